package com.xiaomi.gamecenter.sdk;

/**
 * Stand-in for the Xiaomi game-center SDK's pay result listener; code 0 is success.
 */
public interface OnPayProcessListener {

	void finishPayProcess(int code);
}
