/*
 * A dialog that shows an experience-product help layout on a transparent, title-less window, and
 * closes from its close icon rather than from back presses or outside touches. The binding is a
 * field declared before the init block, so it is already inflated when initView sets it as the
 * content view during construction.
 */
package com.welderel.checkout.ocp.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import com.welderel.checkout.R
import com.welderel.checkout.databinding.LayoutDialogExperienceProductHelpIntstructionCcBinding

class ExperienceProductHelpDialog(
    context: Context
) : Dialog(context, R.style.Theme_AppCompat_Light_Dialog_Alert) {

    private var dialogView: LayoutDialogExperienceProductHelpIntstructionCcBinding =
        LayoutDialogExperienceProductHelpIntstructionCcBinding.inflate(
            LayoutInflater.from(
                context
            )
        )

    init {
        initView()
    }

    private fun initView() {
        // requestWindowFeature must run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        setContentView(dialogView.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        this.dialogView.imVwClose.setOnClickListener {
            dismiss()
        }
    }
}
