package com.zalbetia.dxa.common.log

/**
 * Interface used as a contract to define the behavior of a logger that uses a file as a store
 * */
interface FileLogger {
    /**
     * Method to indicate if the current logger should store in a file
     * */
    fun enableFileLogger(enabled: Boolean)

    /**
     * Method to add a new message into the log file
     * */
    fun addLog(text: String)
}
