/*
 * Bundles one delivery group's two string identifiers with its delivery options, cart products and
 * pickup stores, plus a shared blank default.
 */
package com.welderel.checkout.onepagecheckout.api.model.ui

data class OnePageDeliveryGroup(
    val deliveryGroupId: String,
    val deliveryGroupNumber: String,
    val deliveryOptions: List<OnePageDeliveryOption>,
    val products: List<OnePageCartProduct>,
    val storePickUpStores: List<OnePageStore>
) {
    companion object {
        /**
         * Both ids are empty strings and all three lists are empty; because equality is
         * structural, any group with those same values equals EMPTY.
         */
        val EMPTY = OnePageDeliveryGroup(
            "", "",
            emptyList(), emptyList(), emptyList()
        )
    }
}
