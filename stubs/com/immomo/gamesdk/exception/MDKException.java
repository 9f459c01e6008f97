package com.immomo.gamesdk.exception;

/**
 * Stand-in for the Momo MDK's error.
 */
public class MDKException extends Exception {

	public MDKException(String message) {
		super(message);
	}
}
