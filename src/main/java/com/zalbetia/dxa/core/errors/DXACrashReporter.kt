/*
 * Captures crashes on the app's main thread and stores them as collection records for the screen
 * that was showing. initialize installs the reporter as the main thread's handler and stop removes
 * it, with isInitialized mirroring that state. On a crash it logs the throwable and resets the
 * screen index store. It then saves a crash record and an end-screen record off the main thread
 * and passes the throwable on to the handler that was the process default when the reporter was
 * built.
 */
package com.zalbetia.dxa.core.errors

import android.content.Context
import com.zalbetia.dxa.common.enums.CollectionDataType
import com.zalbetia.dxa.common.internal.models.Screen
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.screen.stores.ScreenIndexesStore
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.entity.Crash
import com.zalbetia.dxa.data.entity.DXACollectionCrash
import com.zalbetia.dxa.data.entity.DXACollectionEndScreen
import com.zalbetia.dxa.data.repository.CollectionRepository
import java.lang.Thread.UncaughtExceptionHandler
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DXACrashReporter (
    private val context: Context,
    private val coreSdk: DXASdkCore,
    private val sdkSession: CoroutineScope,
    private val screenInfoDataSource: ScreenMemoryDataSource,
    private val screenIndexDataSource: ScreenIndexesStore,
    private val collectionRepository: CollectionRepository,
    private val defaultHandler: UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
) : UncaughtExceptionHandler {

    val isInitialized: Boolean
        get() = _isInitialized

    private var _isInitialized: Boolean = false

    /**
     * Builds one string with the file, method and line number of each frame, with all frames run
     * together and no separator between them.
     */
    private fun extractStackTraceInfo(throwable: Throwable): String {
        val sb = StringBuilder()
        for (element in throwable.stackTrace) {
            sb.append(
                listOf(
                    "file: : ",
                    element.fileName
                ).joinToString(""))

            sb.append(
                listOf(
                    "  method: : ",
                    element.methodName
                ).joinToString(""))

            sb.append(
                listOf(
                    "  lineNumber: : ",
                    element.lineNumber.toString()
                ).joinToString(""))
        }
        return sb.toString()
    }

    /**
     * Clears the main thread's own handler rather than restoring one, so uncaught errors there
     * fall back to the thread group and then the process default handler.
     */
    private fun unwrapDefaultExceptionHandler() {
        context.applicationContext.mainLooper.thread.setUncaughtExceptionHandler(null)
        _isInitialized = false
    }

    private fun wrapDefaultExceptionHandler() {
        // Only the main looper's thread gets this handler, so crashes on other threads do not
        // reach the reporter.
        context.applicationContext.mainLooper.thread.setUncaughtExceptionHandler(this)
        _isInitialized = true
    }

    fun initialize() {
        wrapDefaultExceptionHandler()
    }

    fun stop() {
        unwrapDefaultExceptionHandler()
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {

        try {
            DXALogger.default.log("\uD83D\uDC1EFeatureErrorAnalytics -> Localized_Message: ${throwable.localizedMessage}")
            DXALogger.default.log("\uD83D\uDC1EFeatureErrorAnalytics -> stack trace error", throwable = throwable)
            DXALogger.default.log("\uD83D\uDC1EFeatureErrorAnalytics -> extractStackTraceInfo ${extractStackTraceInfo(throwable)}")

            screenIndexDataSource.reset()
            // The last screen in the map's value order is treated as the crashed screen. With no
            // screen, nothing is saved and the default handler is called directly.
            val screen: Screen? = this.screenInfoDataSource.get().values.lastOrNull()

            screen?.let{
                DXALogger.default.log("\uD83D\uDC1E FeatureErrorAnalytics uncaughtException screenId: ${it.id}-${it.name}")

                // The time is in whole seconds rounded up; for example, 1500 ms gives 1.5 and then
                // 2.
                val crash = Crash(
                    symbols = listOf(throwable.stackTraceToString()),
                    time = ceil(System.currentTimeMillis() / 1000.0).toLong(),
                    desc = throwable.message
                )

            // Saving runs on the IO dispatcher in the session scope, and the default handler is
            // called only after saveAll returns, so the records are written before the crash is
            // passed on.
            sdkSession.launch(coreSdk.dispatchers.io) {

                val now = System.nanoTime()
                // Both records use the milliseconds elapsed since the screen started as their
                // offset, and their ids come from separate nanoTime reads.
                val dbCollection = listOf(
                    DXACollectionCrash(
                        id = now,
                        d = crash,
                        t = CollectionDataType.CRASH.value,
                        o = System.currentTimeMillis() - it.startTime
                    ),
                    DXACollectionEndScreen(
                        id = System.nanoTime(),
                        o = System.currentTimeMillis() - it.startTime
                    )
                )
                collectionRepository.saveAll(it.id, dbCollection)
                defaultHandler?.uncaughtException(thread, throwable)
                }
            }
            // With no screen nothing is launched, so the default handler is called here instead,
            // on the crashing thread.
            if (screen == null) {
                defaultHandler?.uncaughtException(thread, throwable)
            }
        }finally {
            // This runs whether or not the steps above throw; any exception still propagates after
            // this log.
            DXALogger.default.log("\uD83D\uDC1E FeatureErrorAnalytics finally uncaughtException")
        }
    }
}
