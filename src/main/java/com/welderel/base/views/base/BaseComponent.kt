package com.welderel.base.views.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.welderel.base.AppResources

abstract class BaseComponent : ConstraintLayout {

    var borderView: View? = null
    var labelTextView: TextView? = null
    var hintTextView: TextView? = null
    var errorTextView: TextView? = null
    var isMandatory: Boolean = false
    var isFieldValid: Boolean = false
    /** The current label text (getLabel()); Kotlin callers read it as a property. */
    @get:JvmName("getLabelText")
    val label: String
        get() = getLabel()

    /**
     * Chains to the three-argument constructor, so initView runs once on this path, with null
     * attrs.
     */
    constructor(context: Context) : this(context, null)

    /**
     * initView(attrs) runs once, in the three-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // initView runs before subclass property initializers, so implementations must not rely on
        // them being set.
        initView(attrs)
    }

    private fun setErrorColor(
        hasError: Boolean
    ) {
        // Red while an error is shown, medium grey otherwise; nothing changes when borderView is
        // null.
        if (hasError) borderView?.setBackgroundColor(
            ContextCompat.getColor(
                context,
                AppResources.color.error_security_red
            )
        )
        else borderView?.setBackgroundColor(
            ContextCompat.getColor(
                context,
                AppResources.color.medium_grey
            )
        )
    }

    /**
     * To initialise UI for components
     */
    abstract fun initView(attrs: AttributeSet? = null)

    /**
     * Returns current label text
     */
    fun getLabel() = labelTextView?.text.toString()

    /**
     * Returns text entered in editable field.
     */
    abstract fun getText(): String

    /**
     * Use this method to set label in localised language
     * @param labelRes: String resource file id
     */
    fun setLabel(@StringRes labelRes: Int) {
        labelTextView?.setText(labelRes)
    }

    /**
     * @param label: Label string to be set
     */
    fun setLabel(label: String?) {
        labelTextView?.setText(label)
    }

    /**
     * @param hint: Hint string to be set
     */
    fun setHint(hint: String?) {
        hintTextView?.setText(hint)
    }

    /**
     * @param error: Error message string to be set
     */
    fun setErrorMessage(error: String?) {
        errorTextView?.setText(error)
        // Only a non-empty message turns the error on; a null or empty one leaves visibility and
        // border color as they were.
        if (!error.isNullOrEmpty()) setErrorVisibility(true)
    }

    open fun setErrorVisibility(hasError: Boolean) {
        errorTextView?.visibility = if (hasError) View.VISIBLE else View.GONE
        setErrorColor(hasError)
    }
}
