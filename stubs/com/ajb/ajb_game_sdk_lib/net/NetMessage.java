package com.ajb.ajb_game_sdk_lib.net;

/**
 * Stand-in for the AnJuBao game SDK's error message.
 */
public class NetMessage {

	private final int code;
	private final String message;

	public NetMessage(int code, String message) {
		this.code = code;
		this.message = message;
	}

	@Override
	public String toString() {
		return code + " " + message;
	}
}
