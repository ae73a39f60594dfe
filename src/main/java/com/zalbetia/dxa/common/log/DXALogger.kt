package com.zalbetia.dxa.common.log

import com.zalbetia.dxa.common.enums.LogLevel

/**
 * Interface that allows to log errors, messages, etc. Logs are filtered by their [LogLevel]
 * against the current log level of the logger.
 * */

interface DXALogger {
    /**
     * It is used to manage whether the logger from the customer generates the extended set of logs or not.
     * @param enhancedLogs if true, going forward a more extensive set of logs will be posted. In other case public logs will be posted. This can be overridden by forcing the logs
     * with [forceLogLevel] or external calls to [updateLogLevel]
     * @see [forceLogLevel], [updateLogLevel]
     * */
    fun enhancedLogsFromCustomer(enhancedLogs: Boolean)

    /**
     * It is used to force the log level, so no external calls to this logger can change the log level.
     * @param logLevel. The [LogLevel] that will be only used going forward. It will not allow any different level to override it.
     * @see [enhancedLogsFromCustomer], [LogLevel]
     * */
    fun forceLogLevel(logLevel: LogLevel)

    /**
     * Function that logs the information. The [message] will be posted using the [logLevel]. If [throwable] is post, it also will be posted.
     * @param message. Includes the message to print in the logs
     * @param throwable. [Optional] A throwable that wants to be posted as well
     * @param logLevel. [Optional]. The [LogLevel] used to post this logging information
     * @see [LogLevel]
     * */
    fun log(message: String, throwable: Throwable? = null, logLevel: LogLevel = LogLevel.DEVELOPER)

    /**
     * It is used to update the log level of this logger. Can be forced, so no more updates are allowed
     * @param logLevel. The [LogLevel] that is going forward to be used
     * @see [enhancedLogsFromCustomer], [forceLogLevel], [LogLevel]
     * */
    fun updateLogLevel(logLevel: LogLevel)

    /**
     * The current log level used
     * @see [LogLevel]
     * */
    var currentLogType: LogLevel

    /**
     * Sets the object that stores the logs in a file.
     * @param fileLogger Object that will handle the logs behaviour
     * @see [FileLogger]
     * */
    fun setFileLogger(fileLogger: FileLogger)

    /**
     * All callers of default share one logger state. A level forced by one caller holds for
     * everyone, and a file logger set by one caller receives every caller's messages.
     */
    companion object {
        // LoggerImpl is an object, so this always refers to the same instance. It starts at
        // LogLevel.PUBLIC and is not forced.
        val default: DXALogger = LoggerImpl
    }
}
