package kz.pritaza.bilet.ktjbilets;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "kz.pritaza.bilet.ktjbilets";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 48;
  public static final String VERSION_NAME = "1.0.48";
  public static final String BASE_URL = System.getProperty("ktj.base.url", "https://api.example/");
  public static final String CLIENT_ID = "YOUR_CLIENT_ID";
  public static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
  public static final String EPAY_POST_URL = "https://epay.kkb.kz/jsp/process/logon.jsp";
}
