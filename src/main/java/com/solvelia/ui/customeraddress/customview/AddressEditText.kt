/*
 * A composite input field that inflates its own layout, fills its labels and text from XML
 * attributes, and reports focus and text edits to a listener. Attaching a listener through
 * setStateChangeListener also has the listener register this view as a lifecycle observer. A clear
 * icon empties the field.
 */
package com.solvelia.ui.customeraddress.customview

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver
import app.databinding.InputFieldBinding
import app.startup.CustomViewStyleables

class AddressEditText : ConstraintLayout, LifecycleObserver {
    var binding: InputFieldBinding
    private var addressEditTextLayout: ConstraintLayout? = null
    private var etViewListener: AddressCustomViewListener? = null
        set(etViewListener) {
            field = etViewListener
            etViewListener?.addLifeCycleObserver(this)
        }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(
        context, attrs, defStyleAttr
    ) {
        // Inflated with attachToRoot true, so the layout becomes a child of this ConstraintLayout.
        // This must happen before initView, which reads binding.
        binding =
            InputFieldBinding.inflate(LayoutInflater.from(context), this@AddressEditText, true)
        binding.executePendingBindings()
        initView(attrs)
        setOnClickListeners(binding)
    }

    private fun initView(attrs: AttributeSet? = null) {
        addressEditTextLayout = binding.rootLayout
        attrs?.let { attrSet ->
            context.obtainStyledAttributes(attrSet, CustomViewStyleables.addressEditText).apply {
                setHint(getString(2))
                setExample(getString(1))
                setEditTextError(getString(0))
                // The listener is still null during construction, so setting the initial text here
                // triggers no onTextChanged callback.
                setTextData(getString(3))
                // The field stays focusable when the attribute is absent.
                setClickableState(getBoolean(4, true))
                // The TypedArray is released only after all reads are done.
                recycle()
            }
        }
        setBackgroundColor(Color.WHITE)
    }

    private fun setClickableState(clickable: Boolean) {
        binding.inputField.isFocusable = clickable
    }

    private fun setEditTextError(attrString: String?) {
        binding.titleText.text = attrString
    }

    private fun setExample(attrString: String?) {
        binding.inputField.hint = attrString
    }

    private fun setHint(attrString: String?) {
        binding.subtitleText.text = attrString
    }

    private fun setOnClickListeners(binding: InputFieldBinding) {
        binding.iconView.setOnClickListener {
            // Clearing the text fires afterTextChanged, so the listener hears about it through
            // onTextChanged.
            binding.inputField.text?.clear()
        }
        // Consumes clicks on the input field without further action
        binding.inputField.setOnClickListener {
        }
        // Fires on both gaining and losing focus, and the new focus state is not passed on.
        binding.inputField.setOnFocusChangeListener { _, _ ->
            etViewListener?.onFocusChanged()
        }
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                etViewListener?.onTextChanged()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    fun setStateChangeListener(etListener: AddressCustomViewListener) {
        etViewListener = etListener
    }

    fun setTextData(attrString: String?) {
        // Once a listener is set, this also notifies it through the TextWatcher.
        binding.inputField.setText(attrString)
    }
}
