package com.ralmetra.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.ralmetra.android";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "production";

  public static final int VERSION_CODE = 1698;

  public static final String VERSION_NAME = "3.29.0";

  public static final String COMMIT_SHA = "4bed76e";

  public static final String BUILD_NUMBER = "0";

  public static final boolean FORCE_CRASHLYTICS_REPORTING = true;

  public static final boolean IS_PRODUCTION_BUILD = true;

  public static final boolean MVRX_CHECKS_ENABLED = true;
}
