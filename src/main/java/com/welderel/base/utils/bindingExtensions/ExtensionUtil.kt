/*
 * Top-level Android helpers that check and default strings, build styled and clickable text, parse
 * HTML and colors, move between navigation destinations, and handle views, dialogs, bundles,
 * permissions and LiveData. Most functions stand alone and keep no shared state; the distinct
 * observer keeps its own per-call state. Some build on others: parseColor relies on isHexCodeValid
 * and printStackTraceInDebug, colorFromRgb on Int?.orEmpty, firstNonNull on isNotNull, and getYear
 * on the year property. setNavigationResult and getNavigationResult work as a pair across two back
 * stack entries.
 */
package com.welderel.base.utils.bindingExtensions

import android.Manifest
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Patterns
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import com.welderel.base.BuildConfig
import com.welderel.base.R
import com.welderel.base.views.base.TrussTextStyler
import java.util.Locale

/**
 * Null, empty or whitespace-only input gives false before the platform email pattern is tried.
 */
fun String?.isValidEmail() =
    !this.orEmpty().isBlank() && Patterns.EMAIL_ADDRESS.matcher(this.orEmpty()).matches()

/**
 * Matches only the 8-4-4-4-12 hex layout, for example "123e4567-e89b-12d3-a456-426614174000". Null
 * is treated as empty, so it gives false; the regex is compiled on every call.
 */
fun String?.isUUID(): Boolean {
    return "^([0-9a-fA-F]{8})-(([0-9a-fA-F]{4}-){3})([0-9a-fA-F]{12})$".toRegex()
        .matches(this.orEmpty())
}

/**
 * Accepts a leading '#' followed by exactly 3, 6 or 8 hex digits, so "#fff", "#ffffff" and
 * "#80ffffff" match but "ffffff" does not.
 */
fun String?.isHexCodeValid(): Boolean {
    return "^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3}|[A-Fa-f0-9]{8})$".toRegex()
        .matches(this.orEmpty())
}

/**
 * The prefix stays plain, a space is inserted, and only the suffix is bold: ("from", "10") gives
 * "from 10" with "10" bold.
 */
fun getBoldSpannedString(prefix: String, suffix: String): CharSequence {
    val boldText = SpannableStringBuilder(prefix)

    val normalText = SpannableStringBuilder(suffix)
    normalText.setSpan(StyleSpan(Typeface.BOLD), 0, suffix.length, 0)

    val startPrice = TextUtils.concat(boldText, " ", normalText)

    return startPrice
}

fun getBoldString(prefix: String, suffix: String): CharSequence {
    val normalText = SpannableStringBuilder(prefix)

    val boldText = SpannableStringBuilder(suffix)
    boldText.setSpan(StyleSpan(Typeface.BOLD), 0, suffix.length, 0)

    // The prefix comes before the bold suffix: ("a", "b") gives "ab" with "b" bold.
    return TextUtils.concat(normalText, boldText)
}

/**
 * Uses the mode-taking overload from API 24 and the deprecated single-argument form below it.
 */
fun setHtmlString(view: TextView, text: String) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        view.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        view.text = Html.fromHtml(text)
    }
}

fun openAppSettingsPage(context: Context) {
    // NEW_TASK lets the settings screen start even when the context is not an Activity.
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    val uri: Uri = Uri.parse("package:" + context.packageName)
    intent.data = uri
    context.startActivity(intent)
}

fun String?.nullIfEmpty(): String? {
    // Returns the receiver unchanged when it has at least one character, and null for both null
    // and "".
    return this.takeIf { this.orEmpty().isNotEmpty() }
}

/**
 * The result is written to the previous back stack entry, so the screen that navigated here can
 * read it after this one is popped.
 */
fun <T> Fragment.setNavigationResult(result: T?, key: String = "result") {
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
}

/**
 * Reads from the current entry's SavedStateHandle, which is where setNavigationResult on the next
 * screen wrote it. Returns null when there is no current entry.
 */
fun <T> Fragment.getNavigationResult(key: String = "result"): MutableLiveData<T>? =
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)

fun hasCameraPermission(context: Context): Boolean {
    val permission = Manifest.permission.CAMERA
    return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}

fun View.hideKeyboard() {
    val inputManager: InputMethodManager =
        this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.hideSoftInputFromWindow(windowToken, 0)
}

fun View.setVisibility(isVisible: Boolean) {
    if (isVisible) this.visibility = View.VISIBLE else this.visibility = View.GONE
}

fun AlertDialog.makeButtonTextGrey() {
    this.getButton(AlertDialog.BUTTON_POSITIVE)
        .setTextColor(ContextCompat.getColor(context, R.color.secondary_base_grey_blue))
    this.getButton(AlertDialog.BUTTON_NEGATIVE)
        .setTextColor(ContextCompat.getColor(context, R.color.secondary_base_grey_blue))
}

/**
 * API 33 added a class-typed getParcelable, so the reified T feeds that overload and older
 * versions fall back to the untyped call.
 */
inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
    SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelable(key)
}

inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String): ArrayList<T>? = when {
    SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableArrayList(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableArrayList(key)
}

/**
 * Returns the first element that is not null, or null when the list is empty or holds only nulls.
 */
fun <T : Any> List<T?>.firstNonNull(): T? {
    return find { it.isNotNull() }
}

fun Fragment.lifecycleOwner(): LifecycleOwner? =
    try {
        // viewLifecycleOwner throws when the fragment has no view, before onCreateView or after
        // onDestroyView. That case ends in null here.
        viewLifecycleOwner
    } catch (e: Exception) {
        null
    }

fun String.underline(): CharSequence {
    return TrussTextStyler().pushSpan(UnderlineSpan()).append(this).popSpan().build()
}

fun Double?.stringOrEmpty(): String {
    // Null and 0.0 both give "", so a real zero cannot be told apart from a missing value; 2.5
    // gives "2.5".
    val value = this.orZero()
    return if (value == 0.0) "" else value.toString()
}

/**
 * Null becomes 0; colorFromRgb uses this for parts that do not parse.
 */
fun Int?.orEmpty(): Int = this ?: 0

fun Double?.orZero(): Double = this ?: 0.0

/**
 * The first four characters, or fewer if the string is shorter; null gives "".
 */
val String?.year
    get() = this.orEmpty().take(4)

fun Boolean?.orFalse(): Boolean = this ?: false

/**
 * @return True if this value is null.
 */
fun <T> T?.isNull(): Boolean = this == null

/**
 * @return True if this value is not null.
 */
fun Any?.isNotNull(): Boolean = this != null

fun CharSequence.withClickableSpan(
    clickablePart: String,
    highlightColor: Int,
    context: Context,
    onClickListener: () -> Unit
): SpannableString {
    // The span covers only the first occurrence of clickablePart. highlightColor is a color
    // resource id resolved through the context. If the part is absent, the text comes back
    // unstyled.
    val spannableString = SpannableString(this)
    // The span only fires if the TextView that shows this text has a movement method that
    // dispatches clicks.
    val clickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClickListener.invoke()
        }
    }
    if (spannableString.contains(clickablePart)) {
        spannableString.setSpan(
            clickableSpan,
            spannableString.indexOf(clickablePart),
            spannableString.indexOf(clickablePart) + clickablePart.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            UnderlineSpan(),
            spannableString.indexOf(clickablePart),
            spannableString.indexOf(clickablePart) + clickablePart.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, highlightColor)),
            spannableString.indexOf(clickablePart),
            spannableString.indexOf(clickablePart) + clickablePart.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannableString
}

// Emits a value only when it differs from the previously emitted one
fun <T> LiveData<T>.distinct(): LiveData<T> {
    val distinctLiveData = MediatorLiveData<T>()
    // The observer's fields live once per distinct() call, so each returned LiveData compares
    // against its own last value.
    distinctLiveData.addSource(this, object : Observer<T> {
        private var initialized = false
        private var previousObj: T? = null
        override fun onChanged(t: T) {
            val wasInitialized = initialized
            // The first value is always forwarded, even null, because there is no earlier value to
            // compare against.
            if (!initialized) {
                initialized = true
            }
            if (wasInitialized) {
                if (t == previousObj) {
                    return
                }
            }
            previousObj = t
            // postValue delivers on the main thread later, so the new value is not visible right
            // after onChanged returns.
            distinctLiveData.postValue(t)
        }
    })
    return distinctLiveData
}

/**
 * Parses "r,g,b" such as "255,0,128" into an opaque color. Any other number of parts gives 0, and
 * a part that is not a number counts as 0: "255,x,0" gives pure red.
 */
val String.colorFromRgb: Int
    get() {
        var resultColor = 0
        val listRGB = this.split(",")
        if (listRGB.size == 3) {
            val red = listRGB[0].toIntOrNull().orEmpty()
            val green = listRGB[1].toIntOrNull().orEmpty()
            val blue = listRGB[2].toIntOrNull().orEmpty()
            try {
                resultColor = Color.rgb(red, green, blue)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return resultColor
    }

fun String.containsIn(
    strings: Collection<String>,
    ignoreCase: Boolean = false
): Boolean {
    // Tests whole-string equality against each element, optionally ignoring case, not substring
    // containment.
    return strings.any { it.equals(other = this, ignoreCase = ignoreCase) }
}

fun Throwable.printStackTraceInDebug() {
    if (BuildConfig.DEBUG) {
        this.printStackTrace()
    }
}

// Text Styling Extensions
fun TextView.showStrikeThrough(show: Boolean) {
    // Only the strike-through bit is set or cleared; every other paint flag is kept.
    paintFlags = if (show) {
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

/**
 * Both colors are resource ids. Only the first occurrence of textWord is styled, and the TextView
 * text is left untouched when the word is not found.
 */
fun TextView.changeWordColor(
    backgroundColor: Int,
    textColor: Int,
    textWord: String,
    makeTextBold: Boolean = false,
) {
    val spannableChange = SpannableString(text)
    val fcsWhiteText = ForegroundColorSpan(ContextCompat.getColor(context, textColor))
    val bgsYellow = BackgroundColorSpan(ContextCompat.getColor(context, backgroundColor))
    val startIndex = text.indexOf(textWord)
    if (startIndex != -1) {
        spannableChange.setSpan(
            fcsWhiteText,
            startIndex,
            startIndex + textWord.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableChange.setSpan(
            bgsYellow,
            startIndex,
            startIndex + textWord.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (makeTextBold) {
            spannableChange.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                startIndex + textWord.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        text = spannableChange
    }
}

/**
 * Visibility and alpha are set before the animation so the view starts fully transparent and then
 * rises to opaque over 400 ms.
 */
fun View.startFadeInAnimation() {
    visibility = View.VISIBLE
    alpha = 0f
    animate()
        .alpha(1f)
        .setInterpolator(LinearInterpolator())
        .setDuration(400L)
}

/**
 * Animates only alpha to 0 and leaves visibility as it is.
 */
fun View.startFadeOutAnimation() {
    animate()
        .alpha(0f)
        .setInterpolator(LinearInterpolator())
        .setDuration(400L)
}

fun String.toBold(): Spanned {
    val builder = SpannableStringBuilder()
    val span = StyleSpan(Typeface.BOLD)
    // With INCLUSIVE_EXCLUSIVE, text later inserted at the start of the span becomes bold too, but
    // text appended at its end does not.
    builder.append(this, span, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return builder
}

fun String?.makeSectionOfTextBold(boldText: String?): SpannableStringBuilder {
    val builder = SpannableStringBuilder(this.orEmpty())
    val actualTextToBold = boldText.orEmpty()
    // Only the first match is bolded, and a missing boldText leaves the builder unstyled.
    val boldStartIndex = this.orEmpty().indexOf(actualTextToBold)
    val boldEndIndex = boldStartIndex + actualTextToBold.length
    if (boldStartIndex != -1) {
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            boldStartIndex,
            boldEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return builder
}

fun String?.makeSectionsOfTextBold(boldTexts: List<String>?): SpannableStringBuilder {
    val builder = SpannableStringBuilder(this.orEmpty())

    val actualTextsToBold = boldTexts.orEmpty()
    // Entries not found in the text are dropped before any span is set, so indexOf below never
    // returns -1. Each remaining entry is bolded only at its first occurrence.
    val validTextsToBold = actualTextsToBold.filter {
        this.orEmpty().contains(it)
    }

    validTextsToBold.forEach {
        val boldStartIndex = this.orEmpty().indexOf(it)
        val boldEndIndex = boldStartIndex + it.length
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            boldStartIndex,
            boldEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return builder
}

/**
 * Lowercases everything, then title-cases the first character with the default locale: "hELLO
 * wORLD" gives "Hello world".
 */
fun String?.toCapitalize(): String =
    this.orEmpty().lowercase(Locale.getDefault()).replaceFirstChar {
        if (it.isLowerCase()) {
            it.titlecase(Locale.getDefault())
        } else {
            it.toString()
        }
    }

fun <T> List<T>.toArrayList(): ArrayList<T> {
    return ArrayList(this)
}

/**
 * Blank or null input returns defaultColor, and a missing '#' is prepended, so "ff0000" is read as
 * "#ff0000".
 */
fun String?.parseColor(defaultColor: Int = Color.WHITE): Int {
    return try {
        var color = this
        if (color.isNullOrBlank()) return defaultColor
        if (color.startsWith("#").not()) color = "#$color"
        if (color.isHexCodeValid()) {
            // Color.parseColor takes six or eight hex digits, so a three-digit code such as "#fff"
            // passes the regex, throws here and ends in the catch with defaultColor.
            Color.parseColor(color)
        } else {
            defaultColor
        }
    } catch (e: RuntimeException) {
        e.printStackTraceInDebug()
        defaultColor
    }
}

fun String.toHtmlSpan(): Spanned {
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }
}

/**
 * HtmlCompat handles the API split itself, and null input yields an empty Spanned.
 */
fun String?.toHtmlSpanned(): Spanned =
    HtmlCompat.fromHtml(this.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * Same shape as toCapitalize but uses Locale.ROOT, so the result does not depend on the device
 * language.
 */
fun String.getSellerName(): String =
    lowercase()
        .replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.ROOT)
            else it.toString()
        }

// Navigates only when the action's destination is a node of the current graph
fun NavController.navigateSafe(directions: NavDirections) {
    // getAction also searches parent graphs; a missing action yields a null destinationId, which
    // orEmpty turns into 0.
    val actionDestinationId = currentDestination?.getAction(directions.actionId)?.destinationId.orEmpty()
    val destination = currentDestination

    if (destination == null) {
        return
    } else {
        // When the current destination is itself a graph it is searched directly; otherwise its
        // parent graph is searched.
        val graph: NavGraph? = if (destination is NavGraph) {
            destination
        } else {
            destination.parent
        }
        // The navigate call runs only when the target is a direct node of that graph, so an action
        // whose target lies elsewhere is ignored silently and nothing throws.
        if (actionDestinationId != 0 && graph?.nodes?.get(actionDestinationId) != null) {
            this.navigate(directions)
        }
    }
}

// Navigates only when the action's destination is a node of the current graph
fun NavController.navigateSafe(resId: Int, args: Bundle? = null) {
    // The same check as the NavDirections overload, keyed by a raw action id; args are passed
    // through unchanged.
    val actionDestinationId = currentDestination?.getAction(resId)?.destinationId.orEmpty()
    val destination = currentDestination

    if (destination == null) {
        return
    } else {
        val graph: NavGraph? = if (destination is NavGraph) {
            destination
        } else {
            destination.parent
        }
        if (actionDestinationId != 0 && graph?.nodes?.get(actionDestinationId) != null) {
            this.navigate(resId, args)
        }
    }
}
/**
 * Walks the ContextWrapper chain through baseContext until an AppCompatActivity turns up. Reaching
 * a context that is not a wrapper gives null.
 */
fun Context.getActivity(): AppCompatActivity? {
    return if (this is ContextWrapper) {
        this as? AppCompatActivity ?: this.baseContext.getActivity()
    } else {
        null
    }
}

/**
 * The year of a slot date in the "yyyy-MM-dd" form the delivery screens get ("2024-12-31" gives
 * "2024"): the call form of the String?.year property, which holds the JVM name getYear.
 */
@JvmName("getYearOf")
fun getYear(date: String): String = date.year
