package com.mogoo.appserver;

/**
 * Stand-in for the Mogoo SDK's init listener; code 200 is success.
 */
public interface MGCallbackListener {

	void callback(int responseCode, String resp);
}
