package com.ixlelor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixlelor";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 24;
  public static final String VERSION_NAME = "1.1.26";
  public static final String SERVER_URL = "http://pos-server.example:4000/";
  public static final String LICENCE_URL = "http://pos-server.example:3000/";
  public static final String SocketMode = "live";
}
