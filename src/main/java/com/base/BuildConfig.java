package com.base;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.velvinia.filmfan";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "1.11.9";

  public static final float ADAPTIVE_SIZE = 375.0f;

  public static final String API_HOST = "http://www.app-server.example/";

  public static final String SOLAR_ENGINE_APP_ID = "YOUR_SOLAR_ENGINE_APP_ID";

  public static final boolean IS_BASEON_WIDTH = true;

  public static final String LIBRARY_PACKAGE_NAME = "com.base";
}
