/*
 * Builds a modal progress dialog from the ViewProgressCcBinding layout, with no title, a
 * transparent window background, and no way to dismiss it by back press or outside touch.
 */
package com.welderel.checkout.cart.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import com.welderel.checkout.databinding.ViewProgressCcBinding

class CustomProgressDialog(context: Context?): Dialog(context!!) {

    private var dialogView = ViewProgressCcBinding.inflate(LayoutInflater.from(context))

    init {
        initDialog()
    }

    private fun initDialog() {
        // Window features must be requested before content is set, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setContentView(dialogView.root)
    }
}
