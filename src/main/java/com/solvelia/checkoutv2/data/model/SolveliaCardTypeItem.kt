/*
 * Sealed set of three singleton card kinds, so when checks can be exhaustive.
 */
package com.solvelia.checkoutv2.data.model

sealed class SolveliaCardTypeItem {
    object CmrCard : SolveliaCardTypeItem()
    object NonCmrCard : SolveliaCardTypeItem()
    object FpayCard : SolveliaCardTypeItem()
}
