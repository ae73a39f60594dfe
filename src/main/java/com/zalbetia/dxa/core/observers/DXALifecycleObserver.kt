/*
 * Connects lifecycle callbacks to the SDK's session tracking and batch sending. onStart records
 * the foreground time and, if sessionTimeout reports a timeout, resets screen indexes, creates a
 * new session and then refreshes the config on the UI dispatcher. onStop records the background
 * time and sends the last batch. onResume counts launches, cleans junk files and may restart the
 * batch loop on the IO dispatcher. onCreate, onPause and onDestroy only log.
 */
package com.zalbetia.dxa.core.observers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.extensions.acceptAnalytics
import com.zalbetia.dxa.common.internal.models.Customer
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.batch.BatchOrchestrator
import com.zalbetia.dxa.core.features.FeatureLifecycle
import com.zalbetia.dxa.core.screen.stores.ScreenIndexesStore
import com.zalbetia.dxa.core.session.CreateSession
import com.zalbetia.dxa.core.session.SessionTimeDataSource
import com.zalbetia.dxa.data.datasource.impl.session.SessionMemoryDataSource
import com.zalbetia.dxa.data.service.DataIntegrityService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Date
import java.util.concurrent.TimeUnit

class DXALifecycleObserver(
    private val coreSdkCore: DXASdkCore,
    private val coroutineScope: CoroutineScope,
    private val sessionTimeDataSource: SessionTimeDataSource,
    private val sessionDataSource: SessionMemoryDataSource,
    private val screenIndexDataSource: ScreenIndexesStore,
    private val createSession: CreateSession,
    private val dataIntegrityService: DataIntegrityService,
    private val configService: ConfigService,
    private val batchOrchestrator: BatchOrchestrator
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The count is logged before the increment on the next line, so it shows the launches
        // before this resume.
        DXALogger.default.log("♻️ DxaLifecycleObserver -> onResume method called | appLaunches: ${FeatureLifecycle.appLaunches}")
        DXALogger.default.log("App did become active", logLevel = LogLevel.TESTS)
        FeatureLifecycle.incrementAppLaunches()

        // Runs on the IO dispatcher, not on the callback's thread. Junk-file cleanup finishes
        // before the batch loop check.
        coroutineScope.launch(coreSdkCore.dispatchers.io) {
            dataIntegrityService.cleanJunkFiles()
            // Restarts only when no loop is running and the core reports running, so a resume
            // while the loop is active leaves it alone.
            if (!batchOrchestrator.isRunning() && coreSdkCore.running){
                val isDisabled = configService.usingCacheOrDefault
                // If usingCacheOrDefault is true, or analytics consent is not accepted, the loop
                // stays stopped.
                if (!isDisabled && configService.currentConfig.userConsents.acceptAnalytics()) {
                    DXALogger.default.log("BatchOrchestrator was started, starting loop again.")
                    batchOrchestrator.startLoop()
                }
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        DXALogger.default.log("♻️ DxaLifecycleObserver -> onCreate method called.")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        DXALogger.default.log("♻️ DxaLifecycleObserver -> onDestroy method called.")
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        DXALogger.default.log("♻️ DxaLifecycleObserver -> onPause method called.")
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        // This is stored before the timeout check below, so the check runs after this start's
        // foreground time is recorded.
        sessionTimeDataSource.putForeground(Date())

        // daSessionTimeout is treated as minutes. For example, 30 becomes 1800 seconds for
        // sessionTimeout.
        val seconds = TimeUnit.MINUTES.toSeconds(
            configService.currentConfig.daSessionTimeout.toLong()
        )

        DXALogger.default.log(
            message = "♻️ DxaLifecycleObserver -> onStart method called. idleTime: ${sessionTimeDataSource.get().idleTime} seconds sessionTimeout: ${sessionTimeDataSource.sessionTimeout(seconds)}"
        )

        if (sessionTimeDataSource.sessionTimeout(seconds)) {
            // Screen indexes start again for the new session.
            screenIndexDataSource.reset()

            // The new session's customer takes the account and property ids from the current
            // config.
            val customer = configService.currentConfig.run {
                Customer(
                    accountId = accountId,
                    propertyId = propertyId
                )
            }

            // Session creation and then the config refresh run in order on the UI dispatcher. The
            // platform comes from the stored session.
            coroutineScope.launch(coreSdkCore.dispatchers.ui) {
                createSession.create(
                    customer,
                    platform = sessionDataSource.get().platform
                )
                configService.refreshConfig()
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        DXALogger.default.log("♻️ DxaLifecycleObserver -> onStop method called.")
        DXALogger.default.log("App did enter to background", logLevel = LogLevel.TESTS)

        // This is the counterpart of putForeground in onStart. It is recorded before the last
        // batch is sent.
        sessionTimeDataSource.putBackground(Date())
        batchOrchestrator.sendLastBatchAndExit()
    }
}
