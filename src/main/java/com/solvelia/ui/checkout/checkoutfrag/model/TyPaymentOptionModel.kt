package com.solvelia.ui.checkout.checkoutfrag.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.solvelia.savedcards.constants.SavedCardsConstants
import com.solvelia.ui.myaccount.mycards.model.MyCardDataModelItem
import com.solvelia.ui.myaccount.mycards.presentation.viewholder.MyCardItemVH

class TyPaymentOptionModel(
    var iconRes: Int,
    val optionName: String,
    val isOtherCardsOption: Boolean = false,
    var isEnabled: Boolean = true,
    val layoutType: Int = 102,
    val codEligible: Boolean = false,
    // Whether the checkout shows the row opened, and whether it is an alternate payment.
    val expanded: Boolean = false,
    val isAlternatePayment: Boolean = false
) : MyCardDataModelItem {

    /**
     * The option list of the cards screen builds its rows with a starting selection and a divider
     * flag. The selection seeds isOptionSelected, so bound views show it from the first draw.
     */
    constructor(
        iconRes: Int,
        optionName: String,
        layoutType: Int,
        isSelected: Boolean = false,
        showDivider: Boolean = false
    ) : this(iconRes, optionName, isOtherCardsOption = false, layoutType = layoutType) {
        isOptionSelected?.set(isSelected)
        this.showDivider = showDivider
    }

    /**
     * The payment options of the checkout build their rows by id: the alternate-payment flag, the
     * payment code and whether the row is shown inactive (an inactive row is not enabled).
     */
    constructor(
        iconRes: Int,
        id: String,
        isAlternatePayment: Boolean,
        paymentCode: Int,
        isInActive: Boolean
    ) : this(iconRes, id, isEnabled = !isInActive, isAlternatePayment = isAlternatePayment) {
        this.paymentCode = paymentCode
        this.isInActive = isInActive
    }

    var paymentCode: Int = 0
    var isInActive: Boolean = false

    var showDivider: Boolean = false
    var cmrIconRes: Int = 0
    var optionTitle: String = ""
    var subTitle: String = ""
    var textColor : Int = 0
    var isFfpay:Boolean=false

    fun isFromCheckout(): Boolean {
        // True only when built with layoutType 101. The default of 102 gives false.
        return layoutType == 101
    }

    var isOptionSelected: ObservableField<Boolean>? = ObservableField<Boolean>(false)
    /**
     * Seeded once from isEnabled at construction. Later changes to isEnabled do not update it.
     */
    var isOptionEnabled = ObservableBoolean(isEnabled)
    var myCardsProvider: ObservableField<String> = ObservableField<String>(optionName)

    // string resource id of the title shown for this provider
    var myCardsTitle = when (optionName) {
        SavedCardsConstants.PaymentMethodProviderName.PROVIDER_NAME.providerName -> 2132084559
        SavedCardsConstants.PaymentMethodProviderName.FPAY_PSP.providerName -> 2132084559
        SavedCardsConstants.PaymentMethodProviderName.VISANET_PAY.providerName -> 2132084560
        SavedCardsConstants.PaymentMethodProviderName.FPAY_PSP_CMR.providerName -> 2132084557
        SavedCardsConstants.PaymentMethodProviderName.FPAY_PSP_DEBIT.providerName -> 2132084561
        SavedCardsConstants.PaymentMethodProviderName.BANCO_FB_DEBIT.providerName -> 2132084554
        SavedCardsConstants.PaymentMethodProviderName.CASH_ON_DELIVERY.providerName -> 2132083069
        SavedCardsConstants.PaymentMethodProviderName.FPAY.providerName -> 2132084657
        else -> 2132082761
    }

    /**
     * Read at construction, when myCardsProvider still equals optionName. Later sets on
     * myCardsProvider do not recompute it.
     */
    var isBackgroundEnabled: Boolean = when (myCardsProvider.get()) {
        SavedCardsConstants.PaymentMethodProviderName.PROVIDER_NAME.providerName -> true
        SavedCardsConstants.PaymentMethodProviderName.FPAY_PSP.providerName -> true
        SavedCardsConstants.PaymentMethodProviderName.VISANET_PAY.providerName -> true
        SavedCardsConstants.PaymentMethodProviderName.FPAY_PSP_CMR.providerName -> false
        SavedCardsConstants.PaymentMethodProviderName.FPAY_PSP_DEBIT.providerName -> true
        SavedCardsConstants.PaymentMethodProviderName.BANCO_FB_DEBIT.providerName -> true
        else -> false
    }

    var onPaymentOptionClicked: MyCardItemVH.MyCardItemVHClickListener? = null
    /**
     * Stays -1 until the owner assigns a row, and clicks report that value.
     */
    var listPosition = -1

    fun onPaymentOptionClicked() {
        // Does nothing while no click listener is set.
        onPaymentOptionClicked?.onPaymentOptionClicked(listPosition, this)
    }

    interface OnPaymentOptionClicked {
        fun onPaymentOptionClicked(listPosition: Int, tyPaymentOptionModel: TyPaymentOptionModel)
    }

    var priceCmr:String=""
        set(price) {
            field = price
        }

    var priceDiscounted:String=""
        set(price) {
            field = price
        }

}
