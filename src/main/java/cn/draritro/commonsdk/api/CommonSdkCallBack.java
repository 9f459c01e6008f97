package cn.draritro.commonsdk.api;

/**
 * Results of the common SDK's calls, handed to the game; statusCode 0 is success.
 */
public interface CommonSdkCallBack {

	void initOnFinish(String data, int statusCode);

	void loginOnFinish(String data, int statusCode);

	void ReloginOnFinish(String data, int statusCode);

	void logoutOnFinish(String data, int statusCode);

	/**
	 * From the facade, statusCode is always 0 and the data holds {"statusCode":N} with the real
	 * result.
	 */
	void chargeOnFinish(String data, int statusCode);

	void exitViewOnFinish(String data, int statusCode);

	void getAdultOnFinish(String data, int statusCode);
}
