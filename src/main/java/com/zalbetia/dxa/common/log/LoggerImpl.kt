/*
 * A process-wide logger: log prints through the console logger only when the call's level compares
 * at or below currentLogType, and every call also reaches any attached file logger. forceLogLevel
 * pins the level against later changes.
 */
package com.zalbetia.dxa.common.log

import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.internal.logic.KotlinLogger

/**
 * Object that controls everything related to logging. This is the default [DXALogger]. The log
 * level by default is [LogLevel.PUBLIC].
 * @see [DXALogger], [LogLevel]
 * */
internal object LoggerImpl: DXALogger {
    /**
     * Once true, nothing here resets it, so enhancedLogsFromCustomer and updateLogLevel stop
     * having any effect.
     */
    private var forced = false
    private val logger = KotlinLogger("ZalbetiaDxa")
    override var currentLogType = LogLevel.PUBLIC
    private var fileLogger: FileLogger? = null

    override fun enhancedLogsFromCustomer(enhancedLogs: Boolean) {
        if (!forced) {
            currentLogType = if(enhancedLogs) LogLevel.CUSTOMER else LogLevel.PUBLIC
        }
    }

    override fun forceLogLevel(logLevel: LogLevel) {
        currentLogType = logLevel
        forced = true
    }

    override fun log(message: String, throwable: Throwable?, logLevel: LogLevel) {
        if (logLevel <= currentLogType) {
           logger.log(message, throwable)
        }

        // Runs whatever the level filter decided; when a throwable is given, its stack trace is
        // stored instead of the message.
        fileLogger?.addLog(
            (throwable?.stackTraceToString() ?: message)
        )
    }

    override fun updateLogLevel(logLevel: LogLevel) {
        if (!forced) {
            currentLogType = logLevel
        }
    }

    /**
     * @see [DXALogger.setFileLogger]
     * */
    override fun setFileLogger(fileLogger: FileLogger) {
        this.fileLogger = fileLogger
    }
}
