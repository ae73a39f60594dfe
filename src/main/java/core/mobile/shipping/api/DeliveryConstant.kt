/*
 * Holds shared constants for the shipping module: endpoint paths and format templates,
 * delivery-method and product-group keys, user-facing texts and small literals.
 */
package core.mobile.shipping.api

object DeliveryConstant {
    const val IMAGE_PLACE_HOLDER: String = "https://images.example/is/image/Store/881519584"
    /**
     * These paths have no %1$s placeholder, unlike the *_PATH templates further down.
     */
    const val POST_DELIVERY_ESTIMATE_NEXT: String = "/s/checkout/v1/shipments/delivery-estimates/next/"
    const val POST_DELIVERY_ESTIMATE: String = "/s/checkout/v1/shipments/delivery-estimates"
    const val PUT_SAVE_DELIVERY_INFO: String = "/s/checkout/v1/shipments/delivery-info/"
    const val HOME_DELIVERY: String = "homeDelivery"
    const val HOME_DELIVERY_EXPRESS: String = "expressDelivery"
    const val STORE_PICK_UP: String = "storePickUp"
    const val HOME_DELIVERY_DATE_RANGE: String = "homeDeliveryDateRange"
    const val HOME_DELIVERY_DATE_TIME: String = "homeDeliverySpecificDateTime"
    /**
     * Holds the same value as HOME_DELIVERY_DATE_TIME, so both constants match the same key.
     */
    const val HOME_DELIVERY_SPECIFIC_DATE_TIME: String = "homeDeliverySpecificDateTime"
    const val EXPRESS_SAME_DAY_DELIVERY: String = "expressSameDayDelivery"
    const val SPECIAL_PRODUCT: String = "other"
    const val INTANGIBLE_SERVICE: String = "intangibleService"
    const val INTANGIBLE_WARRANTY: String = "intangibleWarranty"
    const val NOVIOS: String = "NOVIOS"
    const val GIFT_CARD = "GIFTCARD"
    const val DONATION = "DONATION"
    const val INTANGIBLE_SERVICE_TYPE: String = "SERVICE"
    const val INTANGIBLE_WARRANTY_TYPE: String = "WARRANTY"
    const val STANDARD: String = "STANDARD"
    const val EXPRESS: String = "EXPRESS"
    const val GROUP_SOFT_GOOD: String = "SOFT_GOOD"
    const val FREE: String = "Gratis"
    /**
     * GROUP_NOVIOS equals NOVIOS, and SOFT_GOOD below equals GROUP_SOFT_GOOD, so either name in
     * each pair compares equal.
     */
    const val GROUP_NOVIOS: String = "NOVIOS"
    const val SOFT_GOOD = "SOFT_GOOD"
    /**
     * Spanish texts, kept verbatim.
     */
    const val INTANGIBLE_DESCRIPTION = "Recuerda ingresar tu correo electrónico para que te enviemos el link de descarga."
    const val DONATION_DESCRIPTION = "¿Quién hace esta donación?"
    const val SYMBOL_DOLLAR = "$"
    const val NUMBER_ONE = 1
    const val DELETE_DELIVERY_GROUP_PATH = "%1\$s/s/checkout/v1/shipments/delivery-estimates/%2\$s"
    const val SAVE_DELIVERY_GROUP_FOR_LATER_PATH = "%1\$s/s/checkout/v1/shipments/delivery-groups/save-for-later"
    const val MOVE_DELIVERY_GROUP_PATH = "%1\$s/s/checkout/v1/shipments/save-for-later/%2\$s"
    const val RESERVE_DELIVERY_GROUP_PATH = "%1\$s/s/checkout/v1/shipments/reservation/%2\$s"
    const val SHIPPING_ADDRESS_FOR_HD = "HOME_DELIVERY"
    const val SHIPPING_ADDRESS_FOR_CC = "COLLECT"
    /**
     * GET_ADDRESS_PATH and SAVE_ADDRESS_PATH hold the same template, and DELETE_ADDRESS_PATH adds
     * a third argument at the end.
     */
    const val GET_ADDRESS_PATH = "%1\$s/s/checkout/v1/shipments/users/%2\$s/addresses"
    const val SAVE_ADDRESS_PATH = "%1\$s/s/checkout/v1/shipments/users/%2\$s/addresses"
    const val DELETE_ADDRESS_PATH = "%1\$s/s/checkout/v1/shipments/users/%2\$s/addresses/%3\$s"
    const val USER_ID = "userId"
    const val KEY_NOVIOS_EVENT_NAME = "eventName"
}
