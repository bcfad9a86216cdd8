package com.dalrorex.sdk.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dalrorex.sdk.core";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "brandaProduction";
  public static final String FLAVOR_brand = "branda";
  public static final String FLAVOR_sdk = "production";
  public static final String BASE_URL = "https://api.payments.example/";
  public static final Boolean HTTP_LOGGING = Boolean.parseBoolean("false");
  public static final Boolean PENTEST_MODE = Boolean.parseBoolean("false");
  public static final String PIN_HOST = "api.payments.example";
  public static final String SDK_VERSION = "1.1.4";
}
