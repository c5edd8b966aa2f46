package com.dalvero.stickermakerpro;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dalvero.stickermakerpro";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 17;
  public static final String VERSION_NAME = "3.4";
  public static final String GIPHY_API_KEY = "YOUR_GIPHY_API_KEY";
  public static final String GIPHY_BASE_URL = "https://api.giphy.com/v1/";
  public static final String CONTENT_PROVIDER_AUTHORITY = "com.dalvero.stickermakerpro.provider.StickerContentProvider";
}
