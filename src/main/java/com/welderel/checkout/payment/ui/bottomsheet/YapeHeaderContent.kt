package com.welderel.checkout.payment.ui.bottomsheet

import com.welderel.checkout.R
import com.welderel.checkout.payment.ui.compose.common.YapeHeaderView
import app.ui5.T4_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

internal class YapeHeaderContent(
    private val sheet: GuestUserFormBottomSheet
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        if ((p2 and 3) != 2 || !(p1 as ComposerImpl).skipping) {
            val yapePngLogo =
                T4_2.b(R.drawable.ic_yape, p1, 0)
            // A null newPaymentOptions counts as empty, so shouldShowBeta is false. The match on
            // "EXTERNAL_YAPE" is exact and case-sensitive.
            val isEnableYapeO2P =
                (sheet.checkoutFirebaseHelper.paymentTimeZoneConfig().newPaymentOptions ?: emptyList()).contains(
                    "EXTERNAL_YAPE"
                )
            YapeHeaderView(
                yapeLogo = yapePngLogo,
                shouldShowBeta = isEnableYapeO2P,
                p1,
                0
            )
            return
        }
        (p1 as ComposerImpl).skipToGroupEnd()
    }
}
