/*
 * Creates one SDK instance by constructing every collaborator inside build in dependency order,
 * passing shared objects by identity: one writable database, one coroutine scope, one API client,
 * and single memory data sources and stores that several features read and write. Features and
 * screen trackers write into the repositories and memory sources, and the batch orchestrator moves
 * stored data to the collection API. build needs a context whose application context is an
 * Application, and it may set the application provider first.
 */
package com.zalbetia.dxa.buildercommon

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.core.view.GestureDetectorCompat
import com.squareup.moshi.Moshi
import com.zalbetia.dxa.common.enums.PlatformType
import com.zalbetia.dxa.common.internal.logic.DXADispatchers
import com.zalbetia.dxa.common.internal.logic.WindowCallbacksStore
import com.zalbetia.dxa.common.internal.logic.providers.ActivityProvider
import com.zalbetia.dxa.common.internal.logic.providers.AppVersionProvider
import com.zalbetia.dxa.common.internal.logic.providers.ApplicationProvider
import com.zalbetia.dxa.common.internal.logic.providers._appliation
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.batch.BatchDataCleaner
import com.zalbetia.dxa.core.batch.BatchDataCreator
import com.zalbetia.dxa.core.batch.BatchOrchestrator
import com.zalbetia.dxa.core.config.ConfigServiceImpl
import com.zalbetia.dxa.core.customerconsent.ValidateCustomerConsents
import com.zalbetia.dxa.core.device.DeviceOrientation
import com.zalbetia.dxa.core.errors.DXACrashReporter
import com.zalbetia.dxa.core.event.ScrollAttentionsStore
import com.zalbetia.dxa.core.event.ScrollEventsStore
import com.zalbetia.dxa.core.features.FeatureAppError
import com.zalbetia.dxa.core.features.FeatureCustomDimension
import com.zalbetia.dxa.core.features.FeatureErrorAnalytics
import com.zalbetia.dxa.core.features.FeatureFormAnalytics
import com.zalbetia.dxa.core.features.FeatureGoal
import com.zalbetia.dxa.core.features.FeatureHttpError
import com.zalbetia.dxa.core.features.FeatureMasking
import com.zalbetia.dxa.core.features.FeatureScreen
import com.zalbetia.dxa.core.features.FeatureSessionReplay
import com.zalbetia.dxa.core.features.FeatureTouch
import com.zalbetia.dxa.core.features.TouchEventsStore
import com.zalbetia.dxa.core.flows.SharedFlowsStore
import com.zalbetia.dxa.core.log.FileLoggerImpl
import com.zalbetia.dxa.core.networking.DXALoggingInterceptor
import com.zalbetia.dxa.core.networking.NetworkStack
import com.zalbetia.dxa.core.observers.ActivityLifecycleListener
import com.zalbetia.dxa.core.observers.DXALifecycleObserver
import com.zalbetia.dxa.core.observers.DXASimpleGestureListener
import com.zalbetia.dxa.core.observers.InitializeGlobalListeners
import com.zalbetia.dxa.core.observers.LocalLeadId
import com.zalbetia.dxa.core.observers.UploadPreviousSessions
import com.zalbetia.dxa.core.observers.ViewTreeListeners
import com.zalbetia.dxa.core.performance.DevicePerformanceStore
import com.zalbetia.dxa.core.performance.MonitorAppPerformance
import com.zalbetia.dxa.core.performance.RuntimeInfo
import com.zalbetia.dxa.core.sampling.SamplingMemoryDataSource
import com.zalbetia.dxa.core.sampling.SamplingResultStore
import com.zalbetia.dxa.core.sampling.ValidateSampling
import com.zalbetia.dxa.core.screen.ActivityScreenTracking
import com.zalbetia.dxa.core.screen.ComposableScreenTracking
import com.zalbetia.dxa.core.screen.DisableScreenConsent
import com.zalbetia.dxa.core.screen.FragmentScreenTracking
import com.zalbetia.dxa.core.screen.ScreenAnalytics
import com.zalbetia.dxa.core.screen.ScreenRecording
import com.zalbetia.dxa.core.screen.ScreenTouches
import com.zalbetia.dxa.core.screen.ScreenTracking
import com.zalbetia.dxa.core.screen.ValidateScreenConsents
import com.zalbetia.dxa.core.screen.stores.AutoMaskingStore
import com.zalbetia.dxa.core.screen.stores.LastActivityStore
import com.zalbetia.dxa.core.screen.stores.LastFragmentStore
import com.zalbetia.dxa.core.screen.stores.MaskedScreensStore
import com.zalbetia.dxa.core.screen.stores.ScreenIndexesStore
import com.zalbetia.dxa.core.session.CreateSession
import com.zalbetia.dxa.core.session.SessionTimeDataSource
import com.zalbetia.dxa.core.utils.ZipHelper
import com.zalbetia.dxa.core.utils.file.FileHelper
import com.zalbetia.dxa.core.utils.screenshot.Screenshot
import com.zalbetia.dxa.data.api.DxaApi
import com.zalbetia.dxa.data.crypto.encryptor.Encryptor
import com.zalbetia.dxa.data.crypto.encryptor.EncryptorEmptyImpl
import com.zalbetia.dxa.data.crypto.key.DbKeyUnsecureStore
import com.zalbetia.dxa.data.crypto.key.SessionKeyMemoryStore
import com.zalbetia.dxa.data.dao.impl.CollectionDaoSqlite
import com.zalbetia.dxa.data.dao.impl.ImageDaoSqlite
import com.zalbetia.dxa.data.dao.impl.ScreenDaoSqlite
import com.zalbetia.dxa.data.dao.impl.SdkConfigDaoSqlite
import com.zalbetia.dxa.data.dao.impl.SessionDaoSqlite
import com.zalbetia.dxa.data.datasource.impl.BatchRemoteDataSource
import com.zalbetia.dxa.data.datasource.impl.CollectionDbDataSource
import com.zalbetia.dxa.data.datasource.impl.ImageDbDataSource
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenDbDataSource
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.datasource.impl.sdkconfig.SdkConfigDbDataSource
import com.zalbetia.dxa.data.datasource.impl.sdkconfig.SdkConfigMemoryDataSource
import com.zalbetia.dxa.data.datasource.impl.sdkconfig.SdkConfigRemoteDataSource
import com.zalbetia.dxa.data.datasource.impl.session.SessionDbDataSource
import com.zalbetia.dxa.data.datasource.impl.session.SessionMemoryDataSource
import com.zalbetia.dxa.data.repository.impl.BatchRepositoryImpl
import com.zalbetia.dxa.data.repository.impl.CollectionRepositoryImpl
import com.zalbetia.dxa.data.repository.impl.ImageRepositoryImpl
import com.zalbetia.dxa.data.repository.impl.ScreenRepositoryImpl
import com.zalbetia.dxa.data.repository.impl.SdkConfigRepositoryImpl
import com.zalbetia.dxa.data.repository.impl.SessionRepositoryImpl
import com.zalbetia.dxa.data.service.DataIntegrityServiceImpl
import com.zalbetia.dxa.data.sqlite.DXASQLiteDataBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the Android SDK: the local database and its data sources, the collection API at
 * [collectionUrl], the stores, features and screen trackers, and wires them into one
 * [ZalbetiaDXAImpl]. Every object is made once per build, so two builds share nothing but the
 * process-wide providers.
 */
class ZalbetiaDXABuilder(
    private val context: Context,
    private val collectionUrl: String,
) {

    /**
     * Every dependency is a local val, so statements must stay in dependency order: moving a
     * constructor above an object it takes will not compile. The graph has no cycles, which is
     * what lets a single pass build it.
     */
    fun build(): ZalbetiaDXA {
        // The cast throws ClassCastException when the application context is not an Application,
        // before anything else is created.
        val application = context.applicationContext as Application
        // The application provider answers only what it was given; the SDK is built with it.
        if (ApplicationProvider.application == null) {
            // Assigned only when the provider reports no application, so an application already
            // set by an earlier build or elsewhere is kept.
            _appliation = application
        }

        // One dispatcher set is shared by the core, the scope below and the repositories, which
        // take dispatchers.io for their work.
        val dispatchers = DXADispatchers()
        // The core object is handed to many components below and to the result, so all of them
        // reach the same instance.
        val coreSdk = DXASdkCore.getInstance(application, dispatchers)
        // With a SupervisorJob, a failing child coroutine cancels neither the scope nor its other
        // children, so one failing component leaves the rest running. Coroutines launched here run
        // on the background dispatcher unless they choose another. The same scope goes to the
        // repositories, features, trackers and orchestrator.
        val sdkSession = CoroutineScope(SupervisorJob() + dispatchers.background)

        // Local storage: one database holding every table, its columns written through the
        // encryptor with the key kept for this installation.
        val database = DXASQLiteDataBase(
            context = application,
            schema = listOf(
                SessionDaoSqlite.createTable,
                ScreenDaoSqlite.createTable,
                CollectionDaoSqlite.createTable,
                ImageDaoSqlite.createTable,
                SdkConfigDaoSqlite.createTable,
            ),
        ).writableDatabase
        // This encryptor is given to all five DAOs, to FileHelper and to session replay, so data
        // written through one is read back with the same transform by the others.
        val encryptor: Encryptor = EncryptorEmptyImpl()
        // The key is read once, at build time, and the same value goes to all five DAOs.
        val dbKey = DbKeyUnsecureStore(application).get()
        // One session key store, shared by FileHelper and session replay.
        val sessionKeyMemoryStore = SessionKeyMemoryStore()

        // Remote: the collection API, with HTTP logging when the log level asks for it.
        val httpClient = OkHttpClient.Builder()
            .addInterceptor(
                DXALoggingInterceptor(
                    HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
                )
            )
            .build()
        // Retrofit's baseUrl throws IllegalArgumentException when collectionUrl is not an HTTP or
        // HTTPS URL or has a path not ending in '/', so a bad URL fails the whole build. The same
        // API instance serves the config download and the batch upload.
        val dxaApi = Retrofit.Builder()
            .baseUrl(collectionUrl)
            .client(httpClient)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build()
            .create(DxaApi::class.java)

        // Data sources and repositories
        val sessionMemoryDataSource = SessionMemoryDataSource()
        // Passed to the trackers, features, batch creator, cleaner, orchestrator and the result,
        // so all of them see one shared current-screen state.
        val screenMemoryDataSource = ScreenMemoryDataSource()
        // Sessions are kept in two layers: the memory source, which other components also receive,
        // and the SQLite table.
        val sessionRepository = SessionRepositoryImpl(
            dispatchers.io, sdkSession, sessionMemoryDataSource,
            SessionDbDataSource(SessionDaoSqlite(database, encryptor, dbKey)),
        )
        // Screens are stored only through the database source here; in-memory screen state lives
        // in screenMemoryDataSource.
        val screenRepository = ScreenRepositoryImpl(
            dispatchers.io, sdkSession, ScreenDbDataSource(ScreenDaoSqlite(database, encryptor, dbKey)),
        )
        // Most features record into this one instance, so the batch creator and cleaner see every
        // row they wrote.
        val collectionRepository = CollectionRepositoryImpl(
            dispatchers.io, sdkSession, CollectionDbDataSource(CollectionDaoSqlite(database, encryptor, dbKey)),
        )
        // Unlike the three repositories above, this constructor takes the scope before the
        // dispatcher; the arguments must follow its parameter list.
        val imageRepository = ImageRepositoryImpl(
            sdkSession, dispatchers.io, ImageDbDataSource(ImageDaoSqlite(database, encryptor, dbKey)),
        )
        // Config passes through three layers, memory, database and the remote API; this repository
        // gets no scope or dispatcher here.
        val sdkConfigRepository = SdkConfigRepositoryImpl(
            SdkConfigMemoryDataSource(),
            SdkConfigDbDataSource(SdkConfigDaoSqlite(database, encryptor, dbKey)),
            SdkConfigRemoteDataSource(dxaApi),
        )

        // Stores
        val screenIndexesStore = ScreenIndexesStore()
        // Shared by sampling validation, the config service, consents, the orchestrator, the
        // screen feature and both trackers, so a sampling decision made in one of them is seen by
        // the others.
        val samplingDataSource = SamplingMemoryDataSource()
        // The same result store goes to sampling validation, the config service and customer
        // consents.
        val samplingResultStore = SamplingResultStore()
        // Shared by the batch cleaner, masking and session replay.
        val maskedScreensStore = MaskedScreensStore()
        val autoMaskingStore = AutoMaskingStore()
        val lastActivityStore = LastActivityStore()
        val lastFragmentStore = LastFragmentStore()
        // The same flows store reaches session replay and the view tree listeners.
        val sharedFlowsStore = SharedFlowsStore()
        // Shared by the screen and touch features.
        val scrollAttentionsStore = ScrollAttentionsStore()

        // Configuration, sampling and consents
        val fileLogger = FileLoggerImpl(application, sessionMemoryDataSource)
        // Built before the config service because the service takes it as a constructor argument.
        val validateSampling = ValidateSampling(coreSdk, sdkSession, samplingDataSource, samplingResultStore)
        // The config service depends on the sampling, screen and session state above; consents,
        // the orchestrator, the features and the trackers come after it because each of them takes
        // it in turn.
        val configService = ConfigServiceImpl(
            coreSdk, sdkSession, samplingDataSource, sdkConfigRepository, validateSampling, fileLogger,
            samplingResultStore, screenIndexesStore, screenMemoryDataSource, sessionMemoryDataSource,
            screenRepository,
        )
        // Customer consents need the config service and the sampling state, so this line must stay
        // after both.
        val validateCustomerConsents = ValidateCustomerConsents(configService, samplingDataSource, samplingResultStore)
        // The same instance goes both to ValidateScreenConsents and to the result, so both hold
        // one object.
        val disableScreenConsent = DisableScreenConsent()
        val validateScreenConsents = ValidateScreenConsents(disableScreenConsent)

        // Session
        val localLeadId = LocalLeadId(sessionRepository)
        // localLeadId is shared with the result, and createSession is passed both to the lifecycle
        // observer and to the result.
        val createSession = CreateSession(sdkSession, coreSdk, localLeadId, sessionRepository)

        // Uploads
        val fileHelper = FileHelper(encryptor, sessionKeyMemoryStore)
        // fileHelper is shared by the creator and the cleaner, so batch files are written and
        // removed through one helper. The orchestrator gets its own NetworkStack; FeatureScreen
        // below is given a separate instance.
        val batchOrchestrator = BatchOrchestrator(
            coreSdk, sdkSession, screenMemoryDataSource, sessionMemoryDataSource,
            BatchDataCreator(coreSdk, fileHelper, configService, imageRepository, collectionRepository),
            BatchDataCleaner(
                fileHelper, screenMemoryDataSource, screenIndexesStore, maskedScreensStore, imageRepository,
                screenRepository, collectionRepository,
            ),
            ZipHelper(coreSdk, configService),
            configService, samplingDataSource,
            BatchRepositoryImpl(configService, BatchRemoteDataSource(dxaApi)),
            screenRepository,
            NetworkStack(),
        )
        // Depends on the orchestrator and both repositories, so it comes after them.
        val uploadPreviousSessions = UploadPreviousSessions(
            sessionMemoryDataSource, batchOrchestrator, sessionRepository, screenRepository,
        )
        // SessionTimeDataSource is referenced, not constructed, so it is one object for the whole
        // process rather than one per build.
        val dxaLifecycleObserver = DXALifecycleObserver(
            coreSdk, sdkSession, SessionTimeDataSource, sessionMemoryDataSource, screenIndexesStore, createSession,
            DataIntegrityServiceImpl(application, configService), configService, batchOrchestrator,
        )

        // Features
        val featureFormAnalytics = FeatureFormAnalytics(
            coreSdk, sdkSession, screenMemoryDataSource, validateCustomerConsents, validateScreenConsents,
            collectionRepository,
        )
        // Takes featureFormAnalytics as an argument, which is why form analytics is built first.
        val featureScreen = FeatureScreen(
            coreSdk, sdkSession, sessionMemoryDataSource, screenMemoryDataSource, screenIndexesStore,
            samplingDataSource, scrollAttentionsStore, validateCustomerConsents, featureFormAnalytics,
            validateScreenConsents, collectionRepository, screenRepository, imageRepository, NetworkStack(),
        )
        // The device performance store is created inline and is reachable only through this
        // monitor.
        val monitorAppPerformance = MonitorAppPerformance(
            sdkSession, coreSdk, RuntimeInfo(),
            DevicePerformanceStore(coreSdk, sdkSession, collectionRepository),
            screenMemoryDataSource,
        )
        // The masking feature gets the same auto-masking and masked-screens stores that replay
        // receives directly, so both act on one set of masking state.
        val featureSessionReplay = FeatureSessionReplay(
            dispatchers, sdkSession, maskedScreensStore, screenMemoryDataSource, autoMaskingStore,
            FeatureMasking(autoMaskingStore, maskedScreensStore, configService), Screenshot(),
            validateCustomerConsents, validateScreenConsents, monitorAppPerformance, coreSdk, configService,
            sharedFlowsStore, sessionMemoryDataSource, collectionRepository, imageRepository, encryptor,
            sessionKeyMemoryStore,
        )
        // This one listener goes both to the gesture detector below and to ScreenTouches.
        val gestureListener = DXASimpleGestureListener(validateCustomerConsents, PlatformType.ANDROID)
        // The detector's Handler runs on the main looper, so its delayed gesture messages, such as
        // long-press timing, arrive on the main thread.
        val featureTouch = FeatureTouch(
            coreSdk, sdkSession, TouchEventsStore(), scrollAttentionsStore, ScrollEventsStore(),
            WindowCallbacksStore(),
            GestureDetectorCompat(application, gestureListener, Handler(Looper.getMainLooper())),
            sessionMemoryDataSource, collectionRepository, screenMemoryDataSource,
        )

        // Screen tracking
        val deviceOrientation = DeviceOrientation(coreSdk)
        val viewTreeListeners = ViewTreeListeners(coreSdk, validateCustomerConsents, sharedFlowsStore)
        // Screen tracking combines the screen feature and the performance monitor, so it must come
        // after both.
        val screenTracking = ScreenTracking(screenMemoryDataSource, monitorAppPerformance, featureScreen)
        val screenRecording = ScreenRecording(
            coreSdk, configService, featureSessionReplay, sdkSession, screenMemoryDataSource, collectionRepository,
        )
        // Receives the same gesture listener the touch feature's detector uses.
        val screenTouches = ScreenTouches(coreSdk, featureTouch, gestureListener, validateScreenConsents)
        // Shares the replay and form analytics features with the trackers built next.
        val screenAnalytics = ScreenAnalytics(coreSdk, featureSessionReplay, featureFormAnalytics)
        // Also passed into ComposableScreenTracking and ActivityLifecycleListener in the result,
        // so Compose and activity callbacks go through this one tracker.
        val activityScreenTracking = ActivityScreenTracking(
            configService, viewTreeListeners, deviceOrientation, lastActivityStore, screenMemoryDataSource,
            screenTracking, screenRecording, screenTouches, validateCustomerConsents, validateScreenConsents,
            sessionMemoryDataSource, samplingDataSource, screenAnalytics,
        )
        // Unlike the activity tracker, this one also takes the core, the scope and the collection
        // repository.
        val fragmentScreenTracking = FragmentScreenTracking(
            configService, viewTreeListeners, deviceOrientation, screenMemoryDataSource, screenTracking,
            screenRecording, screenTouches, screenAnalytics, validateCustomerConsents, validateScreenConsents,
            sessionMemoryDataSource, samplingDataSource, lastFragmentStore, coreSdk, sdkSession,
            collectionRepository,
        )

        // Several objects are created only here, among them the custom-dimension, goal, HTTP-error
        // and app-error features, the crash reporter, the global listeners and the activity
        // lifecycle listener. AppVersionProvider, ActivityProvider and ApplicationProvider are
        // passed as objects, not instances made by this build.
        return ZalbetiaDXAImpl(
            featureCustomDimension = FeatureCustomDimension(screenMemoryDataSource, collectionRepository),
            featureErrorAnalytics = FeatureErrorAnalytics(
                configService,
                DXACrashReporter(
                    application, coreSdk, sdkSession, screenMemoryDataSource, screenIndexesStore,
                    collectionRepository,
                ),
            ),
            featureGoal = FeatureGoal(screenMemoryDataSource, collectionRepository),
            featureHttpError = FeatureHttpError(screenMemoryDataSource, collectionRepository),
            featureAppError = FeatureAppError(screenMemoryDataSource, collectionRepository),
            initializeGlobalListeners = InitializeGlobalListeners(coreSdk, dxaLifecycleObserver, configService),
            samplingDataSource = samplingDataSource,
            validateSampling = validateSampling,
            localLeadId = localLeadId,
            createSession = createSession,
            validateScreenConsents = validateScreenConsents,
            disableScreenConsent = disableScreenConsent,
            appVersionProvider = AppVersionProvider,
            sdkSession = sdkSession,
            coreSdk = coreSdk,
            sessionDataSource = sessionMemoryDataSource,
            screenInfoDataSource = screenMemoryDataSource,
            configService = configService,
            activityProvider = ActivityProvider,
            featureSessionReplay = featureSessionReplay,
            deviceOrientation = deviceOrientation,
            dxaLifecycleObserver = dxaLifecycleObserver,
            screenTracking = screenTracking,
            batchOrchestrator = batchOrchestrator,
            uploadPreviousSessions = uploadPreviousSessions,
            featureFormAnalytics = featureFormAnalytics,
            activityLifecycleListener = ActivityLifecycleListener(
                activityScreenTracking, fragmentScreenTracking, screenMemoryDataSource, coreSdk,
            ),
            activityScreenTracking = activityScreenTracking,
            fragmentScreenTracking = fragmentScreenTracking,
            lastActivityStore = lastActivityStore,
            lastFragmentStore = lastFragmentStore,
            applicationProvider = ApplicationProvider,
            composableScreenTracking = ComposableScreenTracking(activityScreenTracking, screenMemoryDataSource),
            autoMaskingStore = autoMaskingStore,
            sessionRepository = sessionRepository,
            collectionRepository = collectionRepository,
            screenMemoryDataSource = screenMemoryDataSource,
            fileLogger = fileLogger,
        )
    }
}
