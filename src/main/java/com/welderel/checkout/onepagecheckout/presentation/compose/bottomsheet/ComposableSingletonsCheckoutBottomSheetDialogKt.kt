/*
 * Holds an empty content lambda and a lambda that shows CheckoutBottomSheetDialog, titled from the
 * pickUp_points string resource, with that empty content and a dismiss callback that does nothing.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welderel.checkout.R

object ComposableSingletonsCheckoutBottomSheetDialogKt {
    internal val lambda_1: @Composable () -> Unit = {

    }

    /**
     * stringResource must run inside this composable body because it reads resources from the
     * current composition.
     */
    internal val lambda_2: @Composable () -> Unit = {
        CheckoutBottomSheetDialog(
            onDismiss = {

            },
            bottomSheetTitle = stringResource(R.string.pickUp_points),
            content = lambda_1
        )
    }
}
