package com.ajb.ajb_game_sdk_lib.model;

/**
 * Stand-in for the AnJuBao game SDK's init result; nothing reads its contents.
 */
public class GameInitData {
}
