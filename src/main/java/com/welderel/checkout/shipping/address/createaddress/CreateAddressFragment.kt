package com.welderel.checkout.shipping.address.createaddress

private const val FACO_COMPLEMENT_SECOND_FIELD_FORMATTER = "-%s"
private const val FACO_COMPLEMENT_SECOND_FIELD_VALIDATION_REGEX = "^(\\d{0,3})$"
private const val FACO_ADDRESS_LINE_2_FORMATTER = "%s %s # %s"
/**
 * 1 to 8 letters or digits, with at most 3 digits and 5 letters; "45A" passes and "1234" fails.
 */
private const val FACO_VIA_FIELDS_VALIDATION_REGEX_PATTERN = "^(?=(?:[^0-9\\s]*[0-9]){0,3}[^0-9\\s]*$)(?=(?:[^a-zA-Z\\s]*[a-zA-Z]){0,5}[^a-zA-Z\\s]*$)[a-zA-Z0-9]{1,8}$"
const val KEY_IS_COM_LAT_LNG = "isComaLatLng"
const val KEY_ADDRESS_DETAIL = "addressDetail"
const val KEY_IS_FROM_AUTO_COMPLETE_FRAG = "isFromAutoCompleteFragment"
