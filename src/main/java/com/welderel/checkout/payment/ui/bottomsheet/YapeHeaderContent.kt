package com.welderel.checkout.payment.ui.bottomsheet

import com.welderel.checkout.R
import com.welderel.checkout.payment.ui.compose.common.YapeHeaderView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource

internal class YapeHeaderContent(
    private val sheet: GuestUserFormBottomSheet
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        if ((p2 and 3) != 2 || !p1.skipping) {
            // The header is drawn with source-level calls, run on the given composer.
            val body: @Composable () -> Unit = {
                val yapePngLogo =
                    painterResource(R.drawable.ic_yape)
                // A null newPaymentOptions counts as empty, so the "new" mark is not shown. The
                // match on "EXTERNAL_YAPE" is exact and case-sensitive.
                val isEnableYapeO2P =
                    (sheet.checkoutFirebaseHelper.paymentTimeZoneConfig().newPaymentOptions ?: emptyList()).contains(
                        "EXTERNAL_YAPE"
                    )
                YapeHeaderView(
                    icon = yapePngLogo,
                    isNuevo = isEnableYapeO2P
                )
            }
            @Suppress("UNCHECKED_CAST")
            (body as Function2<Composer, Int, Unit>).invoke(p1, 0)
            return
        }
        p1.skipToGroupEnd()
    }
}
