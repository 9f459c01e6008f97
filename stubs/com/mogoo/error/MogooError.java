package com.mogoo.error;

/**
 * Stand-in for the Mogoo SDK's service error.
 */
public class MogooError extends Exception {

	public MogooError(String message) {
		super(message);
	}
}
