/*
 * Wraps a toggle and its label in one row, inflated into this frame at construction. The toggle
 * reports changes to its own CheckedChangeListener. enableLinks makes link spans in the label
 * clickable, and refreshState should be called after the toggle's enabled state changes, so that
 * the label matches it.
 */
package com.solvelia.widget

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.SwitchRowBinding
import listeners.CheckedChangeListener

class SolveliaSwitchCompat @JvmOverloads constructor(
    context: Context,
    attrsSet: AttributeSet?
) : FrameLayout(context, attrsSet, 0) {

    val binding: SwitchRowBinding =
        SwitchRowBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.toggleSwitch.setOnCheckedChangeListener(CheckedChangeListener())
    }

    fun enableLinks(){
        // Only the label's movement method changes; an IndexOutOfBoundsException is printed
        // instead of propagating to the caller.
        try {
            binding.labelText.movementMethod = LinkMovementMethod.getInstance()
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    /** Brings the row in line after its toggle or label changed: the label follows the toggle's enabled state. */
    fun refreshState() {
        binding.labelText.isEnabled = binding.toggleSwitch.isEnabled
        refreshDrawableState()
    }
}
