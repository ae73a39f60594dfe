/*
 * Base for the address form fields: a ConstraintLayout with mandatory and validity flags and
 * optional label, hint, error and border views that subclasses assign in initView. Showing an
 * error reveals the error text and turns the border red; hiding it turns the border grey. Every
 * view reference is nullable, so the setters do nothing until a subclass assigns the view.
 */
package com.welderel.checkout.shipping.address.customviews

import androidx.core.content.ContextCompat
import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.welderel.checkout.R

abstract class BaseComponent constructor(
	context: Context,
	attrs: AttributeSet?,
	defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr) {

	var isMandatory: Boolean = false
	var isFieldValid: Boolean = false

	var errorTextView: TextView? = null
	var hintTextView: TextView? = null
	var labelTextView: TextView? = null
	var borderView: View? = null
	abstract fun getText(): String
	abstract fun initView(attrs: AttributeSet? = null)

	// Every constructor in the chain calls initView again after delegating.
	init {
		initView(attrs)
	}

	/**
	 * Through this constructor initView runs three times: in init, in the two-argument
	 * constructor's body, then here.
	 */
	constructor(context: Context) : this(context, null) {
		initView(attrs = null)
	}

	constructor(context: Context, attrs: AttributeSet?) : this(
		context,
		attrs,
		0
	) {
		initView(attrs)
	}

	open fun setErrorVisibility(hasError: Boolean) {
		errorTextView?.visibility =
			if (hasError) View.VISIBLE else View.GONE
		setErrorColor(hasError)
	}

	private fun setErrorColor(hasError: Boolean) {
		if (hasError) {
			borderView?.setBackgroundColor(
				ContextCompat.getColor(
					context,
					R.color.error_security_red
				)
			)
		} else {
			borderView?.setBackgroundColor(
				ContextCompat.getColor(
					context,
					R.color.medium_grey
				)
			)
		}
	}

	/**
	 * A null or empty message clears the text but leaves the error visibility as it was.
	 */
	fun setErrorMessage(error: String?) {
		errorTextView?.text = error
		if (!error.isNullOrEmpty()) {
			setErrorVisibility(true)
		}
	}

	fun setLabel(label: Spanned?) {
		labelTextView?.text = label
	}

	fun setLabel(label: String?) {
		labelTextView?.text = label
	}

	fun setLabel(resource: Int) {
		labelTextView?.setText(resource)
	}

	/**
	 * Returns "null" when no label view is set.
	 */
	fun getLabel(): String {
		return labelTextView?.text.toString()
	}

	fun hideLabel() {
		labelTextView?.visibility = View.GONE
	}

	fun setHint(hint: String?) {
		hintTextView?.text = hint
	}
}
