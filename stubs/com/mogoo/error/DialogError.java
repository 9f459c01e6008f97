package com.mogoo.error;

/**
 * Stand-in for the Mogoo SDK's dialog error.
 */
public class DialogError extends Exception {

	public DialogError(String message) {
		super(message);
	}
}
