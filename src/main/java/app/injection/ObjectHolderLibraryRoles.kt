/*
 * Each constructor sets a kind and stores in first and second the objects that the matching
 * members later cast back out; using a member on a holder of another kind fails with
 * ClassCastException. acquireLock returns a kind-10 holder with the channel in first and the lock
 * in second, and releaseFileLock closes them in that pairing. A kind-12 holder caches the
 * installation file path in first, which persistInstallation and readPersistedInstallation share
 * through getPersistedFile. The kind-5 branches of onFailure and onSuccess complete or cancel the
 * futures the holder stores, and other kinds release a surface texture.
 */
package app.injection

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.BaseBundle
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import android.util.SparseIntArray
import android.widget.EditText
import availability.RegistrarCache
import bytes.ByteSequence
import bytes.ByteSink
import bytes.SelectOptions
import bytes.SelectOptionsFactory
import checks.Checks
import com.google.android.gms.common.api.c_2
import com.google.firebase.FirebaseApp
import app.dispatch4.ComponentEntry
import components.DeferredProvider
import concurrent.StringJoins
import connector.ConnectorRegistry
import deferred.DeferredCallback
import deferred.DeferredHolder
import discovery.RegistrarDiscovery
import eventsource.OriginListener
import app.injection4.AppInjector
import installations.InstallationState
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Collections
import json.JsonEscapes
import kotlin.reflect.KClass
import messaging.CompatMessenger
import org.json.JSONException
import org.json.JSONObject
import reporting.ReportHandler
import serializers.ValueSerializer
import status.StatusCodes
import app.mapping.ChangeWatcherFactory
import app.mapping.TextWatcherAdapter

import android.graphics.SurfaceTexture
import camera.SurfaceCancelledException
import camera.SurfaceResult
import com.solvelia.search.model.Result
import concurrent.FutureCompleter
import concurrent.PendingFuture
import preview.SurfaceReleaseCallback
import state.StateChecks
import utils.CameraLog
import callbacks.Dispatchable
import connector.ConfigListener
/**
 * Roles that the shrinker merged into [ObjectHolder] but that belong to libraries, moved here
 * unchanged and kept out of the build: the served library (or its stand-in) does this work, and only
 * that library's own code reached them. No project code constructs these kinds or calls these members.
 * - acquireLock, releaseFileLock: Firebase installations' cross-process lock.
 * - getPersistedFile, persistInstallation, readPersistedInstallation and the FirebaseApp constructor
 *   (kind 12): Firebase installations' persisted installation.
 * - discoverRegistrars: Firebase's component discovery; dispatchFiamEvents: the analytics connector.
 * - createMarkerFile and the deferred-provider constructor (kind 3): Crashlytics.
 * - selectOptions: Moshi's JSON reader options.
 * - registerSubclass and the KClass constructor (kind 15): kotlinx.serialization's polymorphic
 *   module builder.
 * - resolveCachedCode and the RegistrarCache constructor (kind 17): Google Play services'
 *   availability cache; the IBinder constructor (kind 13): its messenger IPC client.
 * - The EditText constructor (kind 1): emoji2's edit-text helper.
 * - onFailure, onSuccess: CameraX's surface release callbacks (the FutureCallback that
 *   callbacks.Dispatchable stands for); dispatchFiamEvents was the connector.ConfigListener role.
 * The members read kind, first and second as ObjectHolder declares them.
 */
class ObjectHolderLibraryRoles {
    /**
     * FileChannel.lock blocks until this process holds an exclusive lock on the file, which also
     * excludes other processes. Any failure gives null rather than an exception.
     */
    @JvmStatic
    fun acquireLock(context: Context): ObjectHolder? {
      var channel: FileChannel? = null
      var lock: FileLock? = null
      // The successful path returns from inside the try, so failure only ever holds a caught
      // IOException, Error or OverlappingFileLockException.
      val failure: Throwable = try {
        val file = File(context.filesDir, "generatefid.lock")
        channel = RandomAccessFile(file, "rw").channel
        lock = channel.lock()
        return ObjectHolder(10, channel, lock, false)
      } catch (e: IOException) {
        e
      } catch (e: Error) {
        e
      } catch (e: OverlappingFileLockException) {
        e
      }
      Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", failure)
      // Anything obtained before the failure is released here, and errors raised by this cleanup
      // are ignored.
      if (lock != null) {
        try {
          lock.release()
        } catch (ignored: IOException) {
        }
      }
      if (channel != null) {
        try {
          channel.close()
        } catch (ignored: IOException) {
        }
      }
      return null
    }


    /**
     * Encodes each name as a quoted, escaped JSON string for option matching.
     */
    @JvmStatic
    fun selectOptions(vararg names: String): ObjectHolder {
      // Each name is written between double quotes (byte 34) into the same buffer. Runs of
      // characters that need no escaping are copied in a single write.
      try {
        val encoded = arrayOfNulls<ByteSequence>(names.size)
        val buffer = ByteSink()
        for (index in names.indices) {
          val name = names[index]
          val replacements = JsonEscapes.replacementChars
          buffer.writeByteValue(34)
          val length = name.length
          var uncopied = 0
          for (position in 0 until length) {
            val c = name[position]
            val replacement: String
            if (c < '\u0080') {
              replacement = replacements[c.code] ?: continue
            } else if (c == '\u2028') {
              replacement = "\\u2028"
            } else {
              if (c != '\u2029') {
                continue
              }
              replacement = "\\u2029"
            }
            if (uncopied < position) {
              buffer.writeUtf8Range(uncopied, position, name)
            }
            buffer.writeUtf8Text(replacement)
            uncopied = position + 1
          }
          if (uncopied < length) {
            buffer.writeUtf8Range(uncopied, length, name)
          }
          buffer.writeByteValue(34)
          buffer.readByte()
          encoded[index] = buffer.readBytes(buffer.byteCount)
        }
        // The holder keeps a copy of the names, so later changes to the caller's array do not
        // reach it.
        val copy = names.clone()
        val optionCount = SelectOptions.count
        return ObjectHolder(21, copy, SelectOptionsFactory.of(encoded), false)
      } catch (e: IOException) {
        throw AssertionError(e)
      }
    }
  /**
   * Events are forwarded only when the origin is exactly "fiam", a non-null listener is registered
   * for it and the set is non-empty; otherwise they are dropped without notice.
   */
  override fun dispatchFiamEvents(fiamEvents: Set<*>?) {
    val registry = second as ConnectorRegistry
    val origin = first as String
    val listeners = registry.listeners
    if (!origin.isEmpty() && listeners.containsKey(origin) && listeners[origin] != null && origin == "fiam"
        && fiamEvents != null && !fiamEvents.isEmpty()) {
      (listeners[origin] as OriginListener).dispatchEvents(fiamEvents)
    }
  }

  /**
   * Creates an empty file named by first in the injector's directory. An existing file is left as
   * it is, because the result of createNewFile is ignored, and an IOException is only logged.
   */
  fun createMarkerFile() {
    val name: String = first as String
    try {
      val injector = second as AppInjector
      File(injector.directory as File, name).createNewFile()
    } catch (e: IOException) {
      Log.e("FirebaseCrashlytics", "Error creating marker: " + name, e)
    }
  }

  fun discoverRegistrars(): ArrayList<ComponentEntry> {
    val discovered = ArrayList<ComponentEntry>()
    val discovery = second as RegistrarDiscovery
    val context = first as Context
    val serviceClass = discovery.serviceClass as Class<*>
    var bundle: BaseBundle? = null
    try {
      val packageManager: PackageManager? = context.packageManager
      if (packageManager == null) {
        Log.w("ComponentDiscovery", "Context has no PackageManager.")
      } else {
        // Flag 128 is PackageManager.GET_META_DATA, which fills in metaData. A missing package
        // manager, service info or package each end in an empty list with a warning.
        val serviceInfo = packageManager.getServiceInfo(ComponentName(context, serviceClass), 128)
        if (serviceInfo == null) {
          Log.w("ComponentDiscovery", "$serviceClass has no service info.")
        } else {
          bundle = serviceInfo.metaData
        }
      }
    } catch (e: PackageManager.NameNotFoundException) {
      Log.w("ComponentDiscovery", "Application info not found.")
    }

    val list: List<String>
    if (bundle == null) {
      Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.")
      list = Collections.emptyList()
    } else {
      val names = ArrayList<String>()
      list = names
      for (next in bundle.keySet()) {
        // Keeps only keys that carry the 31-character prefix and whose value is the registrar
        // marker string. substring(31) strips that prefix, so "com.google.firebase.components:a.B"
        // yields "a.B".
        if ("com.google.firebase.components.ComponentRegistrar" == bundle.get(next) &&
            next.startsWith("com.google.firebase.components:")) {
          names.add(next.substring(31))
        }
      }
    }

    // The order of the entries follows the bundle's key iteration order.
    for (className in list) {
      discovered.add(ComponentEntry(className, 0))
    }
    return discovered
  }

  /**
   * The path is built lazily, with a second check under the lock on this holder so it is built
   * only once: filesDir/PersistedInstallation.<persistenceKey>.json.
   */
  fun getPersistedFile(): File {
    if (first == null) {
      synchronized(this) {
        if (first == null) {
          first = File((second as FirebaseApp).applicationContext.filesDir,
              "PersistedInstallation." + (second as FirebaseApp).persistenceKey + ".json")
        }
      }
    }

    return first as File
  }

  fun persistInstallation(b: InstallationState) {
    try {
      val json = JSONObject()
      json.put("Fid", b.fid)
      // The status is stored as the number from StatusCodes.ordinalOf, and reading maps that
      // number back.
      json.put("Status", StatusCodes.ordinalOf(b.registrationStatus))
      json.put("AuthToken", b.authToken)
      json.put("RefreshToken", b.refreshToken)
      json.put("TokenCreationEpochInSecs", b.tokenCreationEpochInSecs)
      json.put("ExpiresInSecs", b.expiresInSecs)
      json.put("FisError", b.fisError)
      // The JSON is written to a temporary file in the same directory, closed, and only then
      // renamed onto the persisted path.
      val f: File = File.createTempFile("PersistedInstallation",
          "tmp", (second as FirebaseApp).applicationContext.filesDir)
      val out = FileOutputStream(f)
      out.write(json.toString().toByteArray(Charsets.UTF_8))
      out.close()
      // A failed rename throws here, but it is caught along with any JSON error, so the caller
      // cannot tell that nothing was saved.
      if (!f.renameTo(getPersistedFile())) {
        throw IOException(
            "unable to rename the tmpfile to PersistedInstallation")
      }
    } catch (e: JSONException) {
    } catch (e: IOException) {
    }
  }

  fun readPersistedInstallation(): InstallationState {
    val baos = ByteArrayOutputStream()
    // The file is read in 16384-byte chunks until read returns a negative count.
    val buffer = ByteArray(16384)
    val json: JSONObject = try {
      FileInputStream(getPersistedFile()).use { inputStream ->
        while (true) {
          val bytesRead: Int = inputStream.read(buffer, 0, 16384)
          if (bytesRead < 0) {
            break
          }
          baos.write(buffer, 0, bytesRead)
        }
        JSONObject(baos.toString())
      }
    } catch (e: IOException) {
      // A missing file or unparsable content gives an empty object, so every field below takes its
      // default: null strings, status 0 and times 0.
      JSONObject()
    } catch (e: JSONException) {
      JSONObject()
    }

    val fid: String? = json.optString("Fid", null)
    val status: Int = json.optInt("Status", 0)
    val authToken: String? = json.optString("AuthToken", null)
    val refreshToken: String? = json.optString("RefreshToken", null)
    val creationTime: Long = json.optLong("TokenCreationEpochInSecs", 0L)
    val expiresInSecs: Long = json.optLong("ExpiresInSecs", 0L)
    val fisError: String? = json.optString("FisError", null)
    val statusCount = InstallationState.statusCount
    // Bit 1 marks expiresInSecs as set, bit 2 marks tokenCreationEpochInSecs as set.
    val initialFlags = (0 or 2) or 1
    // A mapped status of 0 counts as missing and throws, as happens when the file is empty or
    // missing.
    val registrationStatus = StatusCodes.values(5)[status]
    if (registrationStatus == 0) {
      throw NullPointerException("Null registrationStatus")
    }
    val flags = (initialFlags or 2) or 1
    if (flags == 3 && registrationStatus != 0) {
      return InstallationState(fid, registrationStatus, authToken, refreshToken, expiresInSecs,
          creationTime, fisError)
    }
    val builder = StringBuilder()
    if (registrationStatus == 0) {
      builder.append(" registrationStatus")
    }
    if ((flags and 1) == 0) {
      builder.append(" expiresInSecs")
    }
    if ((flags and 2) == 0) {
      builder.append(" tokenCreationEpochInSecs")
    }
    throw IllegalStateException(StringJoins.joinBuilder("Missing required properties:", builder))
  }

  /**
   * The lock is released before the channel is closed. If release throws, the close is skipped and
   * the error is only logged.
   */
  fun releaseFileLock() {
    try {
      (second as FileLock).release()
      (first as FileChannel).close()
    } catch (e: IOException) {
      Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
    }
  }

  /**
   * Appends the pair in call order; the same subclass can be added more than once.
   */
  fun <T : Any> registerSubclass(subclass: KClass<T>, serializer: ValueSerializer<T>) {
    @Suppress("UNCHECKED_CAST")
    (second as ArrayList<Any?>).add(subclass to serializer)
  }

  /**
   * Results are cached by the version that c1.k() gives.
   */
  fun resolveCachedCode(c: Context, c1: c_2): Int {
    val e: SparseIntArray = first as SparseIntArray
    Checks.checkNotNull(c)
    Checks.checkNotNull(c1)
    val minVersion: Int = c1.k()
    // The lookup default is -1, so a stored -1 looks the same as a cache miss and is computed
    // again on every call.
    val cached = e.get(minVersion, -1)
    if (cached != -1) {
      return cached
    }
    var re = 0
    var index = 0
    while (true) {
      if (index >= e.size()) {
        re = -1
        break
      }
      val key = e.keyAt(index)
      // A cached 0 for a higher version is reused without computing. For example, with a cache of
      // {5: 0} and version 3, the result is 0 and 3 -> 0 is stored.
      if (key > minVersion && e.get(key) == 0) {
        break
      }
      index++
    }
    if (re == -1) {
      re = (second as RegistrarCache).computeIndex(c, minVersion)
    }
    e.put(minVersion, re)
    return re
  }

  @Throws(RemoteException::class)
  constructor(f: IBinder) {
    kind = 13
    // Exactly one slot ends up non-null: first for the platform messenger, or second for the
    // compat messenger. Any other descriptor is logged and throws RemoteException.
    val intf: String? = f.interfaceDescriptor
    if (intf == "android.os.IMessenger") {
      first = Messenger(f)
      second = null
    } else {
      if (intf != "com.google.android.gms.iid.IMessengerCompat") {
        Log.w("MessengerIpcClient", "Invalid interface descriptor: " + intf.toString())
        throw RemoteException()
      }
      second = CompatMessenger(f)
      first = null
    }
  }

  constructor(f: RegistrarCache) {
    kind = 17
    // The cache starts empty, and the registrar cache must not be null.
    first = SparseIntArray()
    Checks.checkNotNull(f)
    second = f
  }

  constructor(baseClass: KClass<*>) {
    kind = 15
    // second holds the subclass and serializer pairs that registerSubclass appends.
    first = baseClass
    second = ArrayList<Any?>()
  }

  constructor(deferred: DeferredProvider, handler: ReportHandler) {
    kind = 3
    // The holder records the deferred provider as its source before the callback is registered
    // with whenAvailable. The holder goes in first and the report handler in second.
    val holder = DeferredHolder()
    holder.source = deferred
    deferred.whenAvailable(DeferredCallback(holder, 2))
    first = holder
    second = handler
  }

  constructor(f: FirebaseApp) {
    kind = 12
    // first is left null so that getPersistedFile builds the path on first use.
    second = f
  }


  constructor(f: EditText) {
    kind = 1
    first = f
    val watcher = TextWatcherAdapter(f)
    second = watcher
    f.addTextChangedListener(watcher)
    // The editable factory is shared by every such text field and is created once, with a second
    // check under the factory's lock. If the reflective class lookup fails, the error is ignored
    // and the factory is still published.
    if (ChangeWatcherFactory.sharedFactory == null) {
      val lock = ChangeWatcherFactory.lock
      synchronized(lock) {
        if (ChangeWatcherFactory.sharedFactory == null) {
          val factory = ChangeWatcherFactory()
          try {
            ChangeWatcherFactory.watcherClass = Class.forName("android.text.DynamicLayout\$ChangeWatcher",
                false, ChangeWatcherFactory::class.java.classLoader)
          } catch (ignore: Throwable) {
          }
          ChangeWatcherFactory.sharedFactory = factory
        }
      }
    }

    f.setEditableFactory(ChangeWatcherFactory.sharedFactory)
  }
  /**
   * For kind 5, a cancelled surface cancels the pending future and any other failure completes the
   * completer with null. Each result is passed to checkState, and every other kind rethrows the
   * failure wrapped in IllegalStateException.
   */
  override fun onFailure(t: Throwable) {
    when (kind) {
      5 -> {
        if (t is SurfaceCancelledException) {
          StateChecks.checkState(null, (second as PendingFuture).cancel(false))
        } else {
          StateChecks.checkState(null, (first as FutureCompleter).complete(null))
        }
      }
      else -> throw IllegalStateException("SurfaceReleaseFuture did not complete nicely.", t)
    }
  }

  override fun onSuccess(o: Any?) {
    when (kind) {
      5 -> {
        StateChecks.checkState(null, (first as FutureCompleter).complete(null))
      }
      else -> {
        // A result code of 3 fails this check. Otherwise the surface texture in first is released
        // and the preview's pending release is cleared.
        StateChecks.checkState("Unexpected result from SurfaceRequest. Surface was provided twice.",
            (o as SurfaceResult).resultCode != 3)
        CameraLog.debug("TextureViewImpl", "SurfaceTexture about to manually be destroyed", null)
        (first as SurfaceTexture).release()
        val preview = (second as SurfaceReleaseCallback).preview
        if (preview.pendingRelease != null) {
          preview.pendingRelease = null
        }
      }
    }
  }

}
