/*
 * Builds a white, rounded, padded box holding a warning FormContent alert whose text comes from
 * two string resources, and a second lambda that renders SimRegistrationAlertView. Both lambdas
 * are vals on a nested holder object, so each is created once and reused on every recomposition.
 * The holder is reached through a getter that can only be read from composable code.
 */
package com.welderel.checkout.ocp.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welderel.base.recommendation.util.formatStringWithBoldPlaceholder
import com.welderel.base.views.base.compose.theme.dp_16
import com.welderel.base.views.base.compose.theme.dp_20
import com.welderel.base.views.base.compose.theme.dp_8
import com.welderel.checkout.R
import app.ui5.FormContent
import app.design.AlertVariant

/**
 * Holder for the composable lambda singletons used by `SimRegistrationAlertViewKt`.
 */
object ComposableSingletons {

    internal val SimRegistrationAlertViewKt: SimRegistrationAlertViewKtHolder
        @Composable get() = SimRegistrationAlertViewKtHolder

    internal object SimRegistrationAlertViewKtHolder {

        /**
         * Empty handlers passed as the alert action and dismiss callbacks, so tapping either does
         * nothing.
         */
        private fun doNothingFirst() {}
        private fun doNothingSecond() {}

        // Warning alert asking the user to complete the SIM registration
        internal val lambda_1: @Composable () -> Unit = {
            Box(
                modifier = ModifierCompanion
                    .fillMaxWidth(1f)
                    .padding(
                        horizontal = dp_20,
                        vertical = dp_16
                    )
                    .background(
                        androidx.compose.ui.graphics.Color.White,
                        RoundedCornerShape(dp_8)
                    )
            ) {
                // formatStringWithBoldPlaceholder combines the message resource with the second
                // resource string into one AnnotatedString for the alert body.
                val annotatedString =
                    formatStringWithBoldPlaceholder(
                        stringResource(R.string.ocp_sim_registration_alert_msg),
                        stringResource(R.string.complete_registration_in_30_days)
                    )
                // Title and hyperlink name are empty. isDismissible is true, but dismiss points at
                // a no-op, so the alert stays on screen.
                FormContent(
                    title = "",
                    annotatedString = annotatedString,
                    formState = AlertVariant.WARNING,
                    hyperLinkName = "",
                    isExpanded = false,
                    alertAction = ::doNothingFirst,
                    dismiss = ::doNothingSecond,
                    isDismissible = true
                )
            }
        }

        internal val lambda_2: @Composable () -> Unit = {
            SimRegistrationAlertView()
        }

        /**
         * Returns the Modifier companion, the empty chain that lambda_1 starts from.
         */
        private val ModifierCompanion: Modifier
            get() = Modifier
    }
}
