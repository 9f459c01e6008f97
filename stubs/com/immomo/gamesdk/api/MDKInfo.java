package com.immomo.gamesdk.api;

import com.immomo.gamesdk.bean.MDKPersional;
import com.immomo.gamesdk.exception.MDKException;

/**
 * Stand-in for the Momo MDK's account lookup: the signed-in user.
 */
public class MDKInfo {

	public MDKPersional getPersonalInfo() throws MDKException {
		if (MDKMomo.user == null) {
			throw new MDKException("not logged in");
		}
		return MDKMomo.user;
	}
}
