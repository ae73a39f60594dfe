/*
 * A progress dialog with no title and a transparent window that the user cannot dismiss, either by
 * touching outside or by pressing back, so callers must dismiss it themselves.
 */
package com.belnefen

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window

import com.belnefen.zone.R

/**
 * A null context throws here because of the non-null assertion.
 */
class ZoneCustomProgressDialog(context: Context?) : Dialog(context!!) {

    private var dialogView: View? = null

    init {
        initDialog()
    }

    /**
     * Window features must be requested before setContentView, which is why the content is set
     * last.
     */
    private fun initDialog() {
        // Remove title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Make window background transparent
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        // Set dialog properties
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        layoutInflater.inflate(R.layout.zm_view_progress, null)
            .apply {
                dialogView = this
            }?.let {
                setContentView(it)
            }
    }
}
