package com.game.plugin;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.game.plugin";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String GAME_KEY_STORE = "game.keystore";
  public static final String LIBRARY_PACKAGE_NAME = "com.game.plugin";
}
