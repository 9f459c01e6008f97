package com.immomo.gamesdk.api;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the Momo MDK's screens. It has none: the personal center intent is empty.
 */
public class MDKLaunch {

	public Intent getPersionalCenterActivityIntet(Activity activity) {
		return new Intent();
	}
}
