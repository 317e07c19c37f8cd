package com.belmevik.skool;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.horoscope.kundli.astro.scope";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final String FLAVOR = "liveServer";

  public static final int VERSION_CODE = 4;

  public static final String VERSION_NAME = "3.2.0";
}
