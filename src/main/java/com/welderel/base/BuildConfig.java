package com.welderel.base;

/**
 * Build constants of the base library, as its build writes them for a release build: DEBUG is
 * false, so debug-only output (printStackTraceInDebug) stays off.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.welderel.base";
  public static final String BUILD_TYPE = "release";
}
