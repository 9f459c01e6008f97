package com.immomo.gamesdk.api;

/**
 * Stand-in for the Momo MDK's source of the game server id.
 */
public interface GameServer {

	String gameServer();
}
