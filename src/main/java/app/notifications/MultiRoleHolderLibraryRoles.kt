// Library-internal roles that the shrinker merged into MultiRoleHolder (Compose scroll animation, Facebook token cache, Glide decoders, transcoders, header reader, byte buffers and bitmap pool, UXCam occlusion rules, AppCompat window insets, core content-uri and emoji literal matching, SDK logger, gms location settings call).
// Moved here unchanged; the served library (or its stand-in) does this work and only that
// library's own code reached these roles. Out of the build (out-of-build.txt).

package app.notifications

import android.app.ActivityManager
import android.content.ClipDescription
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDelegateImpl
import app.animation.AnimationVector
import app.animation.ValueHolder
import R.VectorFactory
import R.VectorValue
import app.api.RemoteCall
import app.buffers.ByteBufferHolder
import app.cache.BitmapPool
import androidx.core.content.ContextCompat
import app.common.Preconditions
import app.content.ContentUriHolder
import app.counter.CountDownHelper
import app.counter.SnackbarHelper
import app.defaults.OcclusionDefaults
import app.di5.ActivityInjectorComponent
import app.di5.ApiErrorHandler
import app.facebook.FacebookSdk
import io.reactivex.functions.Function
import app.functional.Sink
import app.handlers.ApiCallback
import app.handlers.CustomerErrorState
import app.imageheader.EndOfStreamException
import app.imageheader.HeaderReader
import app.injection.ComponentDispatcher
import app.location.LocationCallbackStub
import app.location.LocationHolder
import app.location.LocationServiceProxy
import app.location.ParcelWriter
import app.masking.OcclusionRule
import app.modelloader.Decoder
import app.modelloader.DecoderFactory
import app.modelloader.DecoderRegistry
import app.modelloader.ObjectDecoder
import app.modelloader.ResourceCache
import app.modelloader.ResourceDecoder
import app.modelloader.ResourceDecoderDefaults
import app.myaccount.PhoneValidationBottomSheet
import app.myaccount.PhoneValidationNavigator
import app.myaccount.PhoneValidationViewModel
import app.occlusion.CustomerDetailsHolder
import app.personaldata.ui.EditPersonalDataFragment
import app.personaldata.ui.EditPersonalDataViewModel
import phonevalidation2.PhoneOtpViewModel
import io.reactivex.Observable
import kotlinx.coroutines.BuildersKt
import kotlinx.coroutines.CoroutineScope
import app.requests.LocationSettings
import app.requests.OcclusionConfig
import app.scrolling.AnimationJob
import app.scrolling.AnimationJob2
import app.scrolling.ScrollDefaults
import app.sdk.BlurConfig
import app.sdk.Logger
import app.sdk.SdkServices
import app.session.SessionManager
import phonevalidation.ErrorState
import phonevalidation.IdleState
import app.dialpad.ResponseFlowBuilder
import app.signin.UiStateVisitor
import app.snapshot.TraceHolder
import app.tasks.LocationRequest
import app.text.CharEntry
import app.text.LiteralMatcher
import app.tokens.TokenCachingStrategyFactory
import app.transcode.ResourceTranscoder
import app.transcode.TranscoderEntry
import app.transcode.TranscoderRegistry
import app.ui.helpers.BottomSheetHelper
import app.ui.scroll.BlurRule
import app.ui.scroll.ItemsStateImpl
import app.ui.scroll.MaskingRule
import app.ui.scroll.ViewStateLite
import app.units.Density
import view.tree.InsetsHolder
import app.viewcompat.InsetsListener
import app.viewcompat.RootInsetsHelper
import app.viewcompat.ViewCompatInsets
import app.viewutils.ViewUtilsApi29
import app.viewutils.ViewUtilsBase
import com.solvelia.customer.model.CustomerDetail
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.ArrayDeque
import java.util.Collections
import java.util.HashMap

/**
 * Each constructor picks one role by setting kind and target. The methods below assume target has
 * the type that their role put there: each one casts it with as, so calling a method on an
 * instance built for another role throws ClassCastException. None of the methods checks kind,
 * except createDecoder.
 */
class MultiRoleHolderLibraryRoles {
    /**
     * Role selector set by every constructor (3, 4, 10, 20, 23, 26 or 27). Only createDecoder
     * reads it, to choose between the ResourceCache decoder (kind 4) and the Resources decoder
     * (any other kind).
     */
    var kind: Int = 0
    /**
     * Role-specific payload whose type depends on kind. Examples are a ValueHolder,
     * SharedPreferences, ResourceCache, Handler, BitmapPool, Logger, an InputStream, a
     * CustomerDetailsHolder, a transcoder entry list or a buffer deque. animateValue replaces it
     * with a new ValueHolder on every call.
     */
    var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Kinds not listed here leave target null.
        when (kind) {
            3 -> {
                // Kind 3 starts a float animation state at 0, with its vector built by the float
                // converter. Both Long.MIN_VALUE arguments are passed for the two time slots, and
                // false for the running flag.
                val converter = VectorValue.floatConverter
                val initial = 0.0f
                this.target = ValueHolder(
                    converter,
                    initial,
                    converter.convertToVector.invoke(initial) as AnimationVector,
                    Long.MIN_VALUE,
                    Long.MIN_VALUE,
                    false
                )
            }
            26 -> {
                val sharedPreferences = FacebookSdk.getApplicationContext()
                    .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0)
                // The factory is constructed with argument 2, but the result is not kept; only the
                // preferences object becomes target.
                TokenCachingStrategyFactory(2)
                this.target = sharedPreferences
            }

            4 -> this.target = ResourceCache(7)
            20 -> this.target = ActivityInjectorComponent.mainHandler(Looper.getMainLooper())
        }
    }

    /**
     * Sizes a BitmapPool at one seventh of the app's memory class, converted from megabytes to
     * bytes. largeMemoryClass is used when the application-info flag bit 1048576 is set. Example:
     * memoryClass 192 gives 192 × 1048576 = 201326592 bytes, and 201326592 / 7 = 28760941 bytes
     * for the pool.
     */
    constructor(context: Context) {
        this.kind = 27
        val am = context.getSystemService("activity") as ActivityManager
        val memoryClassBytes =
            (if ((context.applicationInfo.flags and 1048576) != 0)
                am.largeMemoryClass
            else
                am.memoryClass).toLong() * 1048576L
        val screenBytes = (memoryClassBytes / 7L).toInt().toLong()
        this.target = BitmapPool(screenBytes.toInt())
    }

    /**
     * On API 25 and above the three values go into a ContentUriHolder; on older platforms they go
     * into a ComponentDispatcher with selector 14 and false.
     */
    constructor(uri: Uri, description: ClipDescription, uri2: Uri) {
        this.kind = 10
        this.target =
            if (Build.VERSION.SDK_INT >= 25) {
                ContentUriHolder(uri, description, uri2)
            } else {
                ComponentDispatcher(14, uri, description, uri2, false)
            }
    }

    /**
     * Reads an unsigned 16-bit value, big-endian: the first byte read becomes the high byte.
     * Example: bytes 1 then 2 give 1 × 256 + 2 = 258. EndOfStreamException from either readByte
     * propagates.
     */
    @Throws(IOException::class)
    override fun readShortValue(): Int =
        (this.readByte().toInt() shl 8) or this.readByte().toInt()

    /**
     * Compares text from idx up to the end index len (len is used as an end position, not a
     * length) with the target string. On a match it keeps the low two bits of cursor.flags, sets
     * bit 4 and returns false. Without a match it returns true and leaves flags untouched.
     */
    override fun matchesLiteral(
        text: CharSequence,
        idx: Int,
        len: Int,
        cursor: CharEntry
    ): Boolean {
        return if (TextUtils.equals(text.subSequence(idx, len), this.target as String)) {
            cursor.flags = cursor.flags and 3 or 4
            false
        } else {
            true
        }
    }

    /**
     * Keeps reading until len bytes are in buf or the stream ends. A short result is returned
     * without error; only a stream that yields no bytes before ending throws. Example: for len 10,
     * reads of 4 then -1 return 4.
     */
    @Throws(IOException::class)
    override fun readFully(len: Int, buf: ByteArray): Int {
        var n = 0
        var count = 0
        while (n < len) {
            count = (this.target as java.io.InputStream).read(buf, n, len - n)
            if (count == -1) break
            n += count
        }
        // A len of 0 skips the loop, leaving count at 0, so it returns 0 instead of throwing.
        if (n == 0 && count == -1) throw EndOfStreamException()
        return n
    }

    override fun getSelf(): Any = this

    /**
     * Returns the next byte as 0..255. The end of the stream is reported by EndOfStreamException
     * rather than by -1.
     */
    @Throws(IOException::class)
    override fun readByte(): Short {
        val sample = (this.target as java.io.InputStream).read()
        if (sample == -1) throw EndOfStreamException()
        return sample.toShort()
    }

    /**
     * Gathers the screen names of all given rules into one list and adds a single
     * OcclusionConfig(1) rule that excludes those screens. Entries that fail getString are logged
     * and skipped. With no screens at all the rule is still added, with an empty list.
     */
    fun occludeScreensFromRules(rules: ArrayList<JSONObject>) {
        val screenList = ArrayList<String>()
        for (i in rules) {
            val arr = i.optJSONArray("screens")
            if (arr != null) {
                var j = 0
                while (j < arr.length()) {
                    try {
                        screenList.add(arr.getString(j))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    j++
                }
            }
        }
        val rule = OcclusionConfig(1).apply {
            screens = screenList
            excludeScreens = true
        }
        val state = ViewStateLite(rule)
        (this.target as CustomerDetailsHolder).addRule(state)
    }

    /**
     * Rebuilds the holder's rules from a JSON array. First it clears all rule, screen and view
     * state. Each element is reparsed as a JSONObject. Default rules are held back: with several,
     * the last one wins. Rules whose "rule" is "record" are collected, and every other rule is
     * applied at once through applySingleRule.
     */
    fun applyOcclusionRules(occlusionArray: JSONArray, usePackageCheck: Boolean) {
        val holder = this.target as CustomerDetailsHolder
        val recordRules = ArrayList<JSONObject>()
        try {
            holder.rules.clear()
            holder.currentRule = null
            holder.rulesByScreen.clear()
            holder.currentScreen = null
            holder.occludedViews.clear()
            holder.blurredViews.clear()
            holder.maskedViews.clear()
            var defaultRule: JSONObject? = null
            var index = 0
            // Any exception here or later (an element that isn't an object, a failing add) ends
            // processing. The outer catch logs it, so the rules applied so far stay and the
            // default rule is not applied.
            while (index < occlusionArray.length()) {
                val ruleJson = JSONObject(occlusionArray.get(index).toString())
                if (ruleJson.optBoolean("isDefault", false)) {
                    defaultRule = ruleJson
                } else if ("record" == ruleJson.optString("rule", "")) {
                    recordRules.add(ruleJson)
                } else {
                    this.applySingleRule(ruleJson, usePackageCheck)
                }
                index++
            }
            // The default is applied only after the loop. With record rules present,
            // applyRecordRules makes it exclude their screens. Otherwise it covers every screen,
            // as an occlusion rule (inactive when usePackageCheck) or a blur rule. Any other rule
            // name adds nothing.
            defaultRule?.let {
                if (recordRules.isNotEmpty()) {
                    this.applyRecordRules(it, recordRules, usePackageCheck)
                } else {
                    val ruleStr = it.optString("rule", "occlude")
                    try {
                        val config: MaskingRule? = when (ruleStr) {
                            "occlude" -> ItemsStateImpl(OcclusionRule().apply {
                                active = !usePackageCheck
                            })
                            "blur" -> buildBlurRule(it, null, true, usePackageCheck)
                            else -> null
                        }
                        config?.let { rule -> holder.addRule(rule) }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds one rule of the template's type ("occlude" by default) from the screens of all record
     * rules combined. The rule excludes those screens when any were found. An unknown type or a
     * failure in buildBlurRule (such as a missing "config" object) is logged and adds nothing.
     */
    fun applyRecordRules(rule: JSONObject, recordRules: ArrayList<JSONObject>, usePackageCheck: Boolean) {
        val ruleStr = rule.optString("rule", "occlude")
        val screenNames = ArrayList<String>()
        for (item in recordRules) {
            val arr = item.optJSONArray("screens")
            if (arr != null) {
                var j = 0
                while (j < arr.length()) {
                    try {
                        screenNames.add(arr.getString(j))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    j++
                }
            }
        }
        val config: MaskingRule? = try {
            when (ruleStr) {
                "occlude" -> ItemsStateImpl(OcclusionRule().apply {
                    active = !usePackageCheck
                    screens = screenNames
                    if (screenNames.isNotEmpty()) excludeScreens = true
                })
                "blur" -> buildBlurRule(rule, screenNames, true, usePackageCheck)
                else -> null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        config?.let {
            val holder = this.target as CustomerDetailsHolder
            holder.addRule(it)
        }
    }

    /**
     * Kind 4 decodes through the ResourceCache held in target. Every other kind treats target as
     * Android Resources, with the default decoder options.
     */
    override fun createDecoder(format: DecoderRegistry): Decoder {
        return when (this.kind) {
            4 -> ObjectDecoder(this.target as ResourceCache, 1)
            else -> ResourceDecoder(this.target as Resources, ResourceDecoderDefaults.DEFAULT)
        }
    }

    /**
     * Reads three optional settings, each absent one being skipped. "occludeAllTextFields" adds
     * one OcclusionConfig(1) rule. Every "screensNotToOcclude" name becomes its own excluding rule
     * in the SessionManager's rule store rather than in target. Every "screensToOcclude" name
     * becomes its own including rule in target.
     */
    fun applyOcclusionConfig(config: JSONObject, usePackageCheck: Boolean) {
        val holder = this.target as CustomerDetailsHolder
        if (config.optBoolean("occludeAllTextFields", false)) {
            val rule = OcclusionConfig(1)
            val state = ViewStateLite(rule)
            holder.addRule(state)
        }
        val excludeArray = config.optJSONArray("screensNotToOcclude")
        if (excludeArray != null) {
            var i = 0
            val count = excludeArray.length()
            while (i < count) {
                try {
                    val screenName = excludeArray.get(i).toString()
                    val rule = OcclusionRule().apply {
                        screens = Collections.singletonList(screenName)
                        active = !usePackageCheck
                        excludeScreens = true
                    }
                    val state = ItemsStateImpl(rule)
                    val appHolder =
                        (SessionManager.getInstance().ruleStore as CustomerDetailsHolder)
                    appHolder.addRule(state)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                i++
            }
        }
        val includeArray = config.optJSONArray("screensToOcclude")
        if (includeArray != null) {
            var i = 0
            val count = includeArray.length()
            while (i < count) {
                try {
                    val screenName = includeArray.get(i).toString()
                    val rule = OcclusionRule().apply {
                        screens = Collections.singletonList(screenName)
                        active = !usePackageCheck
                    }
                    holder.addRule(ItemsStateImpl(rule))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                i++
            }
        }
    }

    /**
     * Turns one JSON rule into an occlusion or blur rule limited to its listed screens; unlike the
     * record path, these screens are included, not excluded. Screen entries that fail getString
     * are skipped. An unknown rule type or a blur config error is logged and adds nothing.
     */
    fun applySingleRule(rule: JSONObject, usePackageCheck: Boolean) {
        val ruleStr = rule.optString("rule", "occlude")
        val screenNames = ArrayList<String>()
        val screensArr = rule.optJSONArray("screens")
        if (screensArr != null) {
            var i = 0
            while (i < screensArr.length()) {
                try {
                    screenNames.add(screensArr.getString(i))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                i++
            }
        }
        val config: MaskingRule? = try {
            when (ruleStr) {
                "occlude" -> ItemsStateImpl(OcclusionRule().apply {
                    active = !usePackageCheck
                    screens = screenNames
                })
                "blur" -> buildBlurRule(rule, screenNames, false, usePackageCheck)
                else -> null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        config?.let {
            val holder = this.target as CustomerDetailsHolder
            holder.addRule(it)
        }
    }

    /**
     * Sizes the action-mode view's margins and the status-guard spacer from the system window
     * insets, then passes the insets on. Their top is set to 0 when the spacer exists and the
     * action mode isn't overlaid. When there is no action-mode view with margin params, the spacer
     * is only hidden and the insets pass on unchanged.
     */
    override fun onApplyWindowInsets(view: View, originalInsets: InsetsHolder): InsetsHolder {
        val originalTop = originalInsets.getSystemWindowInsetTop()
        val delegate = this.target as AppCompatDelegateImpl
        val ctx = delegate.mContext
        var topInset = originalInsets.getSystemWindowInsetTop()
        val deliveryView = delegate.mActionModeView
        var needsUpdate = false
        if (deliveryView != null && deliveryView.layoutParams is ViewGroup.MarginLayoutParams) {
            val margins = delegate.mActionModeView.layoutParams as ViewGroup.MarginLayoutParams
            val isViewVisible = delegate.mActionModeView.isShown
            var useCalculatedInset = true
            if (isViewVisible) {
                // The two scratch rects are created once and reused on later calls.
                if (delegate.mTempRect1 == null) {
                    delegate.mTempRect1 = Rect()
                    delegate.mTempRect2 = Rect()
                }
                val mInsets = delegate.mTempRect1
                val mFrame = delegate.mTempRect2
                // mInsets starts as the system window insets; computeFitSystemWindows on the
                // sub-decor then writes its adjusted values back into it. Those values become the
                // new margins.
                mInsets.set(
                    originalInsets.getSystemWindowInsetLeft(),
                    originalInsets.getSystemWindowInsetTop(),
                    originalInsets.getSystemWindowInsetRight(),
                    originalInsets.getSystemWindowInsetBottom()
                )
                val dialogRoot = delegate.mSubDecor
                if (Build.VERSION.SDK_INT >= 29) {
                    ViewUtilsApi29.computeFitSystemWindows(dialogRoot, mInsets, mFrame)
                } else {
                    // Older platforms expose computeFitSystemWindows only through reflection.
                    if (!ViewUtilsBase.initialized) {
                        ViewUtilsBase.initialized = true
                        try {
                            ViewUtilsBase.computeFitSystemWindowsMethod = View::class.java.getDeclaredMethod("computeFitSystemWindows",
                                Rect::class.java, Rect::class.java)
                            if (!ViewUtilsBase.computeFitSystemWindowsMethod.isAccessible) {
                                ViewUtilsBase.computeFitSystemWindowsMethod.isAccessible = true
                            }
                        } catch (e: NoSuchMethodException) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.")
                        }
                    }
                    val fitMethod = ViewUtilsBase.computeFitSystemWindowsMethod
                    if (fitMethod != null) {
                        try {
                            fitMethod.invoke(dialogRoot, mInsets, mFrame)
                        } catch (e: Exception) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e)
                        }
                    }
                }
                val top = mInsets.top
                val leftInset = mInsets.left
                val rightInset = mInsets.right
                val viewInsets = RootInsetsHelper.getRootWindowInsets(delegate.mSubDecor)
                val windowInsets = viewInsets?.getSystemWindowInsetLeft() ?: 0
                val windowInsetsRight = viewInsets?.getSystemWindowInsetRight() ?: 0
                var marginChanged = false
                // Margins are written only when they differ. marginChanged then decides whether
                // setLayoutParams runs, so unchanged insets cause no extra layout request.
                if (margins.topMargin != top || margins.leftMargin != leftInset || margins.rightMargin != rightInset) {
                    margins.topMargin = top
                    margins.leftMargin = leftInset
                    margins.rightMargin = rightInset
                    marginChanged = true
                }
                // The spacer is created the first time the top margin is positive. It starts
                // hidden, spans the full width with height equal to the top margin, and takes side
                // margins from the root insets, which are 0 when those are unavailable.
                if (top > 0 && delegate.mStatusGuard == null) {
                    val spacer = View(ctx)
                    delegate.mStatusGuard = spacer
                    spacer.setVisibility(View.GONE)
                    val lp = FrameLayout.LayoutParams(-1, margins.topMargin, 51)
                    lp.leftMargin = windowInsets
                    lp.rightMargin = windowInsetsRight
                    delegate.mSubDecor.addView(delegate.mStatusGuard, -1, lp)
                } else {
                    // Reached also when top is 0. An existing spacer then shrinks to height 0, and
                    // it is re-laid-out only when its height or side margins changed.
                    val spacer = delegate.mStatusGuard
                    if (spacer != null) {
                        val spacerLp = spacer.layoutParams as ViewGroup.MarginLayoutParams
                        if (spacerLp.height != margins.topMargin || spacerLp.leftMargin != windowInsets || spacerLp.rightMargin != windowInsetsRight) {
                            spacerLp.height = margins.topMargin
                            spacerLp.leftMargin = windowInsets
                            spacerLp.rightMargin = windowInsetsRight
                            delegate.mStatusGuard.setLayoutParams(spacerLp)
                        }
                    }
                }
                // needsUpdate is true whenever a spacer exists. Its colour is set only while it
                // isn't yet visible (0 is View.VISIBLE), picking one of two colour resources by
                // the 8192 bit of the window's system UI visibility.
                val spacer = delegate.mStatusGuard
                needsUpdate = spacer != null
                if (needsUpdate && spacer!!.visibility != 0) {
                    val sysUi = spacer.windowSystemUiVisibility
                    val isLightBg = (8192 and sysUi) != 0
                    val color = if (isLightBg) {
                        ContextCompat.getColor(ctx, 2131099667)
                    } else {
                        ContextCompat.getColor(ctx, 2131099666)
                    }
                    spacer.setBackgroundColor(color)
                }
                // Outside overlay mode the spacer already fills the status area, so the top inset
                // is consumed before the insets are passed on.
                if (!delegate.mOverlayActionMode && needsUpdate) {
                    topInset = 0
                }
                useCalculatedInset = marginChanged
            } else {
                // While the action-mode view is hidden its top margin drops to 0; layout params
                // are re-applied only if the margin was not already 0.
                if (margins.topMargin != 0) {
                    margins.topMargin = 0
                } else {
                    useCalculatedInset = false
                }
            }
            if (useCalculatedInset) {
                delegate.mActionModeView.setLayoutParams(margins)
            }
        }
        val spacer2 = delegate.mStatusGuard
        if (spacer2 != null) {
            // Visible exactly when the visible-view branch found a spacer; in every other path it
            // is hidden.
            spacer2.setVisibility(if (needsUpdate) View.VISIBLE else View.GONE)
        }
        val updatedTop = topInset
        var holder = originalInsets
        // New insets are made only when the top changed; left, right and bottom are always kept.
        holder = if (originalTop != updatedTop) {
            originalInsets.replaceSystemWindowInsets(
                originalInsets.getSystemWindowInsetLeft(),
                updatedTop,
                originalInsets.getSystemWindowInsetRight(),
                originalInsets.getSystemWindowInsetBottom()
            )
        } else originalInsets
        return ViewCompatInsets.onApplyWindowInsets(view, holder)
    }

    /**
     * Returns the first registered transcoder, in list order, whose source type accepts
     * resourceClass and whose output fits transcodeClass. When resourceClass is already a
     * transcodeClass, the unit transcoder is returned without searching. With no match it throws
     * IllegalArgumentException.
     */
    @Synchronized
    fun findTranscoder(resourceClass: Class<*>, transcodeClass: Class<*>): ResourceTranscoder {
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            return TranscoderRegistry.UNIT
        }
        val variantEntries = this.target as ArrayList<*>
        for (i in variantEntries) {
            val entry = i as TranscoderEntry
            if (entry.fromClass.isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(entry.toClass)) {
                return entry.transcoder
            }
        }
        throw IllegalArgumentException("No transcoder registered to transcode from $resourceClass to $transcodeClass")
    }

    /**
     * Lists every output class that a registered transcoder can produce for these types, without
     * duplicates and in registration order. When no conversion is needed, the result is just
     * transcodeClass; an empty list means no route.
     */
    @Synchronized
    fun findTranscodeTargets(resourceClass: Class<*>, transcodeClass: Class<*>): ArrayList<Class<*>> {
        val result = ArrayList<Class<*>>()
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            result.add(transcodeClass)
            return result
        }
        val variantEntries = this.target as ArrayList<*>
        for (i in variantEntries) {
            val entry = i as TranscoderEntry
            if (entry.fromClass.isAssignableFrom(resourceClass) &&
                transcodeClass.isAssignableFrom(entry.toClass) &&
                !result.contains(entry.toClass)
            ) {
                result.add(entry.toClass)
            }
        }
        return result
    }

    /**
     * Takes a pooled buffer under the deque's lock, or makes a new one when the pool is empty; the
     * caller then owns it until releaseBuffer.
     */
    fun acquireBuffer(): ByteBufferHolder {
        val bufAnalytics = this.target as ArrayDeque<ByteBufferHolder>
        synchronized(bufAnalytics) {
            val buf = (this.target as ArrayDeque<ByteBufferHolder>).poll()
            return buf ?: ByteBufferHolder()
        }
    }

    /**
     * Skips up to n bytes and returns how many were skipped, which is 0 for a negative n. When
     * stream.skip makes no progress, one byte is read instead; only the end of the stream ends the
     * loop early. Example: n 5, with skip always returning 0 and 3 bytes left, gives 3.
     */
    @Throws(IOException::class)
    override fun skip(n: Long): Long {
        val stream = this.target as java.io.InputStream
        if (n < 0L) return 0L
        var remaining = n
        while (remaining > 0) {
            val skipped = stream.skip(remaining)
            if (skipped <= 0L) {
                val byte = stream.read()
                if (byte == -1) break
                remaining--
            } else {
                remaining -= skipped
            }
        }
        return n - remaining
    }

    /**
     * Returns a buffer to the pool only while it holds fewer than 10; beyond that the buffer is
     * dropped. Example: with 10 pooled, an eleventh is not kept.
     */
    fun releaseBuffer(buf: ByteBufferHolder) {
        val bufAnalytics = this.target as ArrayDeque<ByteBufferHolder>
        synchronized(bufAnalytics) {
            if ((this.target as ArrayDeque<ByteBufferHolder>).size < 10) {
                (this.target as ArrayDeque<ByteBufferHolder>).offer(buf)
            }
        }
    }

    /**
     * Values at or below the scroll threshold, converted to pixels for this density, are ignored.
     * Above it, a running animation is retargeted from its current offset, while an idle one
     * restarts at -value. Example: threshold 10 px, value 30, running at offset 5 gives a new
     * target of 5 - 30 = -25.
     */
    fun animateValue(value: Float, sizes: Density, scope: CoroutineScope) {
        if (value <= sizes.toPx(ScrollDefaults.threshold)) return

        // Read the current animation state without registering snapshot reads.
        val span = TraceHolder.currentSnapshot()
        // The current snapshot is swapped for a non-observing one so these reads register no
        // dependency; finally restores it even if launching throws.
        val snapshot = span?.getReadObserver()
        val previous = TraceHolder.makeCurrentNonObservable(span)
        try {
            val currentOffset = ((this.target as ValueHolder).valueState.getValue() as Number).toFloat()
            val holder = this.target as ValueHolder
            if (holder.isRunning) {
                val newState = VectorFactory.copy(holder, currentOffset - value)
                this.target = newState
                BuildersKt.launch(scope, null, null, AnimationJob(this, null), 3)
            } else {
                val newState = ValueHolder(VectorValue.floatConverter, -value, null, 60)
                this.target = newState
                BuildersKt.launch(scope, null, null, AnimationJob2(this, null), 3)
            }
        } finally {
            TraceHolder.restoreNonObservable(span, previous, snapshot)
        }
    }

    /**
     * Fails through checkInitialized when the logger's config isn't set up; otherwise tells
     * whether the config's tag logs at level 3 (Log.DEBUG).
     */
    fun isDebugLoggable(): Boolean {
        val logConfig = (this.target as Logger).logConfig
        Logger.checkInitialized(logConfig)
        return Log.isLoggable(logConfig.getLogTag(), 3)
    }

    constructor(services: SdkServices, logger: Logger) {
        this.kind = 23
        this.target = logger
    }

    /**
     * Sends the stored location-settings request to the client's service in one binder
     * transaction. checkArgument rejects a null request before anything is written. The parcel
     * order is interface token, settings request, callback binder wrapping the request, then a
     * null string, sent with code 63; the call returns nothing.
     */
    override fun accept(t: Any?, u: Any?) {
        val request = u as LocationRequest?
        val client = t as LocationHolder
        val settingsRequest = this.target as LocationSettings?
        Preconditions.checkArgument("locationSettingsRequest can't be null", settingsRequest != null)
        val proxy = client.getService() as LocationServiceProxy
        val callback = LocationCallbackStub(0, request)
        val data = proxy.obtainAndWriteInterfaceToken()
        ParcelWriter.writeParcelable(data, settingsRequest)
        data.writeStrongBinder(callback)
        data.writeString(null)
        proxy.transactAndReadExceptionReturnVoid(data, 63)
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun buildBlurRule(
            rule: JSONObject,
            screenNames: ArrayList<String>?,
            excludeListed: Boolean,
            usePackageCheck: Boolean
        ): BlurRule {
            // getJSONObject throws JSONException when "config" is missing; the callers catch it
            // and skip the rule. A missing "radius" falls back to the default.
            val radius = rule.getJSONObject("config").optInt("radius", OcclusionDefaults.DEFAULT_RADIUS)
            val config = BlurConfig()
            config.screens = null
            config.excludeScreens = false
            config.radius = radius
            config.active = !usePackageCheck
            // Screens are set only for a non-empty list, so null or empty means every screen. They
            // become exclusions only when excludeListed is true as well.
            if (screenNames != null && !screenNames.isEmpty()) {
                config.screens = screenNames
            }
            if (excludeListed && screenNames != null && !screenNames.isEmpty()) {
                config.excludeScreens = true
            }
            return BlurRule(config)
        }
    }

}
