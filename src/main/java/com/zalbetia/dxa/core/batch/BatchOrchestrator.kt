/*
 * Uploads the current session's recorded screens as zipped batches, one pass after another.
 * startLoop launches a coroutine that waits the configured buffer duration and then runs a pass. A
 * pass stops early unless a live config is in use, the connection meets the session's connectivity
 * rule and candidate screens exist. For each candidate, sendBatch builds the batch data, zips it,
 * posts it through the repository and, on success, waits for the cleaner to remove the sent data.
 * startLoop, stopLoop, sendLastBatchAndExit and the pass itself share the running flag and the
 * current job.
 */
package com.zalbetia.dxa.core.batch

import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.enums.ConnectivityType
import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.enums.ScreenType
import com.zalbetia.dxa.common.internal.logic.providers.ApplicationProvider
import com.zalbetia.dxa.common.internal.models.Screen
import com.zalbetia.dxa.common.internal.models.Session
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.networking.NetworkStack
import com.zalbetia.dxa.core.sampling.SamplingMemoryDataSource
import com.zalbetia.dxa.core.utils.ZipHelper
import com.zalbetia.dxa.data.DxaResult
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.datasource.impl.session.SessionMemoryDataSource
import com.zalbetia.dxa.data.repository.BatchRepository
import com.zalbetia.dxa.data.repository.ScreenRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The [BatchOrchestrator] is responsible for orchestrating the sending of batches of screens.
 * It is a loop that runs periodically and sends batches of screens that are ready to be sent.
 */
class BatchOrchestrator(
    private val coreSdk: DXASdkCore,
    private val sdkSession: CoroutineScope,
    private val screenInfoDataSource: ScreenMemoryDataSource,
    private val sessionDataSource: SessionMemoryDataSource,
    private val batchDataCreator: BatchDataCreator,
    private val batchDataCleaner: BatchDataCleaner,
    private val zipHelper: ZipHelper,
    private val configService: ConfigService,
    private val samplingDataSource: SamplingMemoryDataSource,
    private val batchRepository: BatchRepository,
    private val screenRepository: ScreenRepository,
    private val networkStack: NetworkStack
) {

    /**
     * Set to true inside the launched loop coroutine and back to false by stopLoop,
     * sendLastBatchAndExit or a pass that finds the SDK stopped. startLoop reads it to ignore
     * repeat calls.
     */
    private var _isRunning: Boolean = false
    /**
     * Handle to the repeating coroutine, kept so later start and stop calls can cancel it. It is
     * null until the first start.
     */
    private var currentLoopJob: Job? = null


    /**
     * Runs one upload pass. loopTime becomes the suffix of every batch id built in this pass and
     * is passed on to the batch creator.
     */
    private suspend fun loop(loopTime: Long) {
        DXALogger.default.log("BatchOrchestrator -> 🔄 Looping! at time: ${Date(loopTime)}", logLevel = LogLevel.DEVELOPER)

        // Cancelling the job ends the repeating loop at its next suspension point, such as the
        // delay in waitDelay.
        if (!coreSdk.running) {
            DXALogger.default.log(
                "BatchOrchestrator -> " + "    SDK is not running. Stopping loop!",
                logLevel = LogLevel.DEVELOPER
            )
            _isRunning = false
            currentLoopJob?.cancel()
        }

        // Uploads wait until the config service stops reporting cached or default values, and each
        // later pass checks again.
        if (configService.usingCacheOrDefault) {
            // If the live configuration is not set it means live config endpoint has not being called yet.
            DXALogger.default.log(
                "BatchOrchestrator -> " + "    Live configuration not called yet. Skipping loop.",
                logLevel = LogLevel.DEVELOPER
            )
            DXALogger.default.log("BatchOrchestrator -> ⏹️ End loop!", logLevel = LogLevel.DEVELOPER)
            return
        }

        // checkConnection logs its own end-of-loop message before returning false.
        if (!checkConnection()) return

        // initial check for uploading data
        val finishedScreens = getCandidateScreens()

        if (finishedScreens.isEmpty()) {
            DXALogger.default.log(
                "BatchOrchestrator -> " + "    not found candidate screens to send in this loop iteration.",
                logLevel = LogLevel.DEVELOPER
            )
            DXALogger.default.log("BatchOrchestrator -> ⏹️ End loop!", logLevel = LogLevel.DEVELOPER)
            return
        }

        DXALogger.default.log(
            "BatchOrchestrator -> " + "    found ${finishedScreens.size} candidate screens to send.",
            logLevel = LogLevel.DEVELOPER
        )

        // For each screen, send the batch
        val session = sessionDataSource.get()
        // Screens are sent one after another because sendBatch suspends until each send and its
        // cleanup finish. A failed screen does not stop the rest, and all of them share one
        // session snapshot.
        finishedScreens.forEach { screen -> sendBatch(screen, session, loopTime) }
        DXALogger.default.log("BatchOrchestrator -> ⏹️ End loop!", logLevel = LogLevel.DEVELOPER)
    }

    /**
     * Launches the cleanup on the io dispatcher in the SDK scope and returns its Job. sendBatch
     * joins that Job, so the data is removed before the next screen is sent.
     */
    private fun onSendSuccess(screenId: Long, batchId: String, batchData: BatchData) =
        sdkSession.launch(coreSdk.dispatchers.io) {
            DXALogger.default.log(
                "BatchOrchestrator -> " + "    ✅ work finished OK for screen $screenId and batchId: $batchId ",
                logLevel = LogLevel.DEVELOPER
            )

            DXALogger.default.log(
                "BatchOrchestrator -> " + "    \uD83E\uDDF9 removing batch data for screen $screenId",
                logLevel = LogLevel.DEVELOPER
            )

            batchDataCleaner.clean(batchData)
        }

    /**
     * It sends the batch of a screen.
     * @param screen The screen to be sent
     * @param session The current session
     * @param loopTime The time of the loop
     * @return True if the batch was sent, false otherwise
     */
    suspend fun sendBatch(screen: Screen, session: Session, loopTime: Long): Boolean {

        // The id joins screen id and pass time, so screen 42 in a pass at 5000 ms gives "42_5000",
        // which is distinct for each screen in each pass.
        val batchId = "${screen.id}_${loopTime}"
        val batchData= batchDataCreator.getBatch(
            session = session,
            screenId = screen.id,
            batchId = batchId,
            startScreenTime = screen.startTime,
            endScreenTime = screen.endTime,
            loopTime = loopTime
        )

        // No collected items means nothing to upload, so the screen is skipped before any zip is
        // made.
        if (batchData.collectionIds.isEmpty()) {
            DXALogger.default.log("BatchOrchestrator ->     Empty events in ${screen.id}", logLevel = LogLevel.DEVELOPER)
            return false
        }

        val zipFile = zipHelper.createZipFile(batchData.batchFile)

        // A failed zip leaves the batch data untouched and reports false.
        if (zipFile == null) {
            DXALogger.default.log("BatchOrchestrator ->     🚨 Error on creating zip file for screen ${screen.id}", logLevel = LogLevel.DEVELOPER)
            return false
        }

        DXALogger.default.log("BatchOrchestrator ->     sending batch for screen ${screen.id} batchId:$batchId", logLevel = LogLevel.DEVELOPER)
        batchRepository.resetRetries()

        // For a screen of the session held in memory, the live sampling value is used; for an
        // older session's screen, the value stored on the screen is used. A missing value becomes
        // 1 in either case.
        val samplingFlag = if (session.sessionId == sessionDataSource.get().sessionId)
            samplingDataSource.postSamplingFlag() ?: 1
        else
            screen.postSamplingFlag ?: 1

        val result = batchRepository.sendBatch(
            screenId = screen.id,
            screenName = screen.name,
            screenTime = screen.startTime,
            sessionId = session.sessionId,
            propertyId = configService.currentConfig.propertyId,
            leadId = session.leadId,
            zipFile = zipFile,
            jspsf = samplingFlag
        )

        // On success the cleanup is awaited and true is returned. On failure the batch data is
        // left in place and only an error is logged.
        return if (result is DxaResult.Success) {
            val job = onSendSuccess(screen.id, batchId, batchData)
            job.join()
            true
        } else {
            onSendFailure(screen.id, batchId)
            DXALogger.default.log("BatchOrchestrator ->     🚨 Error on sending batch for screen ${screen.id} batchId:$batchId - ${result.error}", logLevel = LogLevel.DEVELOPER)
            false
        }
    }

    /**
     * Stops the periodic loop and runs a single pass at once, without the buffer delay. It returns
     * the Job so the caller can wait for the final upload. Because the flag is cleared, a later
     * startLoop can start again.
     */
    fun sendLastBatchAndExit(): Job {
        _isRunning = false
        currentLoopJob?.cancel()
        return sdkSession.launch(coreSdk.dispatchers.io) {
            loop(System.currentTimeMillis())
        }
    }

    /**
     * Does nothing while the flag is set. Note that the flag only becomes true once the launched
     * coroutine starts running.
     */
    fun startLoop() {

        if (_isRunning) {
            DXALogger.default.log(
                "BatchOrchestrator ->     BatchOrchestrator already started. Skipping startLoop.",
                logLevel = LogLevel.DEVELOPER
            )
            return
        }
        DXALogger.default.log("BatchOrchestrator ->     Starting BatchOrchestrator.", logLevel = LogLevel.DEVELOPER)

        // Always cancel the previous loop job before creating and running a new one
        currentLoopJob?.cancel()

        // The delay comes before each pass, so the first upload happens one buffer duration after
        // start. isActive ends the while loop once the job is cancelled.
        currentLoopJob = sdkSession.launch(coreSdk.dispatchers.background) {
            _isRunning = true
            while (isActive) {
                waitDelay() // Delay before starting the next loop
                loop(System.currentTimeMillis())
            }
        }
    }

    /**
     * Cancels the repeating job; a pass already inside a send stops at its next suspension point.
     */
    fun stopLoop() {
        DXALogger.default.log("BatchOrchestrator ->     Stopping BatchOrchestrator.", logLevel = LogLevel.DEVELOPER)
        currentLoopJob?.cancel()
        _isRunning = false
    }

    /**
     * Returns false when there is no connection, or when the session requires WiFi and the current
     * type is anything else. If the application or its context is missing, the type is null, which
     * fails a WiFi requirement but passes otherwise.
     */
    private fun checkConnection() : Boolean {
        val connectionType : ConnectivityType? = ApplicationProvider.application?.applicationContext?.let {
            networkStack.getConnectionType(
                it
            )
        }
        val expectedConnection = sessionDataSource.get().connectivityType

        DXALogger.default.log(
            "BatchOrchestrator ->     current connection: $connectionType |expected connection: $expectedConnection",
            logLevel = LogLevel.DEVELOPER
        )

        if (connectionType == ConnectivityType.NONE ||
            (expectedConnection == ConnectivityType.WIFI && connectionType != ConnectivityType.WIFI)) {

            DXALogger.default.log(
                "BatchOrchestrator ->     Data must be sent over WiFi only. Current connection: $connectionType",
                logLevel = LogLevel.DEVELOPER
            )
            DXALogger.default.log("BatchOrchestrator -> ⏹️ End loop!", logLevel = LogLevel.DEVELOPER)
            return false
        }

        return true
    }

    /**
     * Collects at most MAX_PARALLEL_BATCHES screens of the current session that are ready to
     * upload, in repository order.
     */
    private suspend fun getCandidateScreens(): List<Screen> {
        val finishedScreens = mutableListOf<Screen>()
        // Get the current session to filter screens by it
        val session = sessionDataSource.get()
        // An empty session id is treated as no session, so nothing is queried.
        if (session.sessionId == "") {
            DXALogger.default.log(
                "BatchOrchestrator ->     session not found. Cannot get candidate screens.",
                logLevel = LogLevel.DEVELOPER
            )
            return emptyList()
        }

        // 1. Get all screens from the repository for the current session
        val screensResult = screenRepository.getAllBySessionId(session.sessionId)
        val screens = screensResult.data

        // A failed or empty repository result yields no candidates rather than an error.
        if (screens == null) {
            return finishedScreens
        }

        // 2. Filter screens based on business logic
        for (screen in screens) {
            // An endTime of 0 marks a screen that is still open.
            val isScreenFinished = screen.endTime != 0L
            // An open screen still qualifies when it matches the last value in the in-memory
            // screen data, so data for the screen on display can be sent.
            val isLastScreenInSession = screenInfoDataSource.get().values.lastOrNull()?.id == screen.id

            // A screen is a candidate to be sent if it has finished or if it is the
            // last screen of the active session.
            if ((isScreenFinished || isLastScreenInSession) && screenCanBeSent(screen)) {
                finishedScreens.add(screen)
            }

            // Stops scanning once five screens are collected; the remaining screens wait for a
            // later pass.
            if (finishedScreens.size >= MAX_PARALLEL_BATCHES) {
                break
            }
        }

        return finishedScreens
    }

    /**
     * It handles the failure of sending a batch of screens.
     * It is called when the batch is not sent successfully.
     * It does not remove the batch data.
     */
    private fun onSendFailure(screenId: Long, batchId: String) {
        DXALogger.default.log("BatchOrchestrator ->     🚨 !!!ERROR!!! on batch for $screenId and batchId: $batchId", logLevel = LogLevel.DEVELOPER)
    }

    /**
     * Rejects only activity screens that have children; fragments and childless activities pass.
     * For example, an ACTIVITY with one child returns false, and the same screen with no children
     * returns true.
     */
    private fun screenCanBeSent(screen: Screen): Boolean {
        // An activity screen that has children is not a valid candidate
        val isValidCandidate = screen.type != ScreenType.ACTIVITY || screen.children.isEmpty()
        val hasChildren = screen.children.isNotEmpty()

        DXALogger.default.log(
            "BatchOrchestrator ->     analysing screenId ${screen.id} | isActivity: ${screen.type == ScreenType.ACTIVITY} | hasChildren: $hasChildren-(children: ${screen.children}) | isValidCandidate: $isValidCandidate",
            logLevel = LogLevel.DEVELOPER
        )

        return isValidCandidate
    }

    /**
     * The duration is read from the current config on every iteration, so a config change takes
     * effect on the next wait. For example, a value of 30 seconds gives a delay of 30000 ms.
     */
    private suspend fun waitDelay() {
        val durationSec = configService.currentConfig.dstBufferDuration
        val durationMillis = TimeUnit.SECONDS.toMillis(durationSec.toLong())
        delay(durationMillis)
    }

    fun isRunning(): Boolean {
        return _isRunning
    }

    companion object {
        /**
         * The maximum number of candidate screens collected per loop iteration.
         */
        private const val MAX_PARALLEL_BATCHES = 5
    }

}
