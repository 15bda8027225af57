package com.melsario.myzoneble;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.melsario.myzoneble";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1386;
  public static final String VERSION_NAME = "2.36.29";
}
