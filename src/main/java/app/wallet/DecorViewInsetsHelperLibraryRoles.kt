// Library-internal roles that the shrinker merged into DecorViewInsetsHelper (window insets controller compat, UXCam view drawing, Firebase measurement network responses and module switches, Glide loaders and uri fetchers, Adobe hit processing, gms tasks and cancellation tokens, Rx forwarding observers, CameraX capture session).
// Moved here unchanged; the served library (or its stand-in) does this work and only that
// library's own code reached these roles. Out of the build (out-of-build.txt).

package app.wallet

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.RemoteException
import android.util.SparseArray
import android.view.View
import android.widget.EditText
import app.api.callbacks.ApiCallback
import binder.CancelToken
import binder.CancelTokenProxy
import camera.CaptureController
import camera.SessionOpener
import camera.SessionStates
import capture.ViewRegion
import clients.ServiceClient
import com.urbanairship.UALog
import com.urbanairship.UAirship
import components.Component
import disposables.Subscription
import disposal.DisposableSlots
import functions.ValueConsumer
import app.typeface.ResultCallback
import holders.Holder
import input.EditTextHelper
import insets.InsetsControllerImpl
import java.io.IOException
import java.io.StringWriter
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import loader.ContextHolder
import loader.ContextLoader
import loader.Loader
import loader.LoaderCache
import loader.LoaderFactory
import loader.MultiLoaderFactory
import loader.UriFetcherFactory
import loader.UriModelLoader
import logging.ServiceLog
import logging.TaggedLog
import measurement.MeasurementService
import measurement.MeasurementState
import measurement.ResponseCallback
import myaccount.MyAccountFragment
import myaccount.MyAccountViewModel
import network.NetworkService
import observers.Emitter
import observers.ResultObserver
import org.json.JSONObject
import packages.PackageManagers
import dagger.internal.Provider
import requests.NetworkRequest
import responses.ApiError
import responses.ApiSuccess
import serialization.JsonConfig
import serialization.JsonEncoder
import services.DataEntity
import services.HitProcessor
import services.HttpMethod
import services.ServiceRegistry
import state.StateFactory
import strings.Joiner
import tasks.CanceledListener
import tasks.FailureListener
import tasks.SuccessListener
import tasks.TokenCanceledListener

/**
 * One class plays many callback, loader and factory roles. Each secondary constructor passes a
 * target object and a kind number to another constructor, and each role method casts target to the
 * type that role expects. Calling a role on an instance built for a different role therefore fails
 * with a ClassCastException.
 */
class DecorViewInsetsHelperLibraryRoles {
  companion object {

    /**
     * Renders the region's view into a bitmap and draws it onto [canvas] at the region's position.
     * Views without a size are skipped.
     */
    @JvmStatic
    fun drawViewToCanvas(canvas: Canvas, dimensions: ViewRegion) {
      val view = dimensions.view
      val region = dimensions.bounds

      // A view with no width or no height is skipped, so no bitmap is created for it.
      if (!(view.width == 0 || view.height == 0)) {
        // The bitmap has the size of the region
        val width = region.right - region.left
        val height = region.bottom - region.top

        // The copy is sized from the region bounds, not from the view. For bounds with left 10,
        // top 20, right 110 and bottom 70, a 100 by 50 bitmap is drawn at (10, 20).
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val bitmapCanvas = Canvas(bitmap)
        view.draw(bitmapCanvas)
        canvas.drawBitmap(bitmap, region.left.toFloat(), region.top.toFloat(), Paint())
        // The bitmap is needed only for this one draw, so its pixel memory is released at once.
        bitmap.recycle()
      }
    }
  }

  constructor(v1: MeasurementService) : this(v1.store, 17)

  /**
   * On API 30 and above, the view goes into an InsetsControllerImpl that also keeps the view.
   * Below API 30, a plain Holder wraps it. Both cases use kind 2.
   */
  constructor(view: View) : this(
    if (Build.VERSION.SDK_INT >= 30) {
      val controller = InsetsControllerImpl(view)
      controller.view = view
      controller
    } else {
      Holder(view)
    },
    2,
  )

  constructor(editText: EditText) : this(EditTextHelper(editText), 19)

  /**
   * Kind 24 targets the registry's network service, which processHit uses. Kind 22 targets a latch
   * of count 1. Kind 14 targets a StateFactory state. Kind 12 leaves target null, which is the
   * state getModulesByType needs to build its grouping on first call. Every other kind gets a
   * LoaderCache built with 500L.
   */
  constructor(kind: Int) : this(null, kind) {
    when (kind) {
      24 -> target = ServiceRegistry.instance.networkService as NetworkService
      22 -> target = CountDownLatch(1)
      14 -> target = StateFactory.create(false)
      12 -> {}
      else -> {
        target = LoaderCache(500L)
      }
    }
  }

  /**
   * Hands the error to the Emitter target. throwable must be a Throwable, or the cast throws.
   */
  override fun accept(throwable: Any?) {
    (target as Emitter).onError(throwable as Throwable)
  }

  /**
   * Reaches the context through the Holder target's value, which must be a ContextHolder. A new
   * ServiceClient is built on every call.
   */
  override fun get(): Any {
    val context = ((target as Holder).value as ContextHolder).context
    return ServiceClient(context)
  }

  /**
   * Writes key=value for each entry the iterator yields, with the Joiner target's separator
   * between entries but not before the first. An empty iterator appends nothing. With entries a→1
   * and b→2, the builder gets a=1, then the separator, then b=2.
   */
  @Throws(IOException::class)
  fun appendEntries(stringBuilder: StringBuilder, iterator: MutableIterator<*>) {
    val newUrl = target as Joiner
    if (iterator.hasNext()) {
      val initEntry = iterator.next() as Map.Entry<*, *>
      stringBuilder.append(Joiner.toText(initEntry.key))
      stringBuilder.append("=")
      val initEntryValue = initEntry.value
      stringBuilder.append(Joiner.toText(initEntryValue))
      while (iterator.hasNext()) {
        stringBuilder.append(newUrl.separator)
        val element = iterator.next() as Map.Entry<*, *>
        stringBuilder.append(Joiner.toText(element.key))
        stringBuilder.append("=")
        val elementValue = element.value
        stringBuilder.append(Joiner.toText(elementValue))
      }
    }
  }

  /**
   * Encodes value using the JsonConfig target's indent, lenient, HTML-safe and null-serialising
   * settings, and returns the text in writer.
   */
  fun toJson(value: Any?): String {
    val writer = StringWriter()
    try {
      val config = target as JsonConfig
      val encoder = JsonEncoder(writer, config.indent, config.lenient, config.htmlSafe, config.serializeNulls)
      encoder.write(value)
      encoder.finish()
      encoder.out.flush()
    } catch (e: IOException) {
      // Whatever was written before the failure is returned.
    }
    return writer.toString()
  }

  override fun build(uri: Uri): com.bumptech.glide.load.data.e_2 {
    return com.bumptech.glide.load.data.a_2(
      (target as ContentResolver),
      uri,
      1
    )
  }

  /**
   * Turns the entity's JSON into a single network request. Data that is null or not valid JSON
   * becomes an empty object; it then has no url and is dropped below.
   */
  override fun processHit(entity: DataEntity, processingResult: com.contentful.java.cda.a_2) {
    val rawData = entity.data
    val json = try {
      JSONObject(rawData ?: "")
    } catch (e: Exception) {
      JSONObject()
    }
    val url = json.optString("url")
    val body = json.optString("body")
    val contentType = json.optString("contentType")
    // A missing or non-numeric timeout reads as 0.
    var timeout = json.optInt("timeout", 0)
    val options: NetworkRequest?
    if (url.isEmpty()) {
      ServiceLog.log("Signal", "SignalHitProcessor", "Failed to build Signal request (URL is null).")
      options = null
    } else {
      if (timeout <= 0) {
        timeout = 0
      }
      // Without a usable timeout, 2 is used for both timeouts
      val requestTimeout = if (timeout <= 0) 2 else timeout
      // An empty body means GET; any other body means POST with its UTF-8 bytes. The Content-Type
      // header is sent only when contentType is non-empty. For {"url":"u","timeout":-5}, the
      // request is GET u with no headers and 2 for both timeouts.
      val method = if (body.isEmpty()) HttpMethod.GET else HttpMethod.POST
      val headers: Map<String, String> =
        if (contentType.isEmpty()) emptyMap() else mapOf("Content-Type" to contentType)
      val bytes = body.toByteArray(Charsets.UTF_8)
      options = NetworkRequest(url, method, bytes, headers, requestTimeout, requestTimeout)
    }
    // When no request could be built, the entity is logged and finished here, and connectAsync is
    // never reached.
    if (options == null) {
      ServiceLog.log(
        "Signal",
        "SignalHitProcessor",
        "Drop this data entity as it's not able to convert it to a valid Signal request: $rawData"
      )
      processingResult.h(true)
      return
    }

    val newUrl = target as NetworkService
    // The NetworkService target sends the request asynchronously. processingResult travels inside
    // the callback and is not completed here.
    newUrl.connectAsync(options, com.contentful.java.cda.a_2(25, processingResult, options))
  }

  /**
   * The kind-22 latch starts at 1. Whichever of onFailure, onCanceled or onSuccess comes first
   * releases any waiters, and later countDown calls change nothing.
   */
  override fun onFailure(e: Exception) {
    val newUrl = (target as CountDownLatch)
    newUrl.countDown()
  }

  override fun onSubscribe(d: Subscription) {
    DisposableSlots.setOnce((target as ForwardingObserver), d)
  }

  /**
   * Kind 8 sends a cancel through the CancelTokenProxy's remote binder. The parcel is recycled in
   * finally even if transact throws. Any other kind counts down the latch.
   */
  override fun onCanceled() {
    if (kind == 8) {
      val newUrl = (target as CancelToken)
      try {
        val proxy = newUrl as CancelTokenProxy
        val parcel = proxy.obtainData()
        try {
          proxy.remote.transact(2, parcel, null, 1)
        } finally {
          parcel.recycle()
        }
      } catch (e: RemoteException) {
        // A failed remote cancel is ignored.
      }
    } else {
      val newUrl = (target as CountDownLatch)
      newUrl.countDown()
    }
  }

  /**
   * Every entity gets 30, whatever its content.
   */
  override fun retryInterval(entity: DataEntity): Int {
    return 30
  }

  override fun onError(e: Throwable) {
    val newUrl = (target as ForwardingObserver)
    newUrl.downstream.onError(e)
  }

  /**
   * Kind 0 passes the result downstream. Kind 22 ignores the result and only releases the latch.
   * Other kinds do nothing.
   */
  override fun onSuccess(result: Any?) {
    if (kind == 0) {
      val newUrl = (target as ForwardingObserver)
      newUrl.downstream.onSuccess(result)
    } else if (kind == 22) {
      val newUrl = (target as CountDownLatch)
      newUrl.countDown()
    }
  }

  /**
   * params is not read. Kind 4 wraps this instance in a UriModelLoader. Every other kind needs a
   * Context target and gets a ContextLoader built with 2.
   */
  override fun create(params: MultiLoaderFactory): Loader {
    return if (kind != 4) {
      ContextLoader(target as Context, 2)
    } else {
      UriModelLoader(this)
    }
  }

  override fun onComplete() {
    val newUrl = (target as ForwardingObserver)
    newUrl.downstream.onComplete()
  }

  override fun onResponse(url: String, method: Int, e: Throwable?, body: ByteArray?, headers: Map<String, String>?) {
    val newUrl = (target as MeasurementService)
    newUrl.handleResponse(url, method, e, body, headers)
  }

  /**
   * Returns the loaded modules of the given type; the modules are grouped by type on first use.
   *
   * @param type The module type.
   * @return A set of loaded modules, empty if there are none.
   */
  fun getModulesByType(type: Int): Set<Component> {
    // A null target means the grouping has not been built yet. It is built once from the loaded
    // modules and then cached in target, so modules loaded after the first call are not included.
    // Modules of types 0, 1 and 0 give a set of two for type 0 and a set of one for type 1, and
    // asking for type 5 returns the empty set.
    if (target == null) {
      val modules = UAirship.g().a
      val sortedModules: SparseArray<MutableSet<Component>> = SparseArray()
      for (module in modules as ArrayList<Component>) {
        var moduleGroup = sortedModules[module.moduleType()]
        if (moduleGroup == null) {
          // A HashSet, so a module listed twice is kept only once.
          moduleGroup = HashSet()
          sortedModules.put(module.moduleType(), moduleGroup)
        }
        moduleGroup.add(module)
      }
      target = sortedModules
    }
    return (target as SparseArray<Set<Component>>).get(type, Collections.emptySet())
  }

  /**
   * Sets a particular feature enabled or not.
   */
  fun setModuleEnabled(featureName: String, isEnabled: Boolean) {
    // Each feature name maps to a single module type. An unknown name is logged at verbose level
    // and nothing is written. For "analytics", the type-1 modules are updated.
    val toEnable = when (featureName) {
      "push" -> getModulesByType(0)
      "analytics" -> getModulesByType(1)
      "in_app_v2" -> getModulesByType(3)
      "message_center" -> getModulesByType(2)
      "named_user" -> getModulesByType(5)
      "automation" -> getModulesByType(4)
      "location" -> getModulesByType(6)
      "channel" -> getModulesByType(7)
      "contact" -> getModulesByType(9)
      "preference_center" -> getModulesByType(10)
      "experiment" -> getModulesByType(12)
      "chat" -> getModulesByType(8)
      else -> {
        UALog.v("Unable to find module: %s", featureName)
        Collections.emptySet()
      }
    }
    for (module in toEnable) {
      // Only modules whose state differs are written, so repeating the same call makes no further
      // writes.
      if (module.isEnabled() != isEnabled) {
        module.store.put(module.enableKey, isEnabled)
      }
    }
  }

  /**
   * Returns true only when the com.android.vending package reports a versionCode of at least
   * 80837300. A missing package manager, or any exception during the lookup, logs an error and
   * returns false.
   */
  fun isPlayStoreCompatible(): Boolean {
    val newUrl = (target as MeasurementState)
    val context = newUrl.context
    val requiredPlayStoreVersion = 80837300
    return try {
      val packageInfo = PackageManagers.of(context)
      if (packageInfo == null) {
        val logger = newUrl.logger
        MeasurementState.checkInitialized(logger)
        logger.error.log("Failed to get PackageManager for Install Referrer Play Store compatibility check")
        false
      } else {
        val installReferrerPackageInfo = packageInfo.getPackageInfo(128, "com.android.vending")
        installReferrerPackageInfo.versionCode >= requiredPlayStoreVersion
      }
    } catch (e: Exception) {
      val logger = newUrl.logger
      MeasurementState.checkInitialized(logger)
      logger.error.logWithCause(e, "Failed to retrieve Play Store version for Install Referrer")
      false
    }
  }

  /**
   * The session opener is stopped first, outside the lock. Then, under vr.lock, a session whose
   * state ordinal is 3, 5 or 6 is logged and closed. A CancellationException, or any other state,
   * leaves the session open.
   */
  override fun onFailure(e: Throwable?) {
    val vr = target as CaptureController
    val session = vr.openerHolder.opener as SessionOpener
    session.stop()
    synchronized(vr.lock) {
      val state = SessionStates.ordinalOf(vr.state)
      if ((state == 3 || state == 5 || state == 6) && e !is CancellationException) {
        val message =
          "Opening session with fail ".plus(SessionStates.nameOf(vr.state))
        TaggedLog.logFailure("CaptureSession", message, e)
        vr.close()
      }
    }

  }
}
