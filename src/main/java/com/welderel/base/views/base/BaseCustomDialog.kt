/*
 * Keeps at most one AlertDialog in a shared slot and shows it either from resource ids on an
 * Activity or from strings on a Context. Each show closes a dialog still showing from the slot
 * before storing and showing the new one. dismissAlertDialog closes the dialog for a live activity
 * and drops the reference for a finishing one.
 */
package com.welderel.base.views.base

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.util.Pair
import android.widget.TextView
import com.welderel.base.AppResources
import com.welderel.base.utils.bindingExtensions.makeButtonTextGrey
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import androidx.core.content.res.ResourcesCompat

object BaseCustomDialog {
    /**
     * Lives as long as the process, so it is cleared either by each dialog's dismiss listener or
     * by dismissAlertDialog on a finishing activity.
     */
    private var dialog: AlertDialog? = null

    fun dismissAlertDialog(activity: Activity) {
        // A finishing activity's dialog is not dismissed here; its reference is only dropped
        // below.
        if (dialog != null && dialog!!.isShowing && !activity.isFinishing) {
            dialog?.dismiss()
        }
        if (activity.isFinishing) {
            dialog = null
        }
    }

    @JvmOverloads
    fun showAlertDialog(
        activity: Activity,
        title: Int? = null,
        description: Int,
        positiveButton: Pair<Int, DialogInterface.OnClickListener>? = null,
        negativeButton: Pair<Int, DialogInterface.OnClickListener>? = null,
        isCancelable: Boolean = true
    ) {
        val builder = AlertDialogBuilder(activity)
        title?.let { builder.setTitle(it) }
        builder.setMessage(description)
        positiveButton?.let {
            builder.setPositiveButton(it.first, it.second)
        }
        negativeButton?.let {
            builder.setNegativeButton(it.first, it.second)
        }
        builder.setCancelable(isCancelable)
        dismissShowing()
        dialog = builder.create()
        // The identity check keeps an old dialog's late dismiss callback from clearing a newer
        // dialog stored in the slot.
        dialog?.setOnDismissListener { if (dialog === it) dialog = null }
        // Show is skipped for a finishing activity, though the new dialog stays in the slot.
        if ((dialog == null || !dialog!!.isShowing) && !activity.isFinishing) {

            dialog?.show()
            dialog?.makeButtonTextGrey()

        }
        // Switches the message text to the Lato family; the safe calls skip this if no window or
        // message view is found.
        dialog?.let {
            val textView =
                it.window?.findViewById<TextView>(android.R.id.message)
            textView?.typeface =
                ResourcesCompat.getFont(
                    it.context,
                    AppResources.font.latofamily
                )
        }
    }

    @JvmOverloads
    fun showAlertDialog(
        context: Context,
        title: String? = null,
        description: String,
        positiveButton: Pair<String, DialogInterface.OnClickListener>? = null,
        negativeButton: Pair<String, DialogInterface.OnClickListener>? = null,
        isCancelable: Boolean = true
    ) {
        // A dialog still showing from an earlier call is closed first, as in the activity
        // overload.
        dismissShowing()

        // Unlike the activity overload, this one uses the AlertDialogCustom style, shows without a
        // finishing check and keeps the default message font.
        val builder =
            AlertDialogBuilder(context, AppResources.style.AlertDialogCustom)

        title?.let { builder.setTitle(it) }
        builder.setMessage(description)
        positiveButton?.let {
            builder.setPositiveButton(it.first, it.second)
        }
        negativeButton?.let {
            builder.setNegativeButton(it.first, it.second)
        }
        builder.setCancelable(isCancelable)
        dialog = builder.create()
        dialog?.setOnDismissListener { if (dialog === it) dialog = null }
        dialog?.show()
        dialog?.makeButtonTextGrey()
    }

    private fun dismissShowing() {
        if (dialog != null && dialog!!.isShowing) {
            try {
                dialog?.dismiss()
            } catch (expn: IllegalArgumentException) {
                // failures while dismissing the previous dialog are ignored
            }
        }
    }
}
