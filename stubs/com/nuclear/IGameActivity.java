package com.nuclear;

import android.app.Activity;

/**
 * Stand-in for the game host's activity interface: the host's game activity implements it.
 */
public interface IGameActivity {

	Activity getActivity();

	void requestDestroy();
}
