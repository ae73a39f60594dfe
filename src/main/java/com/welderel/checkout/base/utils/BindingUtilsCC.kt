/*
 * Data binding adapters that let layout attributes load images through Glide, switch backgrounds
 * and text colors on selection, style part of a text with spans, show TextInputLayout errors,
 * toggle visibility, render HTML and clear an EditText from its end drawable. Each function is
 * @JvmStatic, so generated binding code can call it as a static method whenever its bound
 * attributes change. The functions share no state. The only internal call is the touch handler,
 * which setTouchListener installs on the field.
 */
package com.welderel.checkout.base.utils

import androidx.core.text.HtmlCompat

import androidx.core.content.ContextCompat
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.welderel.checkout.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
object BindingUtilsCC {
    @JvmStatic
    @BindingAdapter("app:image_url", "app:place_holder", requireAll = true)
    fun loadImage(view: ImageView, url: String, placeHolder: Int) {
        // The placeholder also serves as the error image, so a failed load leaves the placeholder
        // showing.
        Glide.with(view).load(url).placeholder(placeHolder).error(placeHolder).into(view)
    }

    @JvmStatic
    @BindingAdapter("app:image_url_resource", "app:place_holder", requireAll = true)
    fun loadImage(view: ImageView, url: Int, placeHolder: Int) {
        // Bound through app:image_url_resource instead of app:image_url and loads a resource id,
        // with the same placeholder-as-error rule.
        Glide.with(view).load(url).placeholder(placeHolder).error(placeHolder).into(view)
    }

    @JvmStatic
    @BindingAdapter("app:item_background")
    fun itemBackground(view: View, isSelected: Boolean) {
        if (isSelected)
            view.setBackgroundResource(R.drawable.bg_green_filled_drawable)
        else
            view.setBackgroundResource(R.drawable.background_rectangular_border_grey)
    }


    @JvmStatic
    @BindingAdapter("app:selected")
    fun selected(textView: TextView, isSelected: Boolean) {
        if (isSelected)
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.white))
        else
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.black))
    }

    @JvmStatic
    @BindingAdapter("app:setBackgroundDrawable")
    fun setBackgroundDrawable(view: View, drawableRes: Int?) {
        // A null resource leaves the current background as it is, rather than clearing it.
        drawableRes?.let { view.setBackgroundResource(it) }

    }

    @JvmStatic
    @BindingAdapter("app:textColor")
    fun setTextColor(textView: TextView, color: Int) {
        textView.setTextColor(color)
    }

    @JvmStatic
    @BindingAdapter("bind:boldString")
    fun setBoldString(view: AppCompatTextView, maintext: String, sequence: String) {
        view.text = getBoldText(maintext, sequence)
    }

    /**
     * Bolds only the first occurrence of name, and returns the text unstyled if name is absent.
     * For example, "Pay with card" with name "card" gives start 9, so the bold span covers 9 until
     * 13.
     */
    @JvmStatic
    fun getBoldText(text: String, name: String): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(text)

        val start = text.indexOf(name)
        if (start < 0) return spannable
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            name.length + start,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    @JvmStatic
    @BindingAdapter("app:bindStringWithSelection")
    fun setStringWIthSelection(view: TextInputEditText, str: String) {
        // Writes only when the text differs, so rebinding the same value leaves the cursor where
        // the user put it. After a write, the cursor moves to the end.
        if (view.text.toString() != str) {
            view.setText(str)
            view.setSelection(str.length)
        }
    }


    /**
     * The styles run from the first occurrence of textToBold to the end of text, not just across
     * textToBold. For example, "Accept terms here" with "terms" gives start 7 and end 17, so
     * "terms here" is bolded, colored and underlined.
     */
    @JvmStatic
    @BindingAdapter(
        value = ["app:documentType", "app:textToBold", "app:textColor"],
        requireAll = false
    )
    fun makeSectionOfTextBold(
        view: AppCompatTextView,
        text: String,
        textToBold: String,
        textColor: Int
    ) {
        var span: SpannableString = SpannableString(text)
        // An empty textToBold, or one not found in text, leaves the text unstyled.
        if (textToBold.length > 0) {
            val startIndexOfLink = text.indexOf(textToBold)
            val endIndex = text.length
            if (startIndexOfLink < 0 || endIndex < 0) {
                view.text = span
            } else if (startIndexOfLink >= 0 && endIndex >= 0) {
                span.setSpan(
                    StyleSpan(Typeface.BOLD), startIndexOfLink, endIndex, 0
                )
                // A relative size of 1 keeps the font size unchanged.
                span.setSpan(RelativeSizeSpan(1f), startIndexOfLink, endIndex, 0)
                span.setSpan(
                    ForegroundColorSpan(textColor), startIndexOfLink, endIndex, 0
                )
                span.setSpan(UnderlineSpan(), startIndexOfLink, endIndex, 0)
            }
        } else {
            view.text = span
        }
        view.text = span
    }

    @JvmStatic
    @BindingAdapter("app:bindError")
    fun bindErrorCC(view: TextInputLayout?, error: String?) {
        // A null layout is skipped; otherwise the error area is switched on before the message is
        // set.
        view?.let {
            it.isErrorEnabled = true
            it.error = error
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["app:isError", "app:errorMessage"])
    fun colorIfError(textInputLayout: TextInputLayout, isError: Boolean, errorMessage: String) {
        // When there is no error, an empty string is passed instead of the message.
        textInputLayout.error = if (isError) errorMessage else ""
    }

    @JvmStatic
    @BindingAdapter(value = ["app:onErrorMessage", "app:errorMessage"])
    fun errorMessage(textInputLayout: TextInputLayout, isError: Boolean, errorMessage: String) {
        // Same logic as colorIfError, but bound through app:onErrorMessage instead of app:isError.
        textInputLayout.error = if (isError) errorMessage else ""
    }

    @JvmStatic
    @BindingAdapter("app:imageDrawable")
    fun setImageDrawable(imageView: ImageView, resId: Int) {
        imageView.setImageResource(resId)
    }

    @JvmStatic
    @BindingAdapter("visibility")
    fun setViewVisibility(view: View, isVisible: Boolean) {
        // False uses GONE, so the hidden view also gives up its layout space.
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    // Clears the text when the touch is released over the end compound drawable.
    private fun clearTextOnDrawableTouch(text: EditText, view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) return false
        else if (event.action == MotionEvent.ACTION_UP) {
            // Index 2 of compoundDrawables is the right drawable. A release counts as a hit when x
            // is at least the view width minus the drawable width: with width 400 and a drawable
            // 48 wide, any x of 352 or more clears the text.
            if (text.compoundDrawables[2] != null) {
                if (event.x >= text.width - text.compoundDrawables[2].bounds.width()) {
                    text.setText("")
                    // Returning true consumes the release, so the EditText's own handling of it is
                    // skipped.
                    return true
                }
            }
        }
        return false
    }

    @BindingAdapter("setTouchListener")
    @JvmStatic
    fun setTouchListener(self: EditText, value: Boolean) {

        // The value argument is ignored: binding the attribute at all installs the listener,
        // replacing any earlier touch listener.
        self.setOnTouchListener { view, event -> clearTextOnDrawableTouch(self, view, event) }
    }

    @JvmStatic
    @BindingAdapter("app:onFocusChange")
    fun onFocusChange(text: AppCompatEditText, listener: View.OnFocusChangeListener) {
        text.onFocusChangeListener = listener
    }

    @JvmStatic
    @BindingAdapter("app:html_text")
    fun setHtmlText(textView: TextView, text: String) {
        // The string is parsed as HTML in legacy mode, so its markup is rendered rather than shown
        // as literal tags.
        textView.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

}
