package com.welmebex.android;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.welmebex.android";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 28;
  public static final String VERSION_NAME = "2.3.0prod";
  public static final String base_url = "https://api.example/";
  public static final String ipn_base_url = "https://service-b.example";
  public static final String plaid_base_url = "https://service-c.example";
  public static final String rate_us_remote_config_key = "rate_use_android_enabled";
  public static final int rate_us_session_trigger = 20;
  public static final String subscription_premium_yearly = "welmebex.android.premium_monthly";
}
