/*
 * Request body that carries one nullable card holder model.
 */
package com.solvelia.ui.myaccount.mycards.model

import com.solvelia.checkoutv2.data.model.quickpay.CardHolderRequestModel

data class FPayPspIframeRequestBodyModal(
    val cardHolder:CardHolderRequestModel?
)
