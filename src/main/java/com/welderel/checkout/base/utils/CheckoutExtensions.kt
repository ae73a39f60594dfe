/*
 * Gathers extension helpers for the checkout screens. They cover click throttling through
 * RxBinding, opening the dialer, AES encryption returned as lowercase hex, hiding the keyboard,
 * small text and input tweaks, navigating up without throwing, and parsing color strings for
 * Compose. The functions share no state. The only links between them are these: the lambda
 * clickWithDebounce calls the listener form, encryptWithAES passes its cipher bytes to toHex, and
 * safeNavigateUp depends on safeFindNavController.
 */
package com.welderel.checkout.base.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.jakewharton.rxbinding3.view.clicks
import com.welderel.base.utils.bindingExtensions.nullIfEmpty
import com.welderel.base.utils.bindingExtensions.orFalse
import com.welderel.base.utils.bindingExtensions.printStackTraceInDebug
import com.google.android.material.textfield.TextInputLayout
import core.mobile.common.lowerCase
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Splits only on single spaces, so a run of spaces gives empty pieces that are kept and the
 * spacing survives. Each piece goes through lowerCase and then capitalize, which upper-cases its
 * first character.
 */
fun String.capitalizeWords(): String =
    split(" ")
        .joinToString(" ") { it.lowerCase().capitalize() }

fun View.clickWithDebounce(
    onClickListener: View.OnClickListener,
    debounceTime: Long = 1000L
) {
    // throttleFirst lets the first click through and drops every further click until debounceTime
    // milliseconds have passed. With 1000, two taps 300 ms apart fire the listener once.
    this.clicks()
        .throttleFirst(debounceTime, TimeUnit.MILLISECONDS)
        .subscribe({
            // The listener gets this view, so one listener shared by several views can tell which
            // one was tapped.
            onClickListener.onClick(this)
        }, {
            // Stream errors go to printStackTraceInDebug instead of reaching RxJava's default
            // error handler.
            it.printStackTraceInDebug()
        })
}

// Lambda form of the listener version above, for callers that pass the click action as a block.
fun View.clickWithDebounce(debounceTime: Long = 1000L, action: () -> Unit) =
    clickWithDebounce(View.OnClickListener { action() }, debounceTime)

/**
 * ACTION_DIAL opens the dialer with the number filled in but does not place the call. A null
 * context, or no activity able to take the intent, makes this do nothing.
 */
fun String?.dialPhoneNumber(context: Context?) {
    val dialIntent = Intent(Intent.ACTION_DIAL)
    // A null receiver becomes an empty string here, and the let below runs only when nullIfEmpty
    // hands back a non-null value.
    val phone = "${this.orEmpty()}".nullIfEmpty()
    phone?.let {
        dialIntent.data = Uri.parse("tel:$it")
        // The resolveActivity check avoids the ActivityNotFoundException that startActivity throws
        // when no app handles the dial intent.
        if (context != null && dialIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(dialIntent)
        }
    }
}

/**
 * Encrypts the receiver's UTF-8 bytes with the given transformation, using the UTF-8 bytes of
 * secretKey as the AES key and those of initializationVector as the IV. The key must come to 16,
 * 24 or 32 bytes and, for block modes such as CBC, the IV to 16 bytes, or init throws. The
 * returned text has two hex characters per cipher byte.
 */
fun String.encryptWithAES(
    algorithmTransformation: String,
    secretKey: String,
    initializationVector: String
): String {
    val byteSequence = this.toByteArray(Charsets.UTF_8)
    val aesKey = SecretKeySpec(secretKey.toByteArray(Charsets.UTF_8), "AES")
    val aesIV = IvParameterSpec(initializationVector.toByteArray(Charsets.UTF_8))
    val cipher = Cipher.getInstance(algorithmTransformation)
    cipher.init(Cipher.ENCRYPT_MODE, aesKey, aesIV)
    val byteEncrypted = cipher.doFinal(byteSequence)
    return byteEncrypted.toHex()
}

/**
 * %02x of a signed Byte prints its unsigned value, so -1 gives "ff" and 10 gives "0a". An empty
 * array gives an empty string.
 */
fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }

/**
 * Null and empty both become "X". Any other text, blanks included, is returned as it is.
 */
fun String?.getValueOrDefaultX(): String {
    return if (this.isNullOrEmpty())
        "X" else
        this
}

/**
 * Uses the window token of the fragment's root view. Without a context the service lookup is
 * skipped, and without a view a null token is passed.
 */
fun Fragment.hideKeyboard() {
    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(view?.windowToken, 0)
}

fun EditText.maxLength(maxLength: Int) {
    // Assigns a new array, so every filter already on the field is replaced rather than added to.
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

/**
 * Acts only when the text ends in "-" and does not start with one: every "-" is then removed and a
 * single one is put in front. "12.50-" becomes "-12.50" and "5-3-" becomes "-53". Anything else,
 * "-5-" included, comes back unchanged, and null comes back as "".
 */
fun String?.moveNegativeSignToFront(): String {
    return if ((this?.endsWith("-").orFalse()) && !this?.startsWith("-").orFalse()) {
        "-" + this?.replace("-", "")
    } else {
        this ?: ""
    }
}

fun TextView.underline() {
    // ORs the flag into the current flags so that flags set elsewhere, such as strike-through,
    // stay on.
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

private fun Fragment.safeFindNavController(): NavController? {
    // A fragment that is not attached has no host to search, so no lookup is tried.
    if (!isAdded) return null
    return try {
        /**
         * [NavHostFragment.findNavController] method can throw an IllegalStateException
         */
        NavHostFragment.findNavController(this)
    } catch (e: IllegalStateException) {
        null
    }
}

fun Fragment.safeNavigateUp() {
    // Acts only while the fragment is at least RESUMED, so calls arriving after onPause do
    // nothing. A missing controller, or an IllegalStateException from navigateUp, ends the call
    // quietly.
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        try {
            safeFindNavController()?.navigateUp()
        } catch (e: IllegalStateException) {
            // swallow the exception
        }
    }
}

fun TextInputLayout.setupClearButtonWithAction(ed:AppCompatEditText, drawable: Int){
    // The end icon is set only if the field already holds text when this runs. The clear listener
    // below is set in every case.
    if (ed.text.toString().isNotEmpty()) {
        setEndIconDrawable(drawable)
    }
    setEndIconOnClickListener {
        ed.setText("")
    }
}
fun String.toColorOrDefault(defaultColor: ComposeColor = ComposeColor.Unspecified): ComposeColor {
    return try {
        // parseColor gives an ARGB Int, which matches Compose's Color(Int). It accepts "#RRGGBB",
        // "#AARRGGBB" and some color names. Any text it rejects with an exception yields
        // defaultColor, which is Unspecified unless one is given.
        ComposeColor(Color.parseColor(this))
    } catch (e: Exception) {
        defaultColor
    }
}

fun List<View>.clickWithDebounce(
    onClickListener: View.OnClickListener,
    debounceTime: Long = 1000L
) {
    // Uses the same throttling as the single-view form, but each view gets its own subscription
    // and window. Taps on two different views within debounceTime both fire.
    forEach { view ->
        view.clicks()
            .throttleFirst(debounceTime, TimeUnit.MILLISECONDS)
            .doOnError { it.printStackTraceInDebug() }
            .subscribe { onClickListener.onClick(view) }
    }
}
