/*
 * Holds one payment option's display data as a DisplayableItem; subTitle, providerName and
 * isSelected stay mutable.
 */
package com.solvelia.checkoutv2.data.model

import adapter.DisplayableItem

data class SolveliaPaymentAdapterItem(
    val id: String,
    val iconPayment: Int,
    val title: String,
    var subTitle: String,
    val regularPrice: String,
    val cmrPrice: String,
    val cmrIcon: Int? = null,
    val cardType: SolveliaCardTypeItem,
    var providerName: String? = null,
    var isSelected: Boolean = false,
    val fpaywalletPrice: String?= null,
    val fpaywalletPricewithCMR:String? = null,
    val cardId:String
) : DisplayableItem {
    /**
     * Every instance reports the same layout type; being a getter, it stays outside equals and
     * copy.
     */
    override val layoutType: Int get() = 103
}
