/*
 * Hosts a data-bound line-item layout and turns taps on its substitution and picker-note views
 * into calls on an optional listener. A caller binds data through setEditViewModel. The click
 * handlers read values from binding.viewModel at tap time, so they always use the latest bound
 * model. With no listener set, taps do nothing.
 */
package com.solvelia.widget.editlineitem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import lineitem.EditLineItemListener
import lineitem.EditLineItemViewModel
import databinding.EditLineItemBinding

class EditLineItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var editLineItemListener: EditLineItemListener? = null
    /**
     * Only assigned by a non-null setEditViewModel call, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var editLineItemViewModel: EditLineItemViewModel
    var binding: EditLineItemBinding

    init {
        // Passing true attaches the inflated layout as this view's child.
        binding = EditLineItemBinding.inflate(LayoutInflater.from(getContext()), this, true)
        // Listeners are wired before any model is bound, so a tap before setEditViewModel finds
        // viewModel null and sends nothing.
        setOnClickListeners(binding)
        binding.executePendingBindings()
    }

    /**
     * A null model keeps the previous binding but still flushes pending bindings.
     */
    fun setEditViewModel(viewModel: EditLineItemViewModel?) {
        if (viewModel != null) {
            editLineItemViewModel = viewModel
            binding.setViewModel(viewModel)
        }
        binding.executePendingBindings()
    }

    private fun setOnClickListeners(binding: EditLineItemBinding) {
        binding.substitutionView.setOnClickListener { onSubmitClick(binding) }
        binding.pickerNoteView.setOnClickListener { onNoteClick(binding) }
    }

    private fun submitPickerNote(lineItemId: String, pickerNote: String) {
        editLineItemListener?.onPickerNoteEdit(lineItemId, pickerNote)
    }

    private fun submitLineItem(
        lineItemId: String,
        substitutionCriteriaSelected: String,
        lineItemSkuId: String,
        lineItemName: String
    ) {

        editLineItemListener?.onSubstitutionEdit(
            lineItemId, substitutionCriteriaSelected, lineItemSkuId, lineItemName
        )
    }

    // Only forwards the click when every bound value is present.
    private fun onSubmitClick(binding: EditLineItemBinding) {
        binding.viewModel?.lineItemId?.let { lineItemId ->
            binding.viewModel?.substitutionCriteriaSelected?.let { substitutionCriteriaSelected ->
                binding.viewModel?.lineItemSkuId?.let { lineItemSkuId ->
                    binding.viewModel?.lineItemName?.let { lineItemName ->
                        submitLineItem(
                            lineItemId, substitutionCriteriaSelected, lineItemSkuId, lineItemName
                        )
                    }
                }
            }
        }
    }

    private fun onNoteClick(binding: EditLineItemBinding) {
        // Needs only the id and note; if either is null, the listener is not called.
        binding.viewModel?.lineItemId?.let { lineItemId ->
            binding.viewModel?.pickerNote?.let { pickerNote ->
                submitPickerNote(lineItemId, pickerNote)
            }

        }
    }
}
