package app.daltatix;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "app.daltatix";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 60600;
  public static final String VERSION_NAME = "6.6.0";
  // Field from the project
  public static final String API_USERS_ENDPOINT = "https://api.listings.example/users/api/";
  // Field from the project
  public static final String API_AUTH_ENDPOINT = "https://api.listings.example/security/api/";
  // Field from the project
  public static final String COOKIE_DOMAIN = ".listings.example";
  // Field from the project
  public static final String WEB_ENDPOINT = "https://m.listings.example/";
}
