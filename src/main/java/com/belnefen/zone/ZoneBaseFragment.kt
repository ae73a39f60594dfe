/*
 * Base fragment that is injected by Dagger on attach and owns one progress dialog plus
 * keyboard-hiding helpers. The dialog is built only after the view is created and a context is
 * present, so show and dismiss calls made before then do nothing.
 */
package com.belnefen.zone

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.belnefen.ZoneCustomProgressDialog
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.DaggerFragment

open class ZoneBaseFragment : DaggerFragment() {

    private var progressDialog: ZoneCustomProgressDialog? = null

    private fun initProgressBar() {
        if (progressDialog == null) {
            val context = context
            if (context != null) {
                progressDialog = ZoneCustomProgressDialog(context)
            }
        }
    }

    /**
     * Method is for hiding keyboard*/
    fun closeKeyboard() {
        val currentViewFocused = activity?.currentFocus
        if (currentViewFocused != null) {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentViewFocused.windowToken, 0)
        }
    }

    /**
     * Returns null when no dialog was ever built, otherwise Unit after dismissing.
     */
    open fun dismissProgressDialog(): Unit? {
        return progressDialog?.dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs right after super.onAttach, so injected fields are set before onCreate
        // and view setup.
        AndroidSupportInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is built here because it needs a context, and the null check in
        // initProgressBar keeps it to one instance.
        initProgressBar()
    }

    open fun showProgressDialog() {
        // Skips the call when the dialog is already visible, so show is not repeated.
        if (progressDialog != null && !progressDialog!!.isShowing)
            progressDialog?.show()
    }

    /**
     * Method is for hiding keyboard and focus is still on edit text *
     */
    fun softHideKeyboard() {
        val currentViewFocused = activity?.currentFocus
        if (currentViewFocused != null) {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
            imm.hideSoftInputFromWindow(currentViewFocused.windowToken, 0)
        }
    }
}
