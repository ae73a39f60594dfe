/*
 * A labelled single-line input component that wraps an inflated EditText with a hint, label, error
 * text, optional prefix, right icon and a clear/alert icon, and keeps those views in step with the
 * typed text. The class registers itself as the EditText's text watcher, focus listener and
 * editor-action listener, and as the click listener of the clear icon. Each text change, focus
 * change or clear-icon click adjusts the icon, hint and border and is then passed to the optional
 * CustomEditTextListener, tagged with the label. The styled attributes are applied once in
 * initView, and the setters below change the same views at runtime.
 */
package com.welderel.base.views.base

import androidx.core.content.ContextCompat
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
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
import app.di3.InjectingApplication
import app.injection5.AppInjector
import app.theme.FaThemeMode
import app.theme.StoreThemeResolver
import com.welderel.base.R
import com.welderel.base.databinding.LayoutCustomEdittextBaseBinding
import com.welderel.base.utils.bindingExtensions.orFalse
import com.welderel.base.utils.convertDpToPixel

class BaseCustomEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseComponent(context, attrs, defStyleAttr), TextWatcher, View.OnFocusChangeListener, View.OnClickListener, TextView.OnEditorActionListener {

    /**
     * Declared before the init block so that it already holds a value when inject(this) runs
     * there.
     */
    private val appInjector = AppInjector(context)
    /**
     * No code in this class assigns it, so setTheme throws UninitializedPropertyAccessException
     * unless something else assigns it first.
     */
    lateinit var faThemeFactory: StoreThemeResolver
    var binding: LayoutCustomEdittextBaseBinding? = null
    /**
     * Stays null when the ce_alert_icon attribute is absent, and setErrorVisibility then falls
     * back to ic_thick_cross.
     */
    private var imgCloseAlertIcon: Int? = null
    private var alwaysShowAlertIcon = false

    /**
     * Only stored here through setMinChars and never read in this class.
     */
    var minCharacters = -1

    /**
     * The setter pushes the value to the EditText and puts the cursor at the trimmed text length,
     * for example at 2 for "ab ", which is always within the real text length.
     */
    var inputType: Int = -1
        set(value) {
            field = value
            binding?.edittext?.inputType = value
            binding?.edittext?.setSelection(getText().length)
        }

    private var isClearableEditText: Boolean = false
    private var isSpaceAllowedWhileTyping = true
    private var customEditTextListener: CustomEditTextListener? = null
    private var defaultKeyListener: KeyListener? = null

    init {
        inject(this)
    }

    override fun initView(attrs: AttributeSet?) {
        binding =
            LayoutCustomEdittextBaseBinding.inflate(LayoutInflater.from(context), this, true)
        bindViews()

        // With no attributes, none of these setters run, so the input type stays -1 in this class
        // and the key listener captured below is the EditText's own.
        attrs?.let { attributeSet ->
            context.obtainStyledAttributes(attributeSet, R.styleable.CustomEditText).run {
                setLabel(getString(R.styleable.CustomEditText_ce_label))
                setHint(getString(R.styleable.CustomEditText_ce_hint))
                setMaxChars(getInt(R.styleable.CustomEditText_ce_max_chars, -1))
                setErrorMessage(getString(R.styleable.CustomEditText_ce_errorMsg))
                // Defaults to 1 when the attribute is absent.
                inputType = getInt(R.styleable.CustomEditText_android_inputType, 1)
                setClearableEditText(getBoolean(R.styleable.CustomEditText_ce_clearable, false))
                setRightIcon(getResourceId(R.styleable.CustomEditText_ce_right_icon, -1))
                setTextSize(
                    getDimensionPixelSize(
                        R.styleable.CustomEditText_ce_text_font_size,
                        0
                    )
                )
                setLabelTextSize(
                    getDimensionPixelSize(
                        R.styleable.CustomEditText_ce_label_font_size,
                        0
                    )
                )
                setImgCloseAlertIcon(getResourceId(R.styleable.CustomEditText_ce_alert_icon, -1))
                setEditTextPaddingEnd(
                    getDimension(
                        R.styleable.CustomEditText_ce_et_padding_end,
                        -1.0f
                    )
                )
                setEditTextPaddingStart(
                    getDimension(
                        R.styleable.CustomEditText_ce_et_padding_start,
                        -1.0f
                    )
                )
                recycle()
            }
        }
        // Captured after the input type is applied, so restoreKeyListener returns to the listener
        // that matches that input type.
        defaultKeyListener = binding?.edittext?.keyListener
        // The binding was inflated with attachToRoot true, so this clears the container and
        // re-adds the root as its only child.
        removeAllViews()
        addView(binding?.root)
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
        // With both flags off, the EditText does not save or restore its own text when instance
        // state is restored.
        binding?.edittext?.freezesText = false
        binding?.edittext?.isSaveEnabled = false
        binding?.borderView?.visibility = View.GONE
    }

    override fun setErrorVisibility(visible: Boolean) {
        super.setErrorVisibility(visible)
        // The close icon shows when the field is focused, clearable and non-empty, or when the
        // always-show flag is on and either the error is visible or there is text.
        if ((binding?.edittext?.hasFocus() == true && isClearableEditText && getText().isNotEmpty()) || checkIfAlwaysShowAlertIconEnabled(
                visible
            )
        ) {
            binding?.imgCloseError?.visibility = View.VISIBLE
        } else {
            binding?.imgCloseError?.visibility = View.GONE
        }
        // The same view holds the alert icon while the error is visible and the clear icon
        // otherwise.
        if (visible) {
            binding?.imgCloseError?.setImageResource(
                imgCloseAlertIcon
                    ?: R.drawable.ic_thick_cross
            )
        } else {
            binding?.imgCloseError?.setImageResource(R.drawable.ic_close_address)
        }
    }

    private fun checkIfAlwaysShowAlertIconEnabled(visible: Boolean): Boolean {
        // For example, with the flag on, an empty field and a visible error this returns true, and
        // with no error and no text it returns false.
        return alwaysShowAlertIcon && (visible || getText().isNotEmpty())
    }

    private fun checkIfAlwaysShowAlertIconFlagOn() {
        if (alwaysShowAlertIcon) {
            // Runs only when the error text is currently visible; it then overrides the hidden
            // state that onFocusChange has just set and draws a red border in place of the
            // EditText background.
            if (binding?.txtError?.visibility?.equals(View.VISIBLE).orFalse()){
                binding?.imgCloseError?.visibility = View.VISIBLE
                binding?.borderView?.setBackgroundResource(R.color.error_security_red)
                binding?.borderView?.visibility = View.VISIBLE
                binding?.edittext?.setBackgroundResource(R.color.transparent)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_close_error -> {
                resetEditTextFieldToEmpty()
            }
        }
    }

    private fun resetEditTextFieldToEmpty() {
        // Clearing an already empty field does nothing and sends no notification.
        if (binding?.edittext?.text.toString().isEmpty()) return
        // This setText also runs the watcher's onTextChanged, which notifies the listener, so the
        // listener gets one call from there and one more below.
        binding?.edittext?.setText("")
        binding?.edittext?.requestFocus()
        if (customEditTextListener != null) {
            customEditTextListener?.onTextChanged(label)
        }
    }

    fun setEmojiFilterEdittext() {
        // The new filter goes first, and the existing filters, such as a length limit, are
        // appended after it.
        var editFilters: MutableList<InputFilter?> = mutableListOf()
        editFilters.add(EmojiFilter.getFilter())
        editFilters.addAll(
            (binding?.edittext?.filters ?: emptyArray()).toList()) // preserve old filters
        binding?.edittext?.filters = editFilters.toTypedArray()
    }

    object EmojiFilter {

        fun getFilter(): InputFilter {
            // When the whole sequence equals one of the listed strings, that result is returned
            // directly; otherwise any character in the range that is not a letter, digit, space
            // character, comma, hash or hyphen rejects the whole inserted sequence, and null keeps
            // the input as typed.
            return InputFilter { sequence, start, end, _, _, _ ->
                for (index in start until end) {
                    when {
                        sequence == "\u03c0" -> return@InputFilter ""
                        sequence == " " -> return@InputFilter " "
                        sequence == "," -> return@InputFilter ","
                        sequence == "#" -> return@InputFilter "#"
                        sequence == "-" -> return@InputFilter "-"
                        !Character.isLetterOrDigit(sequence[index]) && !Character.isSpaceChar(
                            sequence[index]
                        ) && sequence[index] != ',' &&
                                sequence[index] != '#' && sequence[index] != '-' -> {
                            return@InputFilter ""
                        }
                    }
                }
                null
            }
        }
    }

    /**
     * TextWatcher methods
     */
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Updates the hint and clear icon, then cleans up the typed text before notifying the listener.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        text?.toString()?.let {
            binding?.txtHint?.visibility =
                if (it.isEmpty()) View.VISIBLE else View.GONE
            binding?.imgCloseError?.visibility =
                if (isClearableEditText && it.isNotEmpty()) View.VISIBLE else View.GONE
            // For inputType 1001, a trailing character that is not a letter or digit is removed.
            // Typing "ab!" sets "ab", which re-enters this watcher, and that nested call sends the
            // notification, because this call returns without one.
            if (inputType == 1001 && !it.isNullOrEmpty() && !it.last()
                    .isLetterOrDigit()) {
                val mText = it.substring(0, it.length - 1)
                binding?.edittext?.setText(mText)
                binding?.edittext?.setSelection(getText().length)
                return@let
            }

            // A lone space is cleared, and the nested watcher call for "" shows the hint again.
            if (it == " ")
                binding?.edittext?.setText("")

            // Only leading and trailing whitespace is trimmed, so "a b " becomes "a b". Text with
            // no space, such as "a\t", is left untouched.
            if (!isSpaceAllowedWhileTyping && it.contains(" ") && it.trim() != it) {
                binding?.edittext?.setText(it.trim())
                binding?.edittext?.setSelection(getText().length)
            }

            customEditTextListener?.onTextChanged(label)
        }
    }

    fun setMaxChars(numChars: Int) {
        if (numChars > 0) {
            // Replaces the whole filter array, so calling it after setEmojiFilterEdittext drops
            // the emoji filter.
            binding?.edittext?.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(numChars))
        }
    }

    fun setTextSize(size: Int) {
        // The size is in pixels, and 0 (attribute absent) keeps the current size.
        if (size > 0) {
            binding?.edittext?.let {
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
            }
        }
    }

    private fun setEditTextPaddingEnd(paddingEnd: Float) {
        // -1 means the attribute was absent. The value is applied as right padding rather than end
        // padding.
        if (paddingEnd == -1.0f) {
            return
        }
        binding?.edittext?.let {
            it.setPadding(it.paddingLeft, it.paddingTop, paddingEnd.toInt(), it.paddingBottom)
        }
    }

    private fun setEditTextPaddingStart(paddingStart: Float) {
        // -1 means the attribute was absent. The value is applied as left padding rather than
        // start padding.
        if (paddingStart == -1.0f) {
            return
        }

        binding?.edittext?.let {
            it.setPadding(paddingStart.toInt(), it.paddingTop, it.paddingRight, it.paddingBottom)
        }
    }

    fun setRightIcon(rightIconResource: Int) {
        // -1 hides the icon, and any other value is shown as a drawable resource.
        binding?.imgRightIcon?.visibility =
            if (rightIconResource == -1) View.GONE else View.VISIBLE
        if (rightIconResource != -1)
            binding?.imgRightIcon?.setImageResource(rightIconResource)
    }

    fun setOnRightIconClickListener(listener: View.OnClickListener) {
        binding?.imgRightIcon?.setOnClickListener(listener)
    }

    fun setNonEditable() {
        isFocusable = false
        isFocusableInTouchMode = false
        isClickable = true
        // The null input type accepts no keyboard input while the view stays clickable.
        inputType = InputType.TYPE_NULL
    }

    fun setSpaceAllowedWhileTyping(allowSpace: Boolean) {
        isSpaceAllowedWhileTyping = allowSpace
    }

    fun setMinChars(numChars: Int) {
        minCharacters = numChars
    }

    private fun setImgCloseAlertIcon(imgCloseAlertIcon: Int) {
        if (imgCloseAlertIcon != -1)
            this.imgCloseAlertIcon = imgCloseAlertIcon
    }

    fun setClearableEditText(isClearableEditText: Boolean) {
        this.isClearableEditText = isClearableEditText
        // Hidden when clearing is off or the trimmed text is empty.
        binding?.imgCloseError?.visibility =
            if (!this.isClearableEditText
                || getText().isEmpty()
            )
                View.GONE else View.VISIBLE
    }

    fun setAlwaysShowAlertIcon(alwaysShowAlertIcon: Boolean = true) {
        this.alwaysShowAlertIcon = alwaysShowAlertIcon
    }

    override fun afterTextChanged(editable: Editable?) {

    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        customEditTextListener?.let {
            // The listener hears about the focus change before the icons are updated.
            it.onFocusChanged(label, hasFocus)
        }
        binding?.imgCloseError?.visibility = if (hasFocus && isClearableEditText && getText().isNotEmpty()) View.VISIBLE else View.GONE
        // Runs last so the alert state can override the visibility set on the line above.
        checkIfAlwaysShowAlertIconFlagOn()
    }

    fun setHintSize(size: Int) {
        // Unlike setTextSize and setLabelTextSize, this size is taken in sp.
        binding?.txtHint?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }

    private fun setLabelTextSize(size: Int) {
        if (size > 0) {
            binding?.txtLabel?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                size.toFloat()
            )
        }
    }

    fun setLabelColor(color: Int){
        binding?.txtLabel?.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setHintColor(color: Int){
        binding?.txtHint?.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setText(string: String) {
        binding?.edittext?.setText(string)
    }

    fun appendText(string: String){
        // Clears the field first, so the result equals the argument instead of being added to the
        // old text.
        binding?.edittext?.text?.clear()
        binding?.edittext?.append(string)
    }

    /**
     * Trimmed, so emptiness checks elsewhere treat whitespace-only text as empty.
     */
    override fun getText(): String = binding?.edittext?.text?.trim().toString()

    fun getTextWithoutTrim(): String = binding?.edittext?.text.toString()

    fun setSelection(string: String) {
        // Moves the cursor to the string's length, and EditText throws if that length exceeds the
        // current text.
        binding?.edittext?.setSelection(string.length)
    }

    fun setCursorPosition(len:Int){
        binding?.edittext?.setSelection(len)
    }

    fun setPrefix(string: String?) {
        // A null or empty prefix leaves the layout unchanged. Otherwise the hint and the EditText
        // both get a 16dp start margin, and the casts throw if their layout params are not
        // ConstraintLayout params.
        if (!string.isNullOrEmpty()) {
            binding?.txtPrefix?.text = string
            binding?.txtPrefix?.visibility = View.VISIBLE
            val params = binding?.txtHint?.layoutParams as ConstraintLayout.LayoutParams
            binding?.txtHint?.context?.let { params.marginStart = convertDpToPixel(16f, it).toInt() }
            binding?.txtHint?.layoutParams = params
            val paramsEdittext = binding?.edittext?.layoutParams as ConstraintLayout.LayoutParams
            binding?.txtHint?.context?.let { paramsEdittext.marginStart = convertDpToPixel(16f, it).toInt()}
            binding?.edittext?.layoutParams = paramsEdittext
        }
    }

    fun getPrefix(): String = binding?.txtPrefix?.text.toString()

    fun getLabelTextView(): BaseFATextView? = binding?.txtLabel

    fun setKeyListener() {
        // With no key listener, hardware and soft keys no longer edit the text.
        binding?.edittext?.keyListener = null
    }

    fun setKeyListener(item: String) {
        // Restricts accepted key input to the characters in the given string.
        binding?.edittext?.keyListener = DigitsKeyListener.getInstance(item)
    }

    fun restoreKeyListener() {
        binding?.edittext?.keyListener = defaultKeyListener
    }

    fun disableEditText() {
        // Only the container is disabled here, and the inner EditText's own enabled state is not
        // changed.
        isEnabled = false
        isClickable = false
    }

    interface CustomEditTextListener {
        fun onFocusChanged(label: String, hasFocus: Boolean)
        fun onTextChanged(label: String)
    }

    fun convertSpToPixels(sp: Float, context: Context): Float {
        val metrics = context.resources.displayMetrics
        // Scales by the display's font scale, for example 14sp at a scaled density of 2.0 gives
        // 28px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics)
    }

    fun setListener(customEditTextListener: CustomEditTextListener?) {
        this.customEditTextListener = customEditTextListener
    }

    fun setSelectedText(selectedText: String) {
        // An empty value is ignored, so the field is never cleared through this method.
        if (selectedText.isNotEmpty()) {
            binding?.edittext?.setText(selectedText)
            binding?.txtHint?.visibility = View.GONE
            customEditTextListener?.onTextChanged(label)
        }
    }

    fun getApplication(): InjectingApplication = appInjector.injector

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Runs the focus handling as if focus had been lost, even though the EditText may
            // still hold focus, so listeners and icons react to Done.
            onFocusChange(binding?.edittext, false)
            val imm: InputMethodManager? =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(binding?.edittext?.windowToken, 0)
            // Consuming Done stops the default IME action, and other actions return false and keep
            // their default handling.
            return true
        }
        return false
    }

    fun setTheme() {
        binding?.edittext?.apply {
            // Replaces the EditText background with the shape resource that the theme resolver
            // gives for FaThemeMode.NONE.
            background = ContextCompat.getDrawable(
                this@BaseCustomEditText.context,
                faThemeFactory.createStoreHelper(FaThemeMode.NONE).getShape().shapeRes
            )
        }
    }

    fun inject(obj: Any) {
        appInjector.inject3(obj)
    }
}
