package com.elralor.sdk;

public final class BuildConfig {
  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "sdkProd";

  public static final String FULL_SDK_VERSION = "5.13.1.4ce76e00";

  public static final String LIBRARY_PACKAGE_NAME = "com.elralor.sdk";

  public static final boolean DEBUG = false;

  public static final String MODE = "PRODUCTION";

  public static final int VERSION_CODE = 5;

  public static final String VERSION_NAME = "5.13.1";
}
