/*
 * Renders a GoBack control followed by vertical spacing as a lazy-list item. Tapping the control
 * asks the fragment to delete its payment intent methods.
 */
package com.welderel.checkout.payment.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope
import com.welderel.base.views.base.compose.theme.dp_20
import com.welderel.checkout.payment.ui.compose.common.GoBack

class DeletePaymentIntentGoBackItem(private val fragment : CmrPuntosSplitV2) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        GoBack(
            {
                // The click is sent through a private method, so the composable only captures this
                // item and not the deletion call itself.
                deletePaymentIntentMethodsAction()
            }
        )
        // The spacer is placed after GoBack, so the dp_20 gap sits below the control and separates
        // it from the next item.
        Spacer(
            modifier = Modifier.height(
                dp_20
            )
        )
    }

    private fun deletePaymentIntentMethodsAction() {
        fragment.deletePaymentIntentMethods()
    }

}
