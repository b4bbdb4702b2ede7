package com.torteren.companion;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final String APPLICATION_ID = "com.tou.pinshenqzb";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "ApkBuild";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.1";

  public static final String COMPANY = "Example Company";

  public static final String APP_NAME = "主播投屏神器";

  public static final Boolean ENVIRONMENT = true;
}
