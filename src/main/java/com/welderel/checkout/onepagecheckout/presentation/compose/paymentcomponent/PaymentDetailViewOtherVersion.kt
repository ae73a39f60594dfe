// A preview of PaymentDetailView from another version of OnePagePaymentData (paymentModeId, isSelected, isNew,
// isEditable, promotions as numbers); uncalled, kept here out of the build.
package com.welderel.checkout.onepagecheckout.presentation.compose.paymentcomponent

import androidx.compose.ui.graphics.Color
import W6.I0_2
import app.checkout.theme.e_2
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.welderel.base.views.base.compose.theme.dp_1
import com.welderel.base.views.base.compose.theme.dp_10
import com.welderel.base.views.base.compose.theme.dp_12
import com.welderel.base.views.base.compose.theme.dp_2
import com.welderel.base.views.base.compose.theme.dp_28
import com.welderel.base.views.base.compose.theme.dp_3
import com.welderel.base.views.base.compose.theme.dp_4
import com.welderel.base.views.base.compose.theme.dp_5
import com.welderel.base.views.base.compose.theme.dp_8
import com.welderel.checkout.R
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePagePaymentData
import com.welderel.checkout.payment.util.PaymentUtil
import core.mobile.payment.converters.PaymentOptionType
import d7.c_2
import app.dialpad.i_2
import app.dialpad.u3_2

/**
 * This preview uses a CMR card with promotions [3, 6], 4 installments and a formatted amount. It
 * therefore renders the chip and the with-price button. Because deferredMonths is 1, it shows the
 * deferred payment wording rather than the cost-of-credit wording.
 */
@Composable
@Preview
private fun PreviewPaymentDetailView() {
    // The preview takes no parameters, so everything PaymentDetailView draws comes from the
    // literal below. To try another case, such as an empty promotions list or a deferredMonths of
    // 0, change the values in that literal rather than the view.
    e_2.a {
        // Named arguments let OnePagePaymentData take these fields in any order. The two
        // installment callbacks are empty lambdas, so any request the view makes to load CMR or
        // external card installments does nothing, and the data stays as built here. isSelected is
        // true while isNew and isEditable are false, and discountPercentage 20 is passed together
        // with totalCreditCost and the CMR promotions. Amounts arrive as ready-formatted strings,
        // so the view shows them as written with no number handling in between.
        PaymentDetailView(
            modifier = Modifier,
            onePagePaymentData = OnePagePaymentData(
                paymentModeId = 1345,
                lastFourDigits = "1234",
                isSelected = true,
                isNew = false,
                isEditable = false,
                totalCreditCost = "$110,970",
                installments = 4,
                deferredMonths = 1,
                formattedInstallmentAmount = "S/83,238.00",
                discountPercentage = 20,
                paymentOptionType = PaymentOptionType.CMR_CREDIT_CARD,
                cmrQuotaPromotions = arrayListOf(3, 6)
            ),
            getCmrInstallments = {},
            getExternalCreditCardInstallments = {}
        )
    }
}
