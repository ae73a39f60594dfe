/*
 * Composite complement field of two inner edit texts: a mandatory alphanumeric first part of up to
 * 8 characters and an optional numeric second part of up to 3. Its creator calls the setter
 * methods after construction, and one listener is attached to both inner fields. Their hint
 * strings serve as hidden labels, which is how callers tell the inner fields apart.
 */
package com.welderel.checkout.shipping.address.customviews

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import com.welderel.checkout.R
import com.welderel.checkout.databinding.LayoutCustomComplementBinding
import kotlin.jvm.JvmOverloads

class CustomComplementLayout @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseComponent(context, attrs, defStyle) {

	private var binding: LayoutCustomComplementBinding? = null

	override fun initView(attrs: AttributeSet?) {
		binding = LayoutCustomComplementBinding.inflate(LayoutInflater.from(context), this, true)
		// Inflating with attach set to true adds the root; removeAllViews then drops every child,
		// including roots from earlier initView calls, and only the newest root is added back.
		removeAllViews()
		addView(binding?.root)
	}

	fun setFirstFieldProperties() {
		binding?.complementFirstField?.apply {
			setEmojiFilterEdittext()
			setMaxChars(8)
			isMandatory = true
			setClearableEditText(true)
			setAllowOnlyAlphanumericInput()
			setLabel(context.getString(R.string.create_address_form_complement_first_field_hint))
			hideLabel()
		}
	}

	fun setSecondFieldProperties() {
		binding?.complementSecondField?.apply {
			setEmojiFilterEdittext()
			setMaxChars(3)
			setClearableEditText(true)
			setInputType(InputType.TYPE_CLASS_NUMBER)
			setAllowOnlyAlphanumericInput()
			setLabel(context.getString(R.string.create_address_form_complement_second_field_hint))
			hideLabel()
			// The optional second part starts valid.
			isFieldValid = true
		}
	}

	fun setFirstFieldHint(hint: String?) {
		binding?.complementFirstField?.setHint(hint)
	}

	fun setSecondFieldHint(hint: String?) {
		binding?.complementSecondField?.setHint(hint)
	}

	fun getCustomEditTextList(): List<BaseComponent> {
		return binding?.let {
			listOf(it.complementFirstField, it.complementSecondField)
		}.orEmpty()
	}

	fun setCustomEditTextListeners(listener: CustomEditText.CustomEditTextListener?) {
		binding?.run {
			complementFirstField.setListener(listener)
			complementSecondField.setListener(listener)
		}
	}

	/**
	 * For example "12" and "3" give "12-3"; a blank second part gives just "12".
	 */
	override fun getText(): String {
		return (binding?.complementFirstField?.getText() ?: "") + complementSecondFieldValue()
	}

	private fun complementSecondFieldValue(): String {
		return binding?.complementSecondField?.getText().let {
			if (it.isNullOrBlank()) {
				""
			} else {
				"-$it"
			}
		}
	}
}
