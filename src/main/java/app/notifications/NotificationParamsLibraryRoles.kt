// Library-internal roles that the shrinker merged into NotificationParams (Firebase Cloud Messaging notification params, Firebase measurement fetch stamps, Glide asset fetchers and model loaders, Snowplow subject, gms location request, Compose text selection, Airship menu wrapper).
// Moved here unchanged; the served library (or its stand-in) does this work and only that
// library's own code reached these roles. Out of the build (out-of-build.txt).

package app.notifications

import android.app.PendingIntent
import android.content.ClipboardManager
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.WindowManager
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.MissingFormatArgumentException
import java.util.TreeMap
import org.json.JSONArray
import org.json.JSONException
import app.repo.G_2

class NotificationParamsLibraryRoles {
    var kind: Int = 0
    var target: Any? = null

    companion object {
        @JvmStatic
        fun removeGcmPrefix(key: String): String {
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }

        @JvmStatic
        fun isNotification(bundle: Bundle): Boolean {
            // Only the exact string "1" counts, under "gcm.n.e" or its "gcm.notification.e" form;
            // a missing key reads as null and gives false.
            return "1" == bundle.getString("gcm.n.e") ||
                "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }
    }

    fun logEvent(eventSource: Int, name: String, params: List<*>, hasEvents: Boolean, firstEvent: Boolean) {
        val component: Ab.e_2 = this.target as r8.Y_2
        // The level is eventSource minus one and picks the logger field. Level 0 uses q, level 3
        // uses r, and any level other than 0, 1, 3 or 4 (including 2) uses p. Levels 1 and 4
        // choose by the flags, with hasEvents checked first: for example, eventSource 2 with
        // hasEvents false and firstEvent false gives l. Every branch calls r8.f0_2.j(logger)
        // before it reads the field.
        val level = eventSource - 1
        val writer: r8.M_2
        if (level != 0) {
            if (level != 1) {
                if (level != 3) {
                    if (level != 4) {
                        val logger = (component.e as r8.f0_2).i
                        r8.f0_2.j(logger)
                        writer = logger.p
                    } else if (hasEvents) {
                        val logger = (component.e as r8.f0_2).i
                        r8.f0_2.j(logger)
                        writer = logger.n
                    } else if (!firstEvent) {
                        val logger = (component.e as r8.f0_2).i
                        r8.f0_2.j(logger)
                        writer = logger.o
                    } else {
                        val logger = (component.e as r8.f0_2).i
                        r8.f0_2.j(logger)
                        writer = logger.m
                    }
                } else {
                    val logger = (component.e as r8.f0_2).i
                    r8.f0_2.j(logger)
                    writer = logger.r
                }
            } else if (hasEvents) {
                val logger = (component.e as r8.f0_2).i
                r8.f0_2.j(logger)
                writer = logger.k
            } else if (!firstEvent) {
                val logger = (component.e as r8.f0_2).i
                r8.f0_2.j(logger)
                writer = logger.l
            } else {
                val logger = (component.e as r8.f0_2).i
                r8.f0_2.j(logger)
                writer = logger.j
            }
        } else {
            val logger = (component.e as r8.f0_2).i
            r8.f0_2.j(logger)
            writer = logger.q
        }
        // The params size picks the writer call. One param gives b(p0, name), two give c(p0, name,
        // p1) with the name in the middle, and three give d(name, p0, p1, p2). Zero or more than
        // three params go to a(name), and the params are dropped.
        val size = params.size
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    writer.a(name)
                    return
                }
                writer.d(name, params[0], params[1], params[2])
                return
            }
            writer.c(params[0], name, params[1])
            return
        }
        writer.b(params[0], name)
    }

    fun sendAnalyticsEvent(bundle: Bundle, name: String) {
        val value = this.target as r8.f0_2
        val scheduler = value.j
        val prefs = value.h
        r8.f0_2.j(scheduler)
        // scheduler.A() runs before the value.d() check, so it is called even when the method
        // returns early.
        scheduler.A()
        if (value.d()) return

        // Builds the path from name, or "auto" when name is empty, then adds one query parameter
        // for each bundle key. For example, name "" and a bundle {a="1"} give "auto?a=1". An empty
        // bundle leaves uri null, and the check below then returns without storing anything.
        val uri: String? = if (!bundle.isEmpty) {
            val finalDefaultValue = if (name.isEmpty()) "auto" else name
            val builder = Uri.Builder()
            builder.path(finalDefaultValue)
            val keys = bundle.keySet()
            for (key in keys) {
                builder.appendQueryParameter(key, bundle.getString(key))
            }
            builder.build().toString()
        } else null

        if (TextUtils.isEmpty(uri)) return

        r8.f0_2.h(prefs)
        // The URI is stored, and prefs.B is stamped with the current time. hasRecentFetch and
        // shouldRefresh read that same stamp.
        prefs.A.x(uri)
        val timestamp = prefs.B
        timestamp.b(System.currentTimeMillis())
    }

    /**
     * Returns true only when a stamp exists and the time since it is strictly greater than the
     * limit from value.g.H. An elapsed time equal to the limit gives false, and so does a missing
     * stamp.
     */
    fun shouldRefresh(): Boolean {
        if (hasRecentFetch()) {
            val value = this.target as r8.f0_2
            val currentTimeMillis = System.currentTimeMillis()

            val prefs = value.h
            r8.f0_2.h(prefs)
            val elapsed = currentTimeMillis - prefs.B.a()

            if (elapsed > value.g.H(null, r8.y_2.k0)) {
                return true
            }
        }
        return false
    }

    fun hasRecentFetch(): Boolean {
        val value = this.target as r8.f0_2
        val prefs = value.h
        r8.f0_2.h(prefs)
        // A stamp of zero or below counts as no fetch at all.
        return prefs.B.a() > 0L
    }

    override fun a(): Any {
        val buffer = this.target as ByteBuffer
        (buffer as Buffer).position(0)
        return buffer
    }

    override fun apply(t1: Any?, t2: Any?): Any? {
        val emitter = t2 as Pl.f_2?
        (this.target as Tl.b).accept(t1, emitter)
        // Hands both values to the target's accept, then returns t1 unchanged.
        return t1
    }

    override fun b(position: Long) {
        val subscriber = this.target as an.j_2
        // A position of zero or below is ignored, and h() is not called.
        if (position > 0L) {
            val requested = subscriber.m
            while (true) {
                val currentValue = requested.get()
                val updated = currentValue + position
                // A sum that overflows past Long.MAX_VALUE wraps negative and is clamped to
                // Long.MAX_VALUE. For example, a current value of Long.MAX_VALUE - 1 plus 5 stores
                // Long.MAX_VALUE. The loop retries whenever another thread changed the count
                // between get and compareAndSet.
                val realTarget = if (updated >= 0L) updated else Long.MAX_VALUE
                if (requested.compareAndSet(currentValue, realTarget)) break
            }
            subscriber.h()
        }
    }

    override fun c() {
    }

    override fun create(): Any {
        val holder = this.target as dagger.internal.MapBuilder
        return Y4.h_2(holder.c as J7.k_2, holder.d as xa.d_2)
    }

    override fun d(assetManager: AssetManager, str: String): com.bumptech.glide.load.data.e_2 =
        com.bumptech.glide.load.data.k_2(assetManager, str, 0)

    /**
     * Folds a new change into the pending map so that each document key holds at most one combined
     * change. The branches are tested in order and the first match wins. The map is a TreeMap, so
     * its keys stay sorted.
     */
    fun mergeChange(change: ga.f_2) {
        val modifiedDocument = change.b
        val documentKey = modifiedDocument.a

        val preExistingChange = this.target as TreeMap<ja.h_2, ga.f_2>
        val existingChange = preExistingChange.get(documentKey)
        if (existingChange == null) {
            // The first change seen for a key is stored as it is.
            preExistingChange[documentKey] = change
        } else {
            val typeOfPreExistingChange = existingChange.a
            val typeOfNewChange = change.a

            // Any non-ADDED change after METADATA replaces it outright. This also covers METADATA
            // after METADATA, which keeps the newer one.
            if (typeOfNewChange != ga.e_2.ADDED && typeOfPreExistingChange == ga.e_2.METADATA) {
                preExistingChange[documentKey] = change

            } else if (typeOfNewChange == ga.e_2.METADATA && typeOfPreExistingChange != ga.e_2.REMOVED) {
                // METADATA after ADDED or MODIFIED keeps the old type but takes the new document.
                // For example, ADDED then METADATA stays ADDED with the newer document.
                preExistingChange[documentKey] = ga.f_2(typeOfPreExistingChange, modifiedDocument)

            } else if (typeOfNewChange == ga.e_2.MODIFIED && typeOfPreExistingChange == ga.e_2.MODIFIED) {
                preExistingChange[documentKey] = ga.f_2(ga.e_2.MODIFIED, modifiedDocument)

            } else if (typeOfNewChange == ga.e_2.MODIFIED && typeOfPreExistingChange == ga.e_2.ADDED) {
                // A document added and then modified in the same batch stays ADDED, carrying the
                // latest document.
                preExistingChange[documentKey] = ga.f_2(ga.e_2.ADDED, modifiedDocument)

            } else if (typeOfNewChange == ga.e_2.REMOVED && typeOfPreExistingChange == ga.e_2.ADDED) {
                // Added then removed cancels out, and the key disappears as if it had never been
                // seen.
                preExistingChange.remove(documentKey)

            } else if (typeOfNewChange == ga.e_2.REMOVED && typeOfPreExistingChange == ga.e_2.MODIFIED) {
                // Modified then removed becomes REMOVED, but it keeps the document from the
                // earlier change, not the one on the new change.
                preExistingChange[documentKey] = ga.f_2(ga.e_2.REMOVED, existingChange.b)

            } else if (typeOfNewChange == ga.e_2.ADDED && typeOfPreExistingChange == ga.e_2.REMOVED) {
                // Removed then added again becomes MODIFIED with the new document.
                preExistingChange[documentKey] = ga.f_2(ga.e_2.MODIFIED, modifiedDocument)

            } else {
                // Any pair not listed above, such as ADDED after ADDED or METADATA after REMOVED,
                // reaches this call and then the throw.
                g8.f6.b("Unsupported combination of changes %s after %s", typeOfNewChange, typeOfPreExistingChange)
                throw NullPointerException()
            }
        }
    }

    fun buildComponents(): ui.menu.T0_2 {
        // A null target fails at once with an IllegalStateException naming the required class.
        val applicationContext = this.target as xa.d_2?
            ?: throw IllegalStateException("${xa.d_2::class.java.canonicalName} must be set")

        val component = ui.menu.T0_2()
        // The fields a, b_3 and c must be set first, because each of the four va.b calls below
        // reads them back from the component. c is stored unwrapped, while a and b_3 pass through
        // ta.a_2.a.
        component.a = ta.a_2.a(xa.e_2(applicationContext, 0))
        val userBackgroundDispatcher = ta.a_2.a(xa.e_2(applicationContext, 2))
        component.b_3 = userBackgroundDispatcher
        val uiDispatcher = xa.e_2(applicationContext, 1)
        component.c = uiDispatcher

        // d, e, f and g differ only in the last va.b argument: 3, 2, 0 and 1 in turn.
        val provider = ta.a_2.a(va.b(component.a as ta.b, userBackgroundDispatcher, uiDispatcher, 3))
        component.d = provider

        val userBackgroundDispatcher2 = component.a as ta.b
        val userBackgroundDispatcher4 = component.b_3 as ta.b
        val uiDispatcher3 = component.c as xa.e_2
        component.e = ta.a_2.a(va.b(userBackgroundDispatcher2, userBackgroundDispatcher4, uiDispatcher3, 2))

        val userBackgroundDispatcher3 = component.a as ta.b
        val userBackgroundDispatcher5 = component.b_3 as ta.b
        val uiDispatcher4 = component.c as xa.e_2
        component.f = ta.a_2.a(va.b(userBackgroundDispatcher3, userBackgroundDispatcher5, uiDispatcher4, 0))

        val uiDispatcher5 = component.a as ta.b
        val workerCountAsInt = component.b_3 as ta.b
        val mainExecutor = component.c as xa.e_2
        component.g = ta.a_2.a(va.b(uiDispatcher5, workerCountAsInt, mainExecutor, 1))

        return component
    }

    suspend fun collectInBackground(block: Zk.i_2, session: Zk.t_2): Any? {
        return G_2.u(Ik.d_2.a, Zk.v_2(this, block, session, null))
    }

    /**
     * Scans the list in order, and the first entry whose class is cls or a supertype of it wins. A
     * broader entry placed earlier therefore shadows later, narrower ones. Returns null when
     * nothing matches. It shares this instance's lock with recycle.
     */
    @Synchronized
    fun findFactoryFor(cls: Class<*>): W4.m_2? {
        val size = (this.target as ArrayList<*>).size
        var i = 0
        while (i < size) {
            val entry = (this.target as ArrayList<*>).get(i) as n5.d_2
            if (entry.a.isAssignableFrom(cls)) {
                return entry.b
            }
            i++
        }
        return null
    }

    fun getBoolean(key: String): Boolean {
        val text = getString(key)
        // True for "1" or for "true" in any case; a missing or null value gives false.
        return "1" == text || java.lang.Boolean.parseBoolean(text)
    }

    fun getState(): l2.x0_2 = (this.target as kotlinx.coroutines.flow.MutableStateFlow).value as l2.x0_2

    /**
     * A missing or empty value gives null. An unparsable value such as "12a" logs a warning with
     * the short key and also gives null, instead of throwing.
     */
    fun getInteger(key: String): Int? {
        val text = getString(key)
        if (!TextUtils.isEmpty(text)) {
            try {
                return Integer.parseInt(text)
            } catch (e: NumberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of ${removeGcmPrefix(key)}($text) into an int")
            }
        }
        return null
    }

    /**
     * Same pattern as getInteger: a missing value or malformed JSON yields null, and the malformed
     * case also logs the raw text.
     */
    fun getJsonArray(key: String): JSONArray? {
        val text = getString(key)
        if (!TextUtils.isEmpty(text)) {
            try {
                return JSONArray(text)
            } catch (e: JSONException) {
                Log.w("NotificationParams", "Malformed JSON for key ${removeGcmPrefix(key)}: $text, falling back to default")
            }
        }
        return null
    }

    override fun m(registry: app.typeface.A_2): c5.u_2 {
        // Kind 4 builds from the target AssetManager and passes this instance along. Every other
        // kind needs a Resources target and a lookup in the registry for Uri to
        // AssetFileDescriptor.
        when (this.kind) {
            4 -> return c5.b(0, this.target as AssetManager, this)
            else -> return c5.b(this.target as Resources, registry.b(Uri::class.java, AssetFileDescriptor::class.java))
        }
    }

    /**
     * Expects exactly three entries: a color string, then two ints read with optInt, which yields
     * 0 for a missing or non-number entry. For example, ["#FF0000", 100, 200] gives the parsed
     * color, 100 and 200.
     */
    fun getLightSettings(): IntArray? {
        val jSONArray = getJsonArray("gcm.n.light_settings") ?: return null

        val lightSettings = IntArray(3)
        try {
            // A wrong length, an unparsable color string, or a parsed color equal to -16777216 all
            // end in one of the catches, which log the array and return null.
            if (jSONArray.length() != 3) {
                throw JSONException("lightSettings don't have all three fields")
            }
            val color = Color.parseColor(jSONArray.optString(0))
            if (color != -16777216) {
                lightSettings[0] = color
                lightSettings[1] = jSONArray.optInt(1)
                lightSettings[2] = jSONArray.optInt(2)
                return lightSettings
            }
            throw IllegalArgumentException("Transparent color is invalid")
        } catch (e: JSONException) {
            Log.w("NotificationParams", "LightSettings is invalid: $jSONArray. Skipping setting LightSettings")
            return null as IntArray?
        } catch (e2: IllegalArgumentException) {
            Log.w("NotificationParams", "LightSettings is invalid: $jSONArray. ${e2.message}. Skipping setting LightSettings")
            return null as IntArray?
        }
    }

    /**
     * Reads key + "_loc_args" and converts every element to a string with optString, so the number
     * 5 becomes "5". Returns null when the array is missing or malformed.
     */
    fun getLocArgs(key: String): Array<out Any?>? {
        val jSONArray = getJsonArray(key + "_loc_args") ?: return null

        val strArr = arrayOfNulls<String>(jSONArray.length())
        var i = 0
        while (i < strArr.size) {
            strArr[i] = jSONArray.optString(i)
            i++
        }
        return strArr
    }

    override fun onCompleted() {
    }

    override fun onError(throwable: Throwable) {
        (this.target as Zm.b).a(throwable)
    }

    override fun onNext(value: Any?) {
    }

    fun getLocKey(key: String): String? = getString(key + "_loc_key")

    fun getEventTime(): Long? {
        // Reads through getString, so the "gcm.notification.event_time" form is found too. A
        // missing, empty or non-numeric value gives null.
        val string = getString("gcm.n.event_time")
        if (!TextUtils.isEmpty(string)) {
            try {
                return java.lang.Long.parseLong(string)
            } catch (e: NumberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of ${removeGcmPrefix("gcm.n.event_time")}($string) into a long")
            }
        }
        return null
    }

    /**
     * The steps run in order. A literal value under key wins first. Otherwise the name under key +
     * "_loc_key" is looked up as a string resource in package str; an id of 0 logs a warning and
     * gives null. With no args the plain resource string is returned. For example, args ["5"] and
     * a resource "%1$s items" give "5 items", and too few args give null.
     */
    fun getLocalizedString(resources: Resources, str: String, key: String): String? {
        val `string` = getString(key)
        if (!TextUtils.isEmpty(`string`)) {
            return `string`
        }
        val locKey = getLocKey(key)
        if (TextUtils.isEmpty(locKey)) {
            return null
        }
        val identifier = resources.getIdentifier(locKey, "string", str)
        if (identifier == 0) {
            Log.w("NotificationParams", "${removeGcmPrefix(key + "_loc_key")} resource not found: $key Default value will be used.")
            return null
        }
        val locArgs = getLocArgs(key) ?: return resources.getString(identifier)
        try {
            return resources.getString(identifier, *locArgs)
        } catch (e: MissingFormatArgumentException) {
            Log.w("NotificationParams", "Missing format argument for ${removeGcmPrefix(key)}: ${Arrays.toString(locArgs)} Default value will be used.", e)
            return null
        }
    }

    fun getString(input_key: String): String? {
        var key = input_key
        val value = this.target as Bundle

        // Keys outside the "gcm.n." namespace, or keys that are present as given, are read
        // directly.
        if (value.containsKey(key) || !key.startsWith("gcm.n.")) {
            return value.getString(key)
        }

        // Only "gcm.n." keys reach this point, so the replacement branch always runs. For example,
        // "gcm.n.title" falls back to "gcm.notification.title" when only that key exists; if
        // neither exists, the read returns null.
        val key2 = if (!key.startsWith("gcm.n.")) {
            key
        } else {
            key.replace("gcm.n.", "gcm.notification.")
        }

        if (value.containsKey(key2)) {
            key = key2
        }

        return value.getString(key)
    }

    fun getVibrateTimings(): LongArray? {
        val jSONArray = getJsonArray("gcm.n.vibrate_timings") ?: return null

        try {
            // At least two entries are required. Each entry is read with optLong, which yields 0
            // for a non-number, so [0, 200, 100] gives those three longs and ["x", 5] gives 0 and
            // 5.
            if (jSONArray.length() <= 1) {
                throw JSONException("vibrateTimings have invalid length")
            }
            val jArr = LongArray(jSONArray.length())
            var i = 0
            while (i < jArr.size) {
                jArr[i] = jSONArray.optLong(i)
                i++
            }
            return jArr
        } catch (e: JSONException) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: $jSONArray. Skipping setting vibrateTimings.")
            return null as LongArray?
        } catch (e2: NumberFormatException) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: $jSONArray. Skipping setting vibrateTimings.")
            return null as LongArray?
        }
    }

    fun reset() {
    }

    /**
     * Returns a copy that keeps only the "from" key and the keys starting with "google.c.a."; the
     * original bundle is left untouched. The loop iterates the original's keys while removing from
     * the copy, so the set being walked never changes.
     */
    fun stripReservedKeys(): Bundle {
        val value = this.target as Bundle
        val bundle = Bundle(value)
        val keys = value.keySet()
        for (key in keys) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                bundle.remove(key)
            }
        }
        return bundle
    }

    @Synchronized
    fun recycle(entry: V4.c_2) {
        // Clears b and c before pooling, so a queued entry keeps no references. The deque is the
        // one set up by the kind-14 constructor.
        entry.b = null
        entry.c = null
        (this.target as ArrayDeque<Any>).offer(entry)
    }

    /**
     * Compare-and-set loop on the flow. A current value that is l2.n0 or l2.y0_2.b is always
     * replaced. An l2.c_2 is replaced only by a newState with a greater a, and an l2.Z_2 is kept.
     * Any other type throws.
     */
    fun updateState(newState: l2.x0_2) {
        val value = this.target as kotlinx.coroutines.flow.MutableStateFlow
        var current: Any?
        var next: l2.x0_2
        do {
            current = value.value
            next = current as l2.x0_2
            if (next !is l2.n0 && next != l2.y0_2.b) {
                if (next !is l2.c_2) {
                    if (next !is l2.Z_2) {
                        throw NoWhenBranchMatchedException()
                    }
                    // continue jumps to the while check with next still equal to current, so the
                    // swap writes the same value back and ends the loop. If another writer changed
                    // the value in between, the swap fails and the loop retries.
                    continue
                }
                // Keeps the current state unless the new one is newer.
                if (newState.a <= next.a) {
                    continue
                }
            }
            next = newState
        } while (!value.i(current, next))
    }

    fun applySelection(first: u1.x_2, second: Long, b: Boolean, anchor: g6.a_2) {
        val value = this.target as k0.a0_2
        // The k0.a0_2.a result is tested with p1.K_2.b; true sets Cursor and false sets Selection.
        value.o(if (p1.K_2.b(k0.a0_2.a(value, first, second, b, false, anchor, false))) g0.Y_2.Cursor else g0.Y_2.Selection)
    }

    override fun accept(client: Any?, completion: Any?) {
        val source = completion as w8.m_2?
        val locationClient = client as d8.m_2
        val intent = this.target as PendingIntent?
        L7.I_2.j(intent, "PendingIntent can not be null.")
        // Wraps the target intent in d8.t_2 with an empty string and hands it to the client's E
        // together with the completion source.
        locationClient.E(d8.t_2(null, intent, ""), source)
    }

    constructor(requestSession: ui.menu.T0_2) {
        kind = 1
        target = requestSession
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 14 gives the empty deque used by recycle, and kind 16 gives the flow that getState
        // and updateState cast to MutableStateFlow. Any other kind leaves target null.
        when (kind) {
            14 -> {
                // Only reads r5.l.a; the value is not used.
                r5.l.a
                target = ArrayDeque<Any>(0)
            }
            16 -> target = um.v_2.c(l2.y0_2.b)
        }
    }

    constructor(bundle: Bundle?) {
        kind = 7
        if (bundle == null) {
            // A null bundle throws with the message "data". Otherwise the mappings are copied, so
            // later changes to the caller's bundle do not reach the getters.
            throw NullPointerException("data")
        }
        target = Bundle(bundle)
    }

    constructor(context: Context) {
        kind = 10
        target = context.getSystemService("clipboard") as ClipboardManager
    }

    /**
     * Fills a map with the time zone id, the default locale's display language (such as
     * "English"), and the screen size as width x height (such as "1080x1920").
     */
    constructor(context: Context, settings: oc.n_2) {
        kind = 18
        val map = HashMap<String, String>()
        target = map
        map["tz"] = Calendar.getInstance().timeZone.id
        map["lang"] = Locale.getDefault().displayLanguage
        val defaultDisplay = (context.getSystemService("window") as WindowManager).defaultDisplay
        val point = Point()
        defaultDisplay.getSize(point)
        val width = point.x
        val height = point.y
        map["res"] = Integer.toString(width) + "x" + Integer.toString(height)
        oc.h_2.e("l", "Subject created successfully.")
    }
}
