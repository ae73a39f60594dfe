/*
 * Builds the failure sheet's title and error code text from argument strings, taking the fallback
 * title and the code format from string resources.
 */
package com.solvelia.checkoutv2.presentation.paymentmethodfail

import android.content.Context
import com.solvelia.checkoutv2.R
import com.solvelia.core.base.BaseViewModel3

class PaymentMethodFailureBottomSheetVM : BaseViewModel3() {
    fun getErrorTitle(title: String, subMessage: String, context: Context): String {
        // Example: title "" gives try_again_paying; title "X", sub-message "Y" gives "X".
        return if (title.isNullOrEmpty()) context.getString(R.string.try_again_paying) else title
    }

    /**
     * Example: code "E1" with an empty sub-message gives ""; with sub-message "Y" it gives
     * err_code_message formatted with "E1".
     */
    fun getErrorCode(subMessage: String, code: String, context: Context): String {
        if (subMessage.isNullOrEmpty() || code.isNullOrEmpty()) {
            return ""
        }
        return context.resources.getString(R.string.err_code_message).format(code)
    }
}
