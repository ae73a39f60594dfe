/*
 * A labelled text field that inflates its own layout and routes the inner EditText's text, focus,
 * editor-action and icon-click events back into itself. It reports those to an optional listener,
 * tagged with the field's label. initView reads the styled attributes, then hands each value to
 * the same setters that callers can use later. As the user types, the hint and the clear/alert
 * icon are shown or hidden, and the text may be rewritten before the listener hears of it. Error
 * state from the base component decides which drawable the icon shows. The two filter objects can
 * be added to the EditText to restrict which characters it accepts.
 */
package com.welderel.checkout.shipping.address.customviews

import androidx.core.content.ContextCompat

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.KeyListener
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.welderel.base.utils.convertDpToPixel
import com.welderel.checkout.R
import com.welderel.checkout.databinding.LayoutCustomEdittextCcBinding
import com.welderel.uidesignsystem.components.FATextView

import core.mobile.common.orFalse

class CustomEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseComponent(context, attrs, defStyle), TextWatcher, View.OnFocusChangeListener,
    View.OnClickListener, TextView.OnEditorActionListener {

    /**
     * Null until setListener is called; while null, text and focus changes are handled but not
     * reported.
     */
    private var customEditTextListener: CustomEditTextListener? = null
    /**
     * Drawable shown on the icon while an error is displayed; when null, R.drawable.ic_thick_cross
     * is used instead.
     */
    private var imgCloseAlertIcon: Int? = null
    /**
     * Only setting this to false makes onTextChanged trim the text, and trim removes only leading
     * and trailing whitespace, not inner spaces.
     */
    private var isSpaceAllowedWhileTyping: Boolean = true
    var binding: LayoutCustomEdittextCcBinding? = null
    /**
     * Stays -1 until setMinChars is called; it is only stored here, for callers to read.
     */
    var minCharacters: Int = -1
    private var isClearableEditText = false
    private var alwaysShowAlertIcon = false
    /**
     * Holds the last value given to setInputType; onTextChanged compares it with 1001 to decide
     * whether to drop a trailing symbol.
     */
    private  var  inputType: Int = -1
    private var defaultKeyListener: KeyListener? = null

    /**
     * Both callbacks pass getLabel() rather than the text, so one listener can tell several fields
     * apart.
     */
    interface CustomEditTextListener {
        fun onTextChanged(label: String)
        fun onFocusChanged(label: String, hasFocus: Boolean)
    }

    object AllowedSpecialCharactersFilter {
        /**
         * Each read builds a new InputFilter from filterInput.
         */
        val filter: InputFilter
            get() = InputFilter(::filterInput)

        private fun filterInput(
            charSequence: CharSequence,
            start: Int,
            end: Int,
            spanned: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            for (index: Int in start until end) {
                // Each inserted character is compared, so a space, comma, # or - typed alone or
                // inside pasted text rejects the whole insertion with "" (null keeps the input
                // unchanged).
                if (charSequence[index] == ' ' || charSequence[index] == ',' || charSequence[index] == '#' || charSequence[index] == '-') {
                    return ""
                }
            }
            return null
        }
    }

    object EmojiFilter {
        val filter: InputFilter
            get() = InputFilter(::filterInput)

        private fun filterInput(
            charSequence: CharSequence,
            start: Int,
            end: Int,
            spanned: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Example: pasting "ab😀" reaches the last branch, because the emoji's surrogate chars
            // are neither letters, digits nor space characters. The whole insertion is then
            // replaced by "", so none of it is added.
            for (index: Int in start until end) {
                // These equality checks compare the whole inserted sequence, not one character. A
                // single " ", ",", "#" or "-" is returned unchanged and is kept.
                if (charSequence == " ") {
                    return " "
                } else if (charSequence == ",") {
                    return ","
                } else if (charSequence == "#") {
                    return "#"
                } else if (charSequence == "-") {
                    return "-"
                } else if (!Character.isLetterOrDigit(charSequence[index]) && !Character.isSpaceChar(
                        charSequence[index]
                    ) && charSequence[index] != ',' && charSequence[index] != '#' && charSequence[index] != '-' || charSequence == "\u03c0"
                ) {
                    return ""
                }
            }
            return null
        }
    }

    private fun bindViews() {
        labelTextView = binding?.txtLabel
        hintTextView = binding?.txtHint
        errorTextView = binding?.txtError
        borderView = binding?.borderView
        binding?.imgCloseError?.setOnClickListener(this)
        binding?.edittext?.addTextChangedListener(this)
        binding?.edittext?.onFocusChangeListener = this
        binding?.edittext?.setOnEditorActionListener(this)
        // With freezesText and saving off, the EditText does not restore its own text after a
        // configuration change.
        binding?.edittext?.freezesText = false
        binding?.edittext?.isSaveEnabled = false
        // The border stays hidden until checkIfAlwaysShowAlertIconFlagOn shows it in red for a
        // visible error.
        binding?.borderView?.visibility = GONE
    }

    private fun checkIfAlwaysShowAlertIconEnabled(hasError: Boolean): Boolean {
        // True only when the always-show flag is on and there is either an error or trimmed text
        // that is not empty.
        return alwaysShowAlertIcon && (hasError || getText().isNotEmpty())
    }

    private fun checkIfAlwaysShowAlertIconFlagOn() {
        if (alwaysShowAlertIcon) {
            if (binding?.txtError?.let { it.visibility == VISIBLE }.orFalse()) {
                binding?.imgCloseError?.visibility = VISIBLE
                binding?.borderView?.setBackgroundResource(R.color.error_security_red)
                binding?.borderView?.visibility = VISIBLE
                binding?.edittext?.setBackgroundResource(R.color.transparent)
            }
        }
    }

    override fun initView(attrs: AttributeSet?) {
        binding = LayoutCustomEdittextCcBinding.inflate(LayoutInflater.from(context), this, true)
        bindViews()
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText)
            setLabel(typedArray.getString(R.styleable.CustomEditText_ce_label))
            setHint(typedArray.getString(R.styleable.CustomEditText_ce_hint))
            // setMaxChars replaces the whole filter array, so it runs before the filter setters.
            // Filters those setters add later keep the length limit.
            setMaxChars(typedArray.getInt(R.styleable.CustomEditText_ce_max_chars, -1))
            setErrorMessage(typedArray.getString(R.styleable.CustomEditText_ce_errorMsg))
            setInputType(typedArray.getInt(R.styleable.CustomEditText_android_inputType, InputType.TYPE_CLASS_TEXT))
            setClearableEditText(typedArray.getBoolean(R.styleable.CustomEditText_ce_clearable, false))
            setRightIcon(typedArray.getResourceId(R.styleable.CustomEditText_ce_right_icon, -1))
            setTextSize(typedArray.getDimensionPixelSize(R.styleable.CustomEditText_ce_text_font_size, 0))
            setLabelTextSize(
                typedArray.getDimensionPixelSize(
                    R.styleable.CustomEditText_ce_label_font_size,
                    0
                )
            )
            setImgCloseAlertIcon(typedArray.getResourceId(R.styleable.CustomEditText_ce_alert_icon, -1))
            setEditTextPaddingEnd(
                typedArray.getDimension(
                    R.styleable.CustomEditText_ce_et_padding_end,
                    -1f
                )
            )
            setEditTextPaddingStart(
                typedArray.getDimension(
                    R.styleable.CustomEditText_ce_et_padding_start,
                    -1f
                )
            )
            typedArray.recycle()
        }
        // Read after setInputType, because a new input type can give the EditText a different key
        // listener.
        defaultKeyListener = binding?.edittext?.keyListener
        removeAllViews()
        addView(binding?.root)
    }

    private fun resetEditTextFieldToEmpty() {
        // Checks the raw text, so content made only of spaces still counts as text and is cleared.
        if (binding?.edittext?.text.toString().isEmpty()) {
            return
        }
        binding?.edittext?.setText("")
        // Keeps the caret in this field, so the user can retype at once after tapping the icon.
        binding?.edittext?.requestFocus()
        customEditTextListener?.onTextChanged(getLabel())
    }


    private fun setEditTextPaddingEnd(paddingEnd: Float) {
        // -1f is the getDimension default, meaning the attribute was absent. A set value is
        // truncated to whole pixels, and only the physical right padding changes.
        if (paddingEnd == -1f) return
        binding?.edittext?.apply {
            setPadding(this.paddingLeft, this.paddingTop, paddingEnd.toInt(), this.paddingBottom)
        }
    }


    private fun setEditTextPaddingStart(paddingStart: Float) {
        if (paddingStart == -1f) return
        binding?.edittext?.apply {
            setPadding(paddingStart.toInt(), this.paddingTop, this.paddingRight, this.paddingBottom)
        }
    }

    private fun setImgCloseAlertIcon(errorIcon: Int) {
        if (errorIcon != -1) {
            imgCloseAlertIcon = errorIcon
        }
    }


    private fun setLabelTextSize(size: Int) {
        if (size > 0) {
            binding?.txtLabel?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
        }
    }

    private fun setRightIcon(iconResId: Int) {
        // -1 is the getResourceId default, so no ce_right_icon attribute means the icon is hidden.
        binding?.imgRightIcon?.visibility = if (iconResId != -1) VISIBLE else GONE
        if (iconResId != -1) {
            binding?.imgRightIcon?.setImageResource(iconResId)
        }
    }

    fun getLabelTextView(): FATextView? = binding?.txtLabel

    override fun getText(): String {
        // Trimmed, so "  ab " gives "ab" and whitespace-only input counts as empty in every
        // visibility check that calls this.
        return binding?.edittext?.text?.trim().toString()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The same image view serves as the clear button and as the error alert, so tapping it
            // clears the text in both roles.
            R.id.img_close_error -> resetEditTextFieldToEmpty()
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Reports a loss of focus to the listener without actually clearing focus. Returning
            // true consumes the Done action; any other action returns false so the default
            // handling runs.
            onFocusChange(binding?.edittext, false)
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(binding?.edittext?.windowToken, 0)
            true
        } else {
            false
        }
    }

    override fun afterTextChanged(editable: Editable) = Unit

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        customEditTextListener?.onFocusChanged(getLabel(), hasFocus)
        // The listener is told first. The icon appears only while focused, clearable and not
        // blank, and the always-show check below may turn it back on for a visible error.
        binding?.imgCloseError?.visibility = if (hasFocus && isClearableEditText && getText().isNotEmpty()) VISIBLE else GONE
        checkIfAlwaysShowAlertIconFlagOn()
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        charSequence?.toString()?.let {
            // Uses the raw text, so even one typed space hides the hint.
            binding?.txtHint?.visibility = if (it.isEmpty()) VISIBLE else GONE
            binding?.imgCloseError?.visibility = if (isClearableEditText && it.isNotEmpty()) VISIBLE else GONE
            // For input type 1001, a trailing character that is not a letter or digit is dropped
            if (inputType == 1001 && it.isNotEmpty() && !Character.isLetterOrDigit(
                    it[it.length - 1]
                )
            ) {
                binding?.edittext?.setText(it.substring(0, it.length - 1))
                binding?.edittext?.setSelection(getText().length)
                return@let
            }
            // A lone space typed into an empty field is removed straight away.
            if (it == " ") {
                binding?.edittext?.setText("")
            }

            if (!isSpaceAllowedWhileTyping && it.contains(" ")) {
                binding?.edittext?.setText(it.trim())
                binding?.edittext?.setSelection(getText().length)

            }
            customEditTextListener?.onTextChanged(getLabel())
        }
    }

    fun setEmojiFilterEdittext() {
        var filters: MutableCollection<InputFilter?> =
            ArrayList()
        // The emoji filter goes first, ahead of any existing filters such as the length limit.
        filters.add(EmojiFilter.filter)
        val existingFilters = binding?.edittext?.filters
        val fres = listOf(*(existingFilters ?: emptyArray()))
        filters.addAll(fres)
        val newFilters = filters.toTypedArray()
        binding?.edittext?.filters = newFilters
    }

    fun setAllowOnlyAlphanumericInput() {
        val existingFiltersCollection: MutableCollection<InputFilter?>? =
            binding?.edittext?.filters?.toMutableList()
        // Appended after the existing filters, so it runs last.
        existingFiltersCollection?.add(AllowedSpecialCharactersFilter.filter)
        binding?.edittext?.filters = existingFiltersCollection?.toTypedArray()
    }

    fun setClearableEditText(clearable: Boolean) {
        isClearableEditText = clearable
        // Updates the icon at once, so changing the flag on a field that already has text takes
        // effect without a new keystroke.
        binding?.imgCloseError?.visibility = if (clearable && getText().isNotEmpty()) VISIBLE else GONE
    }

    override fun setErrorVisibility(hasErrorMsg: Boolean) {
        super.setErrorVisibility(hasErrorMsg)
        val hasFocus = binding?.edittext?.hasFocus().orFalse()
        binding?.imgCloseError?.visibility = if ((hasFocus && isClearableEditText && getText().isNotEmpty()) ||
            (checkIfAlwaysShowAlertIconEnabled(hasErrorMsg))) {
            VISIBLE
        } else {
            GONE
        }
        if (hasErrorMsg) {
            binding?.imgCloseError?.setImageResource(
                imgCloseAlertIcon ?: R.drawable.ic_thick_cross
            )
        } else {
            // With no error, the icon goes back to the plain close drawable used for clearing.
            binding?.imgCloseError?.setImageResource(R.drawable.ic_close_address)
        }
    }

    fun setHintColor(color: Int) {
        // Takes a color resource id, not a color value, because it is resolved through
        // ContextCompat.getColor.
        binding?.txtHint?.setTextColor(
            ContextCompat.getColor(
                context,
                color
            )
        )
    }

    fun setHintSize(size: Int) {
        // Interpreted in sp, whereas setTextSize and setLabelTextSize take pixel sizes.
        binding?.txtHint?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }

    fun setInputType(inputType: Int) {
        this.inputType = inputType
        binding?.edittext?.inputType = inputType
        // Moves the caret to the end of the trimmed text once the new input type is applied.
        binding?.edittext?.setSelection(getText().length)
    }

    fun setListener(customEditTextListener: CustomEditTextListener?) {
        this.customEditTextListener = customEditTextListener
    }

    fun setMaxChars(maxNumChars: Int) {
        if (maxNumChars > 0) {
            // Replaces every filter added before, including the emoji and character filters; a
            // value of 0 or less leaves the filters as they are.
            binding?.edittext?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxNumChars))
        }
    }

    fun setMinChars(minChars: Int){
        minCharacters = minChars
    }

    fun setPrefix(prefix: String?) {
        // A null or empty prefix returns early and does not hide a prefix shown before.
        if (prefix.isNullOrEmpty()) {
            return
        }
        binding?.txtPrefix?.text = prefix
        binding?.txtPrefix?.visibility = VISIBLE
        val layoutParams = (binding?.txtHint?.layoutParams as ConstraintLayout.LayoutParams)
        binding?.txtHint?.context?.let {
            // Both the hint and the EditText move 16dp from their start edge, so the hint stays
            // aligned with the typed text beside the prefix.
            layoutParams.marginStart = convertDpToPixel(16f, it).toInt()
        }
        binding?.txtHint?.layoutParams = layoutParams
        val layoutParams2 = (binding?.edittext?.layoutParams as ConstraintLayout.LayoutParams)
        binding?.txtHint?.context?.let {
            layoutParams2.marginStart = convertDpToPixel(16f, it).toInt()
        }
        binding?.edittext?.layoutParams = layoutParams2
    }

    fun setSelection(text: String) {
        // Only the length of text is used. It must not exceed the current content, or
        // EditText.setSelection throws IndexOutOfBoundsException.
        binding?.edittext?.setSelection(text.length)
    }

    fun setText(text: String) {
        // Goes through the TextWatcher, so onTextChanged runs on this text and may rewrite it and
        // notify the listener.
        binding?.edittext?.setText(text)
    }

    fun setTextSize(size: Int) {
        // Sizes of 0 or less are ignored, which matches the attribute default of 0 in initView.
        if (size > 0) {
            binding?.edittext?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
        }
    }
}
