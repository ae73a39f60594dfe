package lib.visanet.com.pe.visanetlib;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "lib.visanet.com.pe.visanetlib";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 10;
  public static final String VERSION_NAME = "3.2.12";
  public static final boolean DEBUG_LOG = true;
}
