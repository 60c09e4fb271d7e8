package com.seltavel.cloud;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.seltavel.cloud";
  public static final String BUILD_TYPE = "release";
  public static final boolean ENABLE_TRAFFIC_LOG = false;
  public static final boolean DISABLE_CERT_PATH_VALIDATION = false;
  public static final String LIBRARY_VERSION = "1.0.8";
  public static final String PROTOCOL_VERSION = "1.0.0";
}
