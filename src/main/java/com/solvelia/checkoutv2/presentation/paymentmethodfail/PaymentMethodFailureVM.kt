/*
 * Builds the payment option items shown on the failure sheet from options that
 * PaymentOptionsHelper builds for payment code 101 and the selected configuration. Two debit
 * options are removed when PaymentUtils reports that their provider's card cannot be saved. Each
 * remaining option becomes a SolveliaPaymentAdapterItem with a card type derived from its flags
 * and the regular and CMR prices taken from the given map.
 */
package com.solvelia.checkoutv2.presentation.paymentmethodfail

import app.checkout.support.PaymentOptionsHelper
import app.config.ConfigRepository
import com.solvelia.checkoutv2.data.model.SolveliaCardTypeItem
import com.solvelia.checkoutv2.data.model.SolveliaPaymentAdapterItem
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.savedcards.constants.SavedCardsConstants
import com.solvelia.ui.checkout.checkoutfrag.model.TyPaymentOptionModel
import com.solvelia.ui.myaccount.mycards.utils.PaymentUtils
import javax.inject.Inject

class PaymentMethodFailureVM @Inject constructor(
    val paymentUtils: PaymentUtils,
    val paymentUtilsV2: PaymentOptionsHelper,
    val solveliaConfiguration: ConfigRepository
) : BaseViewModel3() {
    fun getSolveliaPaymentAdapterItem(prices : Map<String, String>?):
            ArrayList<SolveliaPaymentAdapterItem> {
        val solveliaPaymentAdapterItems = ArrayList<SolveliaPaymentAdapterItem>()
        // No context is passed, so the option titles stay empty here.
        var options = PaymentOptionsHelper.buildPaymentOptions(
            helper = paymentUtilsV2,
            paymentCode = 101,
            configType = solveliaConfiguration.getSelectedConfig()
        )

        // filter returns a new list, and the Kotlin standard library builds it as an ArrayList,
        // which is what lets this cast succeed.
        if(!paymentUtils.canSaveCard(SavedCardsConstants.PaymentMethodProviderName.FPAY_PSP_DEBIT))
            options = options.filter { it.optionName != "fpayExtDebit" } as ArrayList<TyPaymentOptionModel>

        if(!paymentUtils.canSaveCard(SavedCardsConstants.PaymentMethodProviderName.BANCO_FB_DEBIT))
            options = options.filter { it.optionName != "fpayBFDebit" } as ArrayList<TyPaymentOptionModel>

       options.toList().forEach {
           // isFfpay wins over isOtherCardsOption: for example, other-cards true with Fpay false
           // gives NonCmrCard, Fpay true gives FpayCard whatever the other flag is, and both false
           // gives CmrCard.
           val cardType =
               if(it.isOtherCardsOption && !it.isFfpay)
                   SolveliaCardTypeItem.NonCmrCard
               else if(it.isFfpay)
                   SolveliaCardTypeItem.FpayCard
               else
                   SolveliaCardTypeItem.CmrCard

           // A null price map or a missing key gives an empty price string, and the option name
           // doubles as the card id.
           solveliaPaymentAdapterItems.add(
               SolveliaPaymentAdapterItem(
                   it.optionName,
                   it.iconRes,
                   it.optionTitle,
                   it.subTitle,
                   prices?.get("priceRegular") ?: "",
                   prices?.get("priceCMR") ?: "",
                   it.cmrIconRes,
                    cardType,
                   cardId = it.optionName
               )
           )
       }

        return solveliaPaymentAdapterItems
    }
}
