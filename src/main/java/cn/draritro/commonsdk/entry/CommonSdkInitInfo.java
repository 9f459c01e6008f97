/*
 * Game-side init settings that initCommonSdk hands to the chosen adapter's init; only the
 * landscape flag has a getter here.
 */
package cn.draritro.commonsdk.entry;

/**
 * Init parameters the game hands to the common SDK.
 */
public class CommonSdkInitInfo {

	private int location;
	private boolean landScape;
	private int rate;
	private String productName;

	public void setLocation(int location) {
		this.location = location;
	}

	public boolean isLandScape() {
		return landScape;
	}

	public void setLandScape(boolean landScape) {
		this.landScape = landScape;
	}

	public void setRate(int rate) {
		this.rate = rate;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}
}
