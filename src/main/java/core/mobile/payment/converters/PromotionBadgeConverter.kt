/*
 * Selects the promotion badge whose location string equals the given payment option's constant
 * name and turns it into a view-state PromotionBadge. It is written as an RxJava BiFunction, so a
 * stream can combine the badge list with a payment type.
 */
package core.mobile.payment.converters

import io.reactivex.functions.BiFunction
import core.mobile.cart.model.apiresponse.payment.PromotionBadges
import core.mobile.payment.viewstate.PromotionBadge

class PromotionBadgeConverter:
    BiFunction<List<PromotionBadges>, PaymentOptionType, PromotionBadge> {
    override fun apply(
        promotionBadges: List<PromotionBadges>,
        type: PaymentOptionType
    ): PromotionBadge {
        if (promotionBadges.isNotEmpty()) {
            // The first badge in list order whose location matches wins, and later duplicates are
            // ignored. A null text becomes an empty string, and when nothing matches the result is
            // PromotionBadge.EMPTY.
            promotionBadges.forEach { promoBadge ->
                if (promoBadge.location == type.name) {
                    return PromotionBadge(
                        promoBadge.text ?: "",
                        promoBadge.location ?: ""
                    )
                }
            }
        }
        return PromotionBadge.EMPTY
    }
}
