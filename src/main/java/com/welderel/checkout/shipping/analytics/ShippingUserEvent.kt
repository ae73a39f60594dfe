/*
 * Enumerates shipping-screen user actions, each bound to a fixed action string; every string
 * starts with clic_ and ends with _shipping.
 */
package com.welderel.checkout.shipping.analytics

enum class ShippingUserEvent(val action: String) {

    CC_MORE_OPTIONS( "clic_mas_opciones_shipping"),
    CC_OTHER_PERSON_PICKUP( "clic_retira_alguien_mas_shipping"),
    HD_DATE_RANGE_SHIPPING( "clic_cambiar_fecha_range_date_shipping"),
    HD_DATE_SHIPPING( "clic_cambiar_fecha_date_shipping"),
    PROCEED_TO_PAYMENT( "clic_go_to_payments_shipping"),
    CHANGE_ADDRESS_ADD_NEW("clic_nueva_direccion_shipping"),
    CHANGE_ADDRESS_OTHER("clic_other_address_shipping"),
    CC_USER_CHANGE_PICKUP_POINT( "clic_cambia_retiro_shipping"),
    CC_USER_CHANGE_MAP_PIN("clic_change_map_shipping"),
    CC_USER_MAP_SEARCH("clic_use_map_shipping"),
}
