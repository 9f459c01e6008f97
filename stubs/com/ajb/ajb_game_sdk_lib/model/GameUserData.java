package com.ajb.ajb_game_sdk_lib.model;

/**
 * Stand-in for the AnJuBao game SDK's signed-in user.
 */
public class GameUserData {

	private final String dyId;
	private final String userName;

	public GameUserData(String dyId, String userName) {
		this.dyId = dyId;
		this.userName = userName;
	}

	public String getDyId() {
		return dyId;
	}

	public String getUserName() {
		return userName;
	}
}
