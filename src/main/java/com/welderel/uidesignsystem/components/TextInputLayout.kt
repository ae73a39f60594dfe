/*
 * Subclasses Material's text input layout so the inner edit text's background loses its color
 * filter after state or error changes.
 */
package com.welderel.uidesignsystem.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

class TextInputLayout(
    context: Context,
    attrs: AttributeSet) : com.google.android.material.textfield.TextInputLayout(context, attrs) {
    private fun clearEditTextFilter() = editText?.background?.clearColorFilter()
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        clearEditTextFilter()
    }

    override fun setError(e: CharSequence?) {
        super.setError(e)
        clearEditTextFilter()
    }

    fun setCustomBackground(drawable: Drawable?) {
        editText?.run {
            drawable?.let {
                background = it
            }
        }
        // Goes through the overridden setError, so the filter is cleared again; a null drawable
        // still clears the error.
        error = null
    }
}
