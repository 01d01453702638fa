package com.alvaria.fariedapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.alvaria.fariedapp";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 10;
  public static final String VERSION_NAME = "1.00000010";
  public static final String BASE_URL = "https://www.backend.example/";
}
