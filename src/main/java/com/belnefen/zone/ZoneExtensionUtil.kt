/*
 * Kotlin extension helpers: RxBinding-based click throttling for one view or a list of views,
 * null-to-default converters, string checks and case changes, URL query-string building and HTML
 * parsing across API levels. Defaults come from ZoneConstants.
 */
package com.belnefen.zone

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.View
import com.jakewharton.rxbinding3.view.clicks
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * throttleFirst passes the first click, then drops any click within debounceTime ms; with 1000 ms,
 * taps at 0, 400 and 1200 ms reach the listener at 0 and 1200.
 */
fun View.clickWithDebounce(onClickListener: View.OnClickListener, debounceTime: Long = 1000L) {
    this.clicks()
        .throttleFirst(debounceTime, TimeUnit.MILLISECONDS)
        .subscribe(
            {
                onClickListener.onClick(this)
            },
            {
                it.printStackTraceInDebug()
            }
        )
}

// Lambda form of the listener version above, for callers that pass the click action as a block.
fun View.clickWithDebounce(debounceTime: Long = 1000L, action: () -> Unit) =
    clickWithDebounce(View.OnClickListener { action() }, debounceTime)

/**
 * Each view gets its own throttle, so a click on one view never blocks another; doOnError logs
 * errors under the tag "ListViewClick".
 */
fun List<View>.clickWithDebounce(onClickListener: View.OnClickListener, debounceTime: Long = 1000L) {
    this.forEach { view ->
        view.clicks()
            .throttleFirst(debounceTime, TimeUnit.MILLISECONDS)
            .doOnError { Log.e("ListViewClick", it.toString()) }
            .subscribe {
                onClickListener.onClick(view)
            }
    }
}

fun Int?.getInt() = this ?: ZoneConstants.EMPTY_INT

fun <T> T.isNull() = this == null

fun Any?.isNotNull() = this != null

fun Throwable.printStackTraceInDebug() {
    // Prints only in debug builds; in release builds the throwable is dropped silently.
    if (BuildConfig.DEBUG) this.printStackTrace()
}

/**
 * Both null and "" give null; " " is kept because only emptiness is checked.
 */
fun String?.nullIfEmpty(): String? = this.let { if (it.orEmpty().isEmpty()) null else this }

/**
 * Null becomes "", which fails the pattern, so the result is false.
 */
fun String?.isUUID() = this.orEmpty().matches(ZoneConstants.UUID_REGEX.toRegex())

fun Double?.orEmpty(): Double {
    return this ?: ZoneConstants.EMPTY_DOUBLE
}

fun Int?.orEmpty(): Int {
    return this ?: ZoneConstants.EMPTY_INT
}

fun String?.getValue(default: String=ZoneConstants.EMPTY_STRING): String {
    return this ?: default
}

fun String?.lowerCase(): String = this.getValue().lowercase(Locale.getDefault())

/**
 * Splits on single spaces, lowercases each word with the default locale, then titlecases its first
 * character: "hELLO wORLD" gives "Hello World".
 */
fun String.capitalizeWords(): String = split(ZoneConstants.BLANK_SPACE).joinToString(ZoneConstants.BLANK_SPACE){
    it.lowerCase().replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
    }
}

fun Boolean?.orTrue(): Boolean {
    return this ?: true
}

fun Boolean?.orFalse(): Boolean {
    return this ?: false
}

/**
 * UTF-8 is always available on the JVM, so the checked exception is rethrown unchecked; spaces
 * encode as "+".
 */
fun encode(s: String): String {
    try {
        return URLEncoder.encode(s, "UTF-8")
    } catch (e: UnsupportedEncodingException) {
        throw IllegalStateException(e)
    }
}

/**
 * Every pair is prefixed with "&", so {a=1} gives "&a=1" and an empty map gives "". Pair order
 * follows HashMap iteration.
 */
fun HashMap<String, String>.convertToQueryString(): String {
    var queryStringBuilder = ZoneConstants.EMPTY_STRING
    this.forEach {
        val key = encode(it.key)
        val value = encode(it.value)
        queryStringBuilder += "&$key=$value"
    }

    return queryStringBuilder
}

/**
 * API 24 and up uses FROM_HTML_MODE_LEGACY; older devices use the deprecated one-argument
 * overload.
 */
fun String.toHtmlSpan(): Spanned =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }
