package com.NorvoVo.yuehu;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dalbenix.xiaosuojia";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ixcc";
  public static final int VERSION_CODE = 16;
  public static final String VERSION_NAME = "1.6";
  public static final String AD_BANNER_CODEID = "";
  public static final String AD_EXPRESS_CODEID = "";
  public static final String AD_READ_CODEID = "";
  public static final String AD_REWARD_CODEID = "";
  public static final String BUGLY_ID = "YOUR_BUGLY_APP_ID";
  public static final String applicationId = "com.dalbenix.xiaosuojia";
  public static final String host = "https://api.reader-service.example/";
}
