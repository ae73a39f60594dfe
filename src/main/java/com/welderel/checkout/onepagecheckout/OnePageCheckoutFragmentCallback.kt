/*
 * Contract for receiving a Cardinal challenge's result as its action code.
 */
package com.welderel.checkout.onepagecheckout

import com.cardinalcommerce.cardinalmobilesdk.models.CardinalActionCode

interface OnePageCheckoutFragmentCallback {
    fun onCardinalChallengeResponse(
        actionCode: CardinalActionCode)
}
