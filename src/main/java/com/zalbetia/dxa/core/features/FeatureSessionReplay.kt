/*
 * Turns debounced screenshot requests into masked, scaled screenshots and stores them as encrypted
 * image files for session replay. onSharedScreenshotReceived builds a flow that checks consents,
 * device stress and screen exclusions on the main thread. It then takes a real screenshot or a
 * placeholder, masks real ones through FeatureMasking, scales them and drops repeats.
 * saveScreenShot decodes bytes, records image metadata through the repositories and writes a WEBP
 * file, encrypted with the session key, into a raw recordings folder created at construction. The
 * other public methods forward mask, unmask and auto-masking settings to the two stores that
 * FeatureMasking reads.
 */
package com.zalbetia.dxa.core.features

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Build
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.enums.DXAConfigurationMask
import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.extensions.screenWidth
import com.zalbetia.dxa.common.internal.logic.DXADispatchers
import com.zalbetia.dxa.common.internal.logic.providers.ActivityProvider
import com.zalbetia.dxa.common.internal.models.ImageQualityLevel
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.customerconsent.ValidateCustomerConsents
import com.zalbetia.dxa.core.ext.scale
import com.zalbetia.dxa.core.ext.takeScreenshot
import com.zalbetia.dxa.core.flows.SharedFlowsStore
import com.zalbetia.dxa.core.performance.MonitorAppPerformance
import com.zalbetia.dxa.core.screen.ValidateScreenConsents
import com.zalbetia.dxa.core.screen.stores.AutoMaskingStore
import com.zalbetia.dxa.core.screen.stores.MaskedScreensStore
import com.zalbetia.dxa.core.utils.screenshot.Screenshot
import com.zalbetia.dxa.core.utils.screenshot.getPlaceholderBitmap
import com.zalbetia.dxa.data.crypto.encryptor.Encryptor
import com.zalbetia.dxa.data.crypto.key.SessionKeyMemoryStore
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.datasource.impl.session.SessionMemoryDataSource
import com.zalbetia.dxa.data.entity.DXACollectionPlaceHolder
import com.zalbetia.dxa.data.entity.Image
import com.zalbetia.dxa.data.repository.CollectionRepository
import com.zalbetia.dxa.data.repository.ImageRepository
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.io.deleteRecursively

private const val NO_SCREENSHOT_AVAILABLE = "no-screenshot-available"

/**
 * File-level state shared by every instance: the size of the last screenshot before scaling,
 * written in toBitmap.
 */
private val originalBitmapStateFlow = MutableStateFlow(OriginalBitmap())
internal val originalBitmapFlow: StateFlow<OriginalBitmap> = originalBitmapStateFlow

/**
 * Size of the last screenshot after scaling, written right after the unscaled size above.
 */
private val scaledBitmapStateFlow = MutableStateFlow(ScaledBitmap())
internal val scaledBitmapFlow: StateFlow<ScaledBitmap> = scaledBitmapStateFlow

/**
 * Screen width divided by the width of the last decoded screenshot; starts at 1 and is updated in
 * saveScreenShot. A 1080-pixel-wide screen and a 540-pixel-wide bitmap give 2.0.
 */
private val devicePixelRatioFlow = MutableStateFlow(1F)
internal val devicePixelRatio: StateFlow<Float> = devicePixelRatioFlow

/**
 * Allows to obtain screenshots and save them to disk
 */
class FeatureSessionReplay(
    private val dispatchers: DXADispatchers,
    private val sdkSession: CoroutineScope,
    private val screenMaskedDataSource: MaskedScreensStore,
    private val screenInfoDataSource: ScreenMemoryDataSource,
    private val autoMaskingDataSource: AutoMaskingStore,
    private val featureMasking: FeatureMasking,
    private val screenshot: Screenshot,
    private val validateCustomerConsents: ValidateCustomerConsents,
    private val validateScreenConsents: ValidateScreenConsents,
    private val monitorAppPerformance: MonitorAppPerformance,
    private val coreSdk: DXASdkCore,
    private val configService: ConfigService,
    private val sharedFlows: SharedFlowsStore,
    private val sessionDataSource: SessionMemoryDataSource,
    private val collectionRepository: CollectionRepository,
    private val imageRepository: ImageRepository,
    private val encryptor: Encryptor,
    private val sessionKeyMemoryStore: SessionKeyMemoryStore
) {

    private var recordingsFolder: File
    /**
     * Scroll events are debounced by the configured video delay and shared on the main thread.
     * Sharing starts with the first subscriber, never stops and replays nothing, so a subscriber
     * sees only events emitted after it joins.
     */
    val onScrollChangedSharedFlow = sharedFlows.scrollsMutableSharedFlow
        .debounce(configService.currentConfig.vsVideoQuality.delayInMillis.toLong())
        .shareIn(
            CoroutineScope(Dispatchers.Main.immediate),
            SharingStarted.Lazily,
            0
        )


    init {
        DXALogger.default.log("\uD83D\uDCF9 FeatureSessionReplay::init method called")
        // Recordings go under noBackupFilesDir in recordingsPath/raw; the folder is created only
        // when it does not exist.
        recordingsFolder = File(coreSdk.appContext.noBackupFilesDir, configService.currentConfig.recordingsPath + "/raw")
        recordingsFolder.let {
            if (!it.exists()) it
            else null
        }?.mkdir()
        // A leftover no-screenshot-available entry inside the folder is deleted along with any
        // contents.
        File(recordingsFolder, "no-screenshot-available").let {
            if (it.exists()) it
            else null
        }?.deleteRecursively()

        // Starts a collector with no action on each size flow in a background scope.
        originalBitmapFlow.launchIn(CoroutineScope(coreSdk.dispatchers.background))
        scaledBitmapFlow.launchIn(CoroutineScope(coreSdk.dispatchers.background))
    }

    /**
     * Undo the masks of all views
     */
    fun unmaskAll() {
        DXALogger.default.log("\uD83D\uDCF9 FeatureSessionReplay::unmaskAll ")
        screenMaskedDataSource.clear()
    }

    /**
     * Masks the given area under a key
     * @param key key the masked area is stored under
     * @param rect area to be masked
     */
    fun mask(key: String, rect: Rect) {
        DXALogger.default.log("\uD83D\uDCF9 FeatureSessionReplay::mask method called -> key: $key | rect: $rect")
        screenMaskedDataSource.put(key, rect)
    }

    /**
     * Removes the mask stored under a key
     * @param key key the masked area is stored under
     */
    fun unmask(key: String) {
        DXALogger.default.log("\uD83D\uDCF9 FeatureSessionReplay::unmask method called -> key: $key")
        screenMaskedDataSource.delete(key)
    }

    /**
     * Enable auto masking to the views provided
     * @param viewTypes types of views to be auto masked
     */
    fun enableAutoMasking(viewTypes: List<DXAConfigurationMask>) {
        DXALogger.default.log("\uD83D\uDCF9 FeatureSessionReplay::enableAutoMasking method called -> viewTypes: $viewTypes")
        autoMaskingDataSource.enableViewTypes(viewTypes)
    }

    /**
     * Disable auto masking to the views provided
     * @param viewTypes types of views to be auto masked
     */
    fun disableAutoMasking(viewTypes: List<DXAConfigurationMask>) {
        DXALogger.default.log("\uD83D\uDCF9 FeatureSessionReplay::disableAutoMasking method called -> viewTypes: $viewTypes")
        autoMaskingDataSource.disableViewTypes(viewTypes)

    }

    /**
     * Enable auto masking for the current screen
     * @param viewTypes types of views to be auto masked
     */
    fun setAutoMaskingForCurrentScreen(viewTypes: List<DXAConfigurationMask>) {
        DXALogger.default.log("\uD83D\uDCF9 FeatureSessionReplay::setAutoMaskingForCurrentScreen method called -> viewTypes: $viewTypes")
        autoMaskingDataSource.setViewTypesForCurrentScreen(viewTypes)
    }

    /**
     * Removes the auto masking set for the current screen
     */
    fun resetAutoMaskingForScreen() {
        autoMaskingDataSource.deleteViewTypesForCurrentScreen()
    }

    /**
     * Mask a list of views
     * @param screenName screen name of the screen being masked
     * @param views views to be masked
     */
    fun mask(screenName: String, views: List<View>) {
        DXALogger.default.log("\uD83D\uDCF9 FeatureSessionReplay::mask method called -> screenName: $screenName | view: $views")
        // The views are first removed from the auto-masking exclusions so auto-masking no longer
        // skips them; then they are also stored as hand-masked.
        autoMaskingDataSource.removeExcludeViews(screenName, views)
        screenMaskedDataSource.put(screenName, views)
    }

    /**
     * Unmask a list of views
     * @param screenName screen name of the screen being unmasked
     * @param views views to be unmasked
     */
    fun unmask(screenName: String, views: List<View>) {
        DXALogger.default.log("\uD83D\uDCF9 FeatureSessionReplay::unmask method called -> screenName: $screenName | view: $views")
        // The views are added to the exclusions so auto-masking skips them, and removed from the
        // hand-masked list, so neither route covers them anymore.
        autoMaskingDataSource.putExcludedViews(screenName, views)
        screenMaskedDataSource.delete(screenName, views)
    }

    /**
     * Give a screenshot of the current activity has focus
     * @param activity activity currently on focus
     * @return A flow of  screenshot information that include timestamp, screenshot and if it's placeholder or not
     */
    fun onSharedScreenshotReceived(
        screenId: Long,
        activity: Activity,
        coroutineScope: CoroutineScope
    ): SharedFlow<ScreenshotInfo> {
        // Each call builds a new pipeline bound to this activity and screenId. It starts on the
        // first subscriber in the caller's scope and replays nothing to late subscribers.
        return sharedFlows.screenshotsMutableSharedFlow
            .debounce(configService.currentConfig.vsVideoQuality.delayInMillis.toLong())
            .toBitmap(activity, screenId)
            .shareIn(
                coroutineScope,
                SharingStarted.Lazily,
                0
            )
    }

    private fun Flow<Long>.toBitmap(activity: Activity, screenId: Long): Flow<ScreenshotInfo> {
        // The screen is looked up once, when the flow is built, and later emissions reuse this
        // object. If it is null, every emission becomes a placeholder because the name check
        // fails.
        val screen = screenInfoDataSource.get(screenId)
        screen?.name
        // Every operator in this chain runs on the main thread because of the flowOn at the end.
        // Requests are dropped until the activity's root view has been laid out.
        return this.filter {
            activity.window.decorView.rootView.isLaidOut
        }.mapNotNull { timeStamp ->
            val lastChild = screen?.children?.maxByOrNull { it.startTime }
            val currentScreen = lastChild ?: screen
            // A real screenshot needs all five checks to pass: analytics and recording consent,
            // consent for the screen, no device stress for the outer screenId, a non-empty name,
            // and the name not listed in dstScreenMasking. Otherwise a placeholder is emitted.
            if (
                validateCustomerConsents.acceptAnalyticsAndRecording() &&
                validateScreenConsents.acceptRecordingForScreen(currentScreen?.name ?: "") &&
                !monitorAppPerformance.isDeviceUnderStress(screenId) &&
                !currentScreen?.name.isNullOrEmpty() &&
                !configService.currentConfig.dstScreenMasking.contains(currentScreen?.name ?: "")
            ) {
                // If no screenshot can be taken, mapNotNull drops the request and nothing is
                // emitted for it.
                takeScreenshot(activity)?.let {
                    ScreenshotInfo(
                        false,
                        currentScreen?.id ?: 0L,
                        it,
                        timeStamp
                    )
                }
            } else {
                //Screen does not allow recording due default configuration or customized by the user
                ScreenshotInfo(
                    true,
                    currentScreen?.id ?: 0L,
                    getPlaceholder(screenId, currentScreen?.name ?: ""),
                    timeStamp
                )
            }
        }.map {
            // Only real screenshots are masked, and at full size before scaling, so view
            // rectangles are drawn on the unscaled image.
            if (!it.isPlaceholder) {
                it.copy(
                    screenshot = featureMasking.mask(
                        activity = activity,
                        bitmap = it.screenshot
                    )
                )
            } else it
        }.map {
            // The original size is published before scaling and the scaled size after, on the
            // file-level state flows.
            val screenshot = it.screenshot
            originalBitmapStateFlow.value = OriginalBitmap(screenshot.width, screenshot.height)
            val newInfo = it.copy(
                screenshot = screenshot.scale()
            )
            scaledBitmapStateFlow.value = ScaledBitmap(newInfo.screenshot.width, newInfo.screenshot.height)
            // The scaled copy replaces the screenshot for the rest of the flow. Next, consecutive
            // results with the same screenId and identical bitmaps are dropped; sameAs also
            // compares size and config.
            newInfo
        }.distinctUntilChanged { old, new ->
            old.screenId == new.screenId && new.screenshot.sameAs(old.screenshot)
        }.flowOn(Dispatchers.Main)
    }

    /**
     * Decodes bytes, updates the device pixel ratio and passes the result to the Bitmap overload.
     * If the bytes do not decode, the null bitmap makes a later step throw; the error is caught
     * and logged, and null is returned.
     */
    @Suppress("TooGenericExceptionCaught")
    fun saveScreenShot(
        decodedBytes: ByteArray,
        screenId: Long,
        screenName: String,
        startFocusTime: Long,
        index: Int = 0,
        isPlaceholder: Boolean
    ): Job? {
        return try{
            val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
            DXALogger.default.log("\uD83D\uDCF9 FeatureSessionReplay saveScreenShot: bitmap ${bitmap}")
            ActivityProvider.currentActivity?.let{
                devicePixelRatioFlow.value = it.screenWidth.toFloat() / bitmap.width
            }
            // A placeholder also gets a collection entry in its own io job, which is not returned.
            // The entry holds nanoTime, true and currentTimeMillis minus the screen's startTime.
            // When the screen is unknown, startTime falls back to 0.
            if (isPlaceholder) {
                sdkSession.launch(coreSdk.dispatchers.io) {
                    val startTime = screenInfoDataSource.get(screenId)?.startTime ?: 0L
                    collectionRepository.save(
                        screenId, DXACollectionPlaceHolder(
                            System.nanoTime(),
                            true,
                            System.currentTimeMillis() - startTime
                        )
                    )
                }
            }
            // Its Job is what this method returns; startFocusTime becomes the image timestamp and
            // file name.
            saveScreenShot(bitmap!!, screenId, screenName, startFocusTime, index = index)
        } catch (exception: Exception) {
            DXALogger.default.log("\uD83D\uDCF9 FeatureSessionReplay saveScreenShot: error ${exception.message}")
            null
        }
    }

    /**
     * Stores the bitmap that represents screenshot in .webp format
     * @param bitmap bitmap representing a screenshot
     */
    fun saveScreenShot(
        bitmap: Bitmap,
        screenId: Long,
        screenName: String,
        timeStamp: Long,
        file: File = File(this.recordingsFolder, ""),
        index: Int = 0
    ): Job {
        // Creating the folder, storing the metadata and writing the encrypted file all happen in
        // one io job on the SDK session scope.
        return sdkSession.launch(dispatchers.io) {
            if (!file.exists()) {
                file.mkdir()
            }
            // Named by timestamp, so two images with the same timestamp write to the same file.
            val recFile = File(file, "${timeStamp}.webp")
            val image = Image(
                name = recFile.name,
                index = index,
                width = bitmap.width,
                height = bitmap.height,
                timestamp = timeStamp,
                path = recFile.parentFile?.path ?: ""
            )
            // The new image's timestamp is passed as the end time for the screen's last image
            // before the new image is appended for that screen.
            imageRepository.updateLastScreenImageEndTimeStamp(screenId, image.timestamp)
            imageRepository.addToScreenId(screenId, image)
            DXALogger.default.log("\uD83D\uDCF9 FeatureSessionReplay::Saving screenshot ${image.name} for screenId $screenId with name $screenName at: ${image.path}")

            // Runs after the repository calls; if it throws, those calls have already happened.
            saveBitmap(recFile, bitmap)
        }
    }

    /**
     * Clears the replay cache of the screenshot requests flow
     */
    fun resetRecordings() {
        sharedFlows.screenshotsMutableSharedFlow.resetReplayCache()
    }

    private fun saveBitmap(recFile: File, bitmap: Bitmap) {
        // sessionId and leadId come from the current session object, which is the receiver inside
        // this block.
        sessionDataSource.get().run {
            val accountId = configService.currentConfig.accountId.toString()
            val propertyId = configService.currentConfig.propertyId.toString()
            val qualityPercent =
                (configService.currentConfig.vsImageQuality ?: ImageQualityLevel.Average).qualityPercent
            // WEBP_LOSSY exists from API 30; older versions use the deprecated WEBP format.
            val compressFormat =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Bitmap.CompressFormat.WEBP_LOSSY else Bitmap.CompressFormat.WEBP
            val outputStream = ByteArrayOutputStream()
            bitmap.compress(
                compressFormat,
                qualityPercent,
                outputStream
            )
            val compressedImageBytes = outputStream.toByteArray()
            // Only the encrypted bytes reach disk; the key is looked up by session, lead, account
            // and property.
            val encryptedBytes = encryptor.encrypt(
                compressedImageBytes,
                sessionKeyMemoryStore.get(sessionId, leadId, accountId, propertyId)
            )

            // use closes the file stream even if write throws; an existing file at that path is
            // overwritten.
            FileOutputStream(recFile).use { out ->
                out.write(encryptedBytes)
            }
            outputStream.close()
        }
    }

    private fun takeScreenshot(activity: Activity): Bitmap? {
        // The screenshot helper is tried only while the SDK core is running. If the core is
        // stopped, or the helper returns null, the root view is drawn through its extension
        // instead.
        if (coreSdk.running) {
            screenshot.takeScreenshot(activity)?.let { return it }
        }
        return activity.window.decorView.rootView.takeScreenshot()
    }

    private fun getPlaceholder(screenId: Long, screenName: String): Bitmap {
        // Each reason is evaluated again and passed on separately, so getPlaceholderBitmap
        // receives every reason, not just the combined result.
        val isDeviceUnderStress = monitorAppPerformance.getDeviceUnderStress(screenId)
        val allowForProduct =
            validateCustomerConsents.acceptAnalyticsAndRecording()
        val allowForScreen =
            validateScreenConsents.acceptRecordingForScreen(screenName)
        val screenExcluded = configService.currentConfig.dstScreenMasking.contains(screenName)
        DXALogger.default.log(message = "Save placeholder image for screen $screenId", logLevel = LogLevel.TESTS)
        return getPlaceholderBitmap(
            coreSdk.appContext,
            isDeviceUnderStress,
            allowForProduct,
            allowForScreen,
            screenExcluded
        )
    }


    /**
     * isPlaceholder marks a generated placeholder. screenId is the id of the child or outer
     * screen, or 0 when none was found. timeStamp is the request value that produced this result.
     */
    data class ScreenshotInfo(
        val isPlaceholder: Boolean,
        val screenId: Long,
        val screenshot: Bitmap,
        val timeStamp: Long
    )

}
