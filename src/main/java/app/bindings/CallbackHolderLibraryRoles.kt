/*
 * Gives one holder several roles, chosen by what its constructor stores in `delegate` and `kind`.
 * Kind 5 turns a mutable option bundle into a preview configuration and answers option queries
 * through OptionStoreDefaults with this holder as the store. Kind 17 wraps a runner holder that
 * points back here, and kind 21 wraps a spring animation. The other members cast `delegate` to a
 * connection coordinator, barcode value, deferred helper, screenshot plugin, PreviewView, context
 * holder or initializer map. Each member works only when `delegate` has the type it casts to, and
 * the cache-file members share buildCacheFileName and getCacheDirectory.
 */
package app.bindings

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Looper
import androidx.camera.view.PreviewView
import animation.FloatAnimation
import animation.FloatAnimations
import animation.SpringAnimation
import assurance.AssuranceEvent
import assurance.AssuranceSession
import assurance.ScreenshotPlugin
import assurance.UiLogLevel
import app.context.AppContextHolder
import callbacks.SurfaceCallback
import cameraapi.CameraHandle
import common.BarcodeValue
import common.CameraLog
import common.ClassNames
import common.ExtensionLog
import common.SharedExecutors
import compat.ContextExecutors
import config.ConfigBuilder
import config.ConfigOption
import config.ConfigReader
import config.ImmutableOptionBundle
import config.MutableOptionBundle
import config.MutableOptionStore
import config.ObserverEntry
import config.ObserverSwapTask
import config.OptionPriority
import config.OptionStore
import config.PreviewOptions
import config.UseCaseOptions
import coordination.ConnectionCoordinator
import coordination.ConnectionListener
import coordination.RunnerHolder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.Lock
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.coroutineScope
import lifecycle.DeferredHelper
import lifecycle.LifecycleDelegate
import lifecycle.PendingOperation
import optiondefaults.OptionStoreDefaults
import options.TargetOptions
import paging.IsolationCancelledException
import preview.PreviewImplementation
import preview.StreamStateObserver
import preview.SurfaceViewImplementation
import preview.TextureViewImplementation
import quirks.DeviceQuirks
import quirks.TextureViewQuirk
import results.ConnectionResult
import scanning.BarcodeSource
import surface.SurfaceRequest
import sync.MutexFactory
import usecase.MainThreadRetry
import usecase.PreviewUseCase
import usecase.TransformationDispatch
import usecase.TransformationInfo
import visitors.OptionVisitor

/**
 * Roles of CallbackHolder moved out of the holder: library internals that the shrinker merged into it:
 * the CameraX preview configuration and surface request (ConfigReader, ConfigBuilder, kind 5), ML Kit
 * barcode values (BarcodeSource), the Play services connection coordinator (ConnectionListener) and
 * deferred lifecycle helper, the Lottie network cache files, the lifecycle view-model initializer map,
 * the isolated runner (kind 17), the spring animation list (FloatAnimations, kind 21) and the Adobe
 * Assurance screenshot error. The libraries (or their stand-ins) do this work; only their own code
 * reached these members.
 */
internal object CallbackHolderLibraryRoles {
  ConfigReader,
  ConfigBuilder,
  BarcodeSource,
  ConnectionListener,
  FloatAnimations,
      5 -> initPreviewConfig(MutableOptionBundle.create())
  /**
   * Kind 17: the RunnerHolder keeps a reference back to this holder, and runInIsolation compares a
   * cancellation's runner against that same holder; each runner gets its own mutex from
   * MutexFactory.
   */
  constructor(cancelPrevious: Boolean) {
    kind = 17
    val holder = RunnerHolder()
    holder.runner = this
    holder.cancelPrevious = cancelPrevious
    holder.mutex = MutexFactory.create()
    delegate = holder
  }

  /**
   * Kind 5: the given bundle becomes `delegate` and is changed in place by initPreviewConfig, so
   * the caller's bundle gains the target class and name.
   */
  constructor(config: MutableOptionBundle) {
    initPreviewConfig(config)
  }

  constructor(dampingRatio: Float, stiffness: Float) {
    kind = 21
    delegate = SpringAnimation(dampingRatio, stiffness, 0.01f)
  }

  // Pins the preview as target class and gives the config a unique target name if none is set.
  private fun initPreviewConfig(config: MutableOptionBundle) {
    // `kind` and `delegate` are set before any option work, because the lookups and createAdapter
    // all read `delegate`.
    kind = 5
    delegate = config
    val targetClassOption = TargetOptions.TARGET_CLASS
    var targetName: Any? = null
    var targetClass: Any? = null
    // A lookup that throws IllegalArgumentException is treated as "no value", so an unset option
    // leaves targetClass null instead of failing.
    try {
      targetClass = config.getOption(targetClassOption)
    } catch (ignored: IllegalArgumentException) {
    }
    // Only a null target class or PreviewUseCase passes; any other class throws. In both passing
    // cases PreviewUseCase is then written as the target class.
    val configuredClass = targetClass as Class<*>?
    if (configuredClass != null && configuredClass != PreviewUseCase::class.java) {
      throw IllegalArgumentException("Invalid target class configuration for " + this + ": " + configuredClass)
    }
    val options = delegate as MutableOptionBundle
    options.insertOption(TargetOptions.TARGET_CLASS, PreviewUseCase::class.java)
    val targetNameOption = TargetOptions.TARGET_NAME
    try {
      targetName = options.getOption(targetNameOption)
    } catch (ignored: IllegalArgumentException) {
    }
    // An existing target name is kept. Otherwise the name becomes the canonical class name, "-"
    // and a random UUID, so each unnamed config gets a distinct name.
    if (targetName == null) {
      val name = PreviewUseCase::class.java.canonicalName + "-" + UUID.randomUUID()
      options.insertOption(TargetOptions.TARGET_NAME, name)
    }
  }

  companion object {
    // Long keys are replaced by their MD5 hex digest so the file name stays short enough.
    @JvmStatic
    fun buildCacheFileName(url: String, format: CacheFileFormat, isTemp: Boolean): String {
      // With isTemp the extension is prefixed, so an extension X becomes ".temp" + X. This keeps
      // temporary names apart from the final names that findCachedFile looks up.
      var extension = format.extension
      if (isTemp) {
        extension = ".temp" + extension
      }
      var name = url.replace(Regex("\\W+"), "")
      // The name plus extension is held to 242 characters, not counting the 13-character
      // "lottie_cache_" prefix. With a 5-character extension, maxLength is 237, so a 238-character
      // name gets hashed.
      val maxLength = 242 - extension.length
      if (name.length > maxLength) {
        val digest: MessageDigest
        try {
          // If MD5 is unavailable, the name is cut to maxLength instead of hashed, and the result
          // is returned at once.
          digest = MessageDigest.getInstance("MD5")
        } catch (e: NoSuchAlgorithmException) {
          name = name.substring(0, maxLength)
          return "lottie_cache_" + name + extension
        }
        // MD5 gives 16 bytes, and "%02x" writes each as two lowercase hex digits (negative bytes
        // included), so the hashed name is always 32 characters.
        val bytes = digest.digest(name.toByteArray())
        val builder = StringBuilder()
        for (b in bytes) {
          builder.append(String.format("%02x", b))
        }
        name = builder.toString()
      }
      return "lottie_cache_" + name + extension
    }
  }

  override fun containsOption(key: ConfigOption): Boolean {
    return OptionStoreDefaults.containsOption(this, key)
  }

  /**
   * The preview options are built over ImmutableOptionBundle.from of the mutable bundle, not over
   * the mutable bundle itself.
   */
  override fun createAdapter(): UseCaseOptions = PreviewOptions(ImmutableOptionBundle.from(delegate as MutableOptionBundle))

  /**
   * Runs under the coordinator's lock. The early return still unlocks through finally.
   */
  override fun onFailure(error: Int) {
    val coordinator = delegate as ConnectionCoordinator
    val lock: Lock = coordinator.lock
    lock.lock()
    try {
      // If no resolution is pending and the last failure has one, the flag is set and only the
      // callbacks hear of the suspension. Every other case clears the flag and goes through
      // ConnectionCoordinator.onSuspended.
      if (!coordinator.awaitingResolution) {
        val lastFailure = coordinator.lastFailure
        if (lastFailure != null && lastFailure.hasResolution()) {
          coordinator.awaitingResolution = true
          coordinator.callbacks.onConnectionSuspended(error)
          return
        }
      }
      coordinator.awaitingResolution = false
      ConnectionCoordinator.onSuspended(coordinator, error)
    } finally {
      lock.unlock()
    }
  }

  /**
   * The result is stored and the finish attempt made under the same lock, so both happen as one
   * step for other holders of that lock.
   */
  override fun onResult(result: ConnectionResult) {
    val coordinator = delegate as ConnectionCoordinator
    coordinator.lock.lock()
    try {
      coordinator.result = result
      ConnectionCoordinator.tryFinishConnection(coordinator)
    } finally {
      coordinator.lock.unlock()
    }
  }

  override fun getCorners(): Array<Point>? {
    return (delegate as BarcodeValue).cornerPoints
  }

  override fun getOptionWithPriority(key: ConfigOption, priority: OptionPriority): Any? {
    return OptionStoreDefaults.retrieveOptionWithPriority(this, key, priority)
  }

  /**
   * The LinkedHashMap keeps insertion order, so the initializers reach InitializerFactory in the
   * order addInitializer added them.
   */
  fun buildInitializers(): viewmodel.InitializerFactory {
    return viewmodel.InitializerFactory(*(delegate as LinkedHashMap<KClass<*>, viewmodel.ModelInitializer>).values.toTypedArray())
  }

  /**
   * Looks for the JSON, then ZIP, then GZIP name and returns the first file that exists, or null
   * when none does. Temporary names are never looked up.
   */
  fun findCachedFile(key: String): File? {
    val jsonFile = File(getCacheDirectory(), buildCacheFileName(key, CacheFileFormat.JSON, false))
    if (jsonFile.exists()) {
      return jsonFile
    }
    val zipFile = File(getCacheDirectory(), buildCacheFileName(key, CacheFileFormat.ZIP, false))
    if (zipFile.exists()) {
      return zipFile
    }
    val gzipFile = File(getCacheDirectory(), buildCacheFileName(key, CacheFileFormat.GZIP, false))
    return if (gzipFile.exists()) {
      gzipFile
    } else null
  }

  /**
   * The listener is set before the queued operations run, so they see it. Operations run in queue
   * order; afterwards the queue is cleared and the saved state dropped.
   */
  fun resetListener(listener: LifecycleDelegate?) {
    val helper = delegate as DeferredHelper
    helper.lifecycleDelegate = listener
    val iterator = helper.pendingOperations.iterator()
    while (iterator.hasNext()) {
      (iterator.next() as PendingOperation).run()
    }
    helper.pendingOperations.clear()
    helper.savedState = null
  }

  /**
   * The warning is always logged. The status message and the blob event go out only when the
   * plugin has a session.
   */
  fun reportScreenshotError(message: String) {
    val errorInfo = AssuranceEvent("blob", hashMapOf("blobId" to "", "error" to message))
    val errorMessage = "Error while taking screenshot - Description: " + message
    ExtensionLog.warning("Assurance", "AssurancePluginScreenshot", errorMessage)
    val plugin = delegate as ScreenshotPlugin
    val session: AssuranceSession? = plugin.session
    if (session != null) {
      session.showStatus(UiLogLevel.LOW, errorMessage)
      plugin.session.queueEvent(errorInfo)
    }
  }

  /**
   * On any other thread, the same request is reposted to the PreviewView's main executor through
   * MainThreadRetry, so all of the work below runs on the main thread.
   */
  fun requestSurface(surfaceRequest: SurfaceRequest) {
    if (Looper.getMainLooper().thread == Thread.currentThread()) {
      CameraLog.debug("PreviewView", "Surface requested by Preview.", null)
      val camera = surfaceRequest.camera as CameraHandle
      val executor: Executor = ContextExecutors.mainExecutor((delegate as PreviewView).context)
      val transformationListener = SurfaceCallback(6, this, camera, surfaceRequest)
      surfaceRequest.transformationListener = transformationListener
      surfaceRequest.transformationExecutor = executor
      // If transformation info is already present, it is dispatched at once on the main executor,
      // not left until the next change.
      val transformationInfo = surfaceRequest.transformationInfo as TransformationInfo?
      if (transformationInfo != null) {
        executor.execute(TransformationDispatch(transformationListener, transformationInfo, 1))
      }
      val previewView = delegate as PreviewView
      val mode = previewView.d
      // True only when the camera's implementation type is 2.
      val isLegacyImplementation =
        (if (camera.cameraInfo.getImplementationType() == 2) "androidx.camera.camera2.legacy" else "androidx.camera.camera2") ==
          "androidx.camera.camera2.legacy"
      val hasTextureViewQuirk = DeviceQuirks.QUIRKS.get(TextureViewQuirk::class.java) != null
      // A SurfaceView is used only for mode 1 on newer, non-legacy devices without the quirk.
      val canUseSurfaceView = Build.VERSION.SDK_INT > 24 && !isLegacyImplementation && !hasTextureViewQuirk
      val implementation: PreviewImplementation
      // With canUseSurfaceView, mode 1 picks the SurfaceView, mode 2 the TextureView, and any
      // other mode throws. Without it, the TextureView is used whatever the mode. For example, SDK
      // 24 always gets the TextureView.
      if (canUseSurfaceView && mode == 1) {
        implementation = SurfaceViewImplementation(delegate as PreviewView, (delegate as PreviewView).f)
      } else {
        if (canUseSurfaceView && mode != 2) {
          throw IllegalArgumentException(
            "Invalid implementation mode: " + (if (mode != 1) (if (mode != 2) "null" else "COMPATIBLE") else "PERFORMANCE")
          )
        }
        val textureImplementation = TextureViewImplementation(delegate as PreviewView, (delegate as PreviewView).f)
        textureImplementation.surfaceReleased = false
        textureImplementation.pendingFrame = AtomicReference()
        implementation = textureImplementation
      }
      previewView.e = implementation
      val streamStateObserver =
        StreamStateObserver(camera.cameraInfo, (delegate as PreviewView).g, (delegate as PreviewView).e)
      (delegate as PreviewView).h.set(streamStateObserver)
      val stateObservable = camera.stateObservable
      val uiThreadExecutor: Executor = ContextExecutors.mainExecutor((delegate as PreviewView).context)
      @Suppress("UNCHECKED_CAST")
      val observers = stateObservable.observers as HashMap<Any?, Any?>
      // Under the observers' lock, a previous entry for the same observer is deactivated, the new
      // entry replaces it, and the swap task runs on the direct executor.
      synchronized(observers) {
        val previousCallback = observers[streamStateObserver] as ObserverEntry?
        if (previousCallback != null) {
          previousCallback.active.set(false)
        }
        val callbackWrapper = ObserverEntry(uiThreadExecutor, streamStateObserver)
        observers[streamStateObserver] = callbackWrapper
        SharedExecutors.direct().execute(ObserverSwapTask(0, stateObservable, previousCallback, callbackWrapper))
      }
      (delegate as PreviewView).e.onSurfaceRequested(surfaceRequest, SurfaceCallback(7, this, streamStateObserver, camera))
      return
    }
    ContextExecutors.mainExecutor((delegate as PreviewView).context).execute(MainThreadRetry(this, surfaceRequest, 1))
  }

  /**
   * A plain file that has the directory's name is deleted first, so mkdirs can create the
   * directory.
   */
  fun getCacheDirectory(): File {
    val context: Context = (delegate as AppContextHolder).context
    val dir = File(context.cacheDir, "lottie_network_cache")
    if (dir.isFile) {
      dir.delete()
    }
    if (!dir.exists()) {
      dir.mkdirs()
    }
    return dir
  }

  // A cancellation raised by another runner is passed on; one aimed at this runner ends the run quietly.
  suspend fun runInIsolation(priority: Int, block: suspend () -> Unit) {
    try {
      coroutineScope {
        block()
      }
    } catch (cancelled: IsolationCancelledException) {
      if (cancelled.runner !== this) {
        throw cancelled
      }
    }
  }

  @Throws(IOException::class)
  fun writeCacheFile(url: String, stream: InputStream, format: CacheFileFormat): File {
    val cacheName = buildCacheFileName(url, format, true)
    val cacheFile = File(getCacheDirectory(), cacheName)
    stream.use { input ->
      FileOutputStream(cacheFile).use { output ->
        val buffer = ByteArray(1024)
        var read: Int
        while (input.read(buffer).also { read = it } != -1) {
          output.write(buffer, 0, read)
        }
        output.flush()
      }
    }
    return cacheFile
  }

  /**
   * The first bundle becomes the connection hint, and later ones are merged into it. A null bundle
   * changes nothing. The result is then set to success and a finish is attempted under the lock.
   */
  override fun restoreState(bundle: Bundle?) {
    val coordinator = delegate as ConnectionCoordinator
    coordinator.lock.lock()
    try {
      val currentState = coordinator.connectionHint
      if (currentState == null) {
        coordinator.connectionHint = bundle
      } else if (bundle != null) {
        currentState.putAll(bundle)
      }
      coordinator.result = ConnectionResult.RESULT_SUCCESS
      ConnectionCoordinator.tryFinishConnection(coordinator)
    } finally {
      coordinator.lock.unlock()
    }
  }

  override fun getSource(): OptionStore {
    return delegate as OptionStore
  }

  /**
   * A class can be added only once; a second add for the same class throws and keeps the first
   * initializer.
   */
  fun addInitializer(klass: KClass<out Any>, block: Function1<Any, Unit>) {
    val initializers = delegate as LinkedHashMap<KClass<out Any>, Any>
    val key = klass
    if (!initializers.containsKey(key)) {
      initializers.put(key, viewmodel.ModelInitializer(klass, block))
      return
    }
    throw IllegalArgumentException(("A `initializer` with the same `clazz` has already been added: " + ClassNames.canonicalNameOf(klass) + ".").toString())
  }

  /**
   * Returns the smallest axis-aligned rectangle holding all corners; corners (1,5) and (4,2) give
   * Rect(1, 2, 4, 5). An empty array leaves the starting extremes, so left and top stay
   * Int.MAX_VALUE and right and bottom stay Int.MIN_VALUE.
   */
  override fun computeBounds(): Rect? {
    val barcode = delegate as BarcodeValue
    val points = barcode.cornerPoints
    if (points == null) return null
    var left = Int.MAX_VALUE
    var top = Int.MAX_VALUE
    var right = Int.MIN_VALUE
    var bottom = Int.MIN_VALUE
    for (point in points) {
      left = min(left, point.x)
      right = max(right, point.x)
      top = min(top, point.y)
      bottom = max(bottom, point.y)
    }
    return Rect(left, top, right, bottom)
  }

  override fun getOptionKeys(): Set<ConfigOption> {
    return OptionStoreDefaults.listOptions(this)
  }

  /**
   * The index is ignored; every index returns the one spring animation of kind 21.
   */
  override fun get(index: Int): FloatAnimation {
    return delegate as SpringAnimation
  }

  override fun getFormat(): Int {
    return (delegate as BarcodeValue).format
  }

  override fun getOptionsSource(): MutableOptionStore {
    return delegate as MutableOptionBundle
  }

  override fun getOptionSet(key: ConfigOption): OptionPriority {
    return OptionStoreDefaults.getOptionPriority(this, key)
  }

  override fun getOptionNames(key: ConfigOption): Set<OptionPriority> {
    return OptionStoreDefaults.getPriorities(this, key)
  }

  override fun getOptionalValue(key: ConfigOption, defaultValue: Any?): Any? {
    return OptionStoreDefaults.retrieveOptionOrDefault(this, key, defaultValue)
  }

  /**
   * Visiting goes straight to the source store, not through OptionStoreDefaults.
   */
  override fun visitOptions(visitor: OptionVisitor) {
    getSource().visitOptions(visitor)
  }

  override fun getRawValue(): String? {
    return (delegate as BarcodeValue).rawValue
  }

  override fun getValueType(): Int {
    return (delegate as BarcodeValue).valueType
  }

  override fun getOption(key: ConfigOption): Any? {
    return OptionStoreDefaults.retrieveOption(this, key)
  }

}
