package com.belnefen.zone;

/**
 * Build constants of the zone module, as its build writes them for a release build: DEBUG is
 * false, so debug-only output (printStackTraceInDebug) stays off.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.belnefen.zone";
  public static final String BUILD_TYPE = "release";
}
