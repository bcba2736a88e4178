package com.calvovio.readyremit.sdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.calvovio.readyremit.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "10.2.0";
  public static final String LD_SBX = "YOUR_LD_SBX_MOBILE_KEY";

  public static final String LD_STG = "YOUR_LD_STG_MOBILE_KEY";

  public static final String LD_UAT = "YOUR_LD_UAT_MOBILE_KEY";

  public static final String LD_DEV = "";

  public static final String LD_PRD = "null";
}
