/*
 * Names the two kinds of delivery option group: store pickup and home delivery.
 */
package com.welderel.checkout.onepagecheckout.api.converters

enum class DeliveryOptionGroupType {
    STORE_PICKUP,
    HOME_DELIVERY
}
