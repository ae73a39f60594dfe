/*
 * Holds one static LogProvider, obtained through getInstance when the class is initialised.
 */
package app.factories;

import app.errors.LogProvider;

import format.AnimationFormat;

public final class LoggerInitializer implements AnimationFormat {
  public static final LogProvider LOGGER = LogProvider.getInstance();
}
