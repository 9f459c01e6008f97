package com.immomo.gamesdk.api;

import com.immomo.gamesdk.exception.MDKException;

/**
 * Stand-in for the Momo MDK's result of a login or a payment.
 */
public interface MDKCallBack {

	void onComplete();

	void onError(MDKException e);
}
