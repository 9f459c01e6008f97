package com.game.guajishidai.platform.uc;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
