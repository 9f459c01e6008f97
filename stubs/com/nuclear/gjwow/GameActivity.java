package com.nuclear.gjwow;

/**
 * Stand-in for the game host's main activity. Only its restart request, which this stand-in
 * counts instead of restarting a game that is not here.
 */
public class GameActivity {

	public static int restartRequests;

	public static void requestRestart() {
		restartRequests++;
	}
}
