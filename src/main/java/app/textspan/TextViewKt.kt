/*
 * Helpers that put HTML or clickable spans into a TextView and set LinkMovementMethod so the spans
 * receive taps. Span positions come from searching for a word, from fixed character indexes, or
 * from a string resource, so each fixed index only fits text of matching length.
 */
@file:JvmName("TextViewKt")

package app.textspan

import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.widget.TextView
import com.solvelia.R

/**
 * Sets the HTMLText formatted
 */
fun setHtmlText(textView: TextView, text: String?) {
    // A null text leaves the TextView's current text untouched.
    text?.let {
        textView.setText(Html.fromHtml(it))
    }
}

/**
 * Sets the text & the OnClickText for an TextView element
 */
fun setClickableSpanText(textView: TextView, clickListener: ClickableSpan, text: String?) {
    try {
        text?.let {
            if (it.isNotEmpty()) {
                val spannableString = SpannableString(it)
                // The span runs from the first "Iniciar" to the end, and "centro" is tried only
                // when "Iniciar" is absent; e.g. "Pulse Iniciar" (13 chars) gets a span over
                // 6..13. With neither word, the text is set without a span.
                if (it.contains("Iniciar")) {
                    spannableString.setSpan(
                        clickListener,
                        it.indexOf("Iniciar"),
                        it.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                } else if (it.contains("centro")) {
                    spannableString.setSpan(
                        clickListener,
                        it.indexOf("centro"),
                        it.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                textView.setText(spannableString)
            }
        }
        // Runs even when text is null or empty.
        textView.movementMethod = LinkMovementMethod.getInstance()
    } catch (e: IndexOutOfBoundsException) {
        e.printStackTrace()
    }
}

/**
 * Makes the current text of the TextView clickable from index 37 to its end
 */
fun setClickableSpanOnText(textView: TextView, clickListener: ClickableSpan) {
    val text = textView.text

    // The text needs at least 37 characters, otherwise setSpan throws IndexOutOfBoundsException;
    // this function has no try, so the exception reaches the caller.
    val startIndex = 37
    val endIndex = textView.length()
    val spannableString = SpannableString(text)

    spannableString.setSpan(
        clickListener,
        startIndex,
        endIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    textView.setText(spannableString)
    textView.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Makes the current text of the TextView clickable between indexes 11 and 34
 */
fun setClickableSpanAtRange(textView: TextView, clickListener: ClickableSpan) {
    val text = textView.text

    // The fixed range 11..34 needs text of at least 34 characters, with the same exception
    // reaching the caller otherwise.
    val startIndex = 11
    val endIndex = 34

    val spannableString = SpannableString(text)
    spannableString.setSpan(
        clickListener,
        startIndex,
        endIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    textView.setText(spannableString)
    textView.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Set two text ClickableSpan for an TextView
 */
fun setTwoClickableSpans(
    textView: TextView,
    clickListener1: ClickableSpan?,
    text: String?,
    clickListener2: ClickableSpan?
) {
    try {
        // text is only checked for null, and the displayed string comes from the resource; when
        // clickListener1 is null the view's text is left as it was.
        text?.let {
            clickListener1?.let { clickListenerNotNull ->
                val resourceText = textView.context.getString(
                    R.string.we_need_the_following_benefits_of_your_membership
                )

                val spannableString = SpannableString(resourceText)
                // Spans cover 35..58 and 60 to the end, so the resource must be at least 60 long;
                // a shorter one throws before setText and is caught below, leaving the old text.
                spannableString.setSpan(
                    clickListenerNotNull,
                    35,
                    58,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )

                spannableString.setSpan(
                    clickListener2,
                    60,
                    spannableString.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                textView.setText(spannableString)
            }
        }

        textView.movementMethod = LinkMovementMethod.getInstance()
    } catch (e: IndexOutOfBoundsException) {
        e.printStackTrace()
    }
}
