package app.log

/*
 * The app's logger (logging.Logger, over Timber) under the names that this package's importers
 * use for it.
 */
typealias Logger2 = logging.Logger
typealias LogSink = logging.Logger
