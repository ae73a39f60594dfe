/*
 * Collects the string keys, request codes and timing values used by the customer address screens
 * as compile-time constants in a companion object, so code reads them as
 * CustomerAddressConstants.NAME with no instance, and every writer and reader of a key uses the
 * same text.
 */
package com.solvelia.ui.customeraddress

interface CustomerAddressConstants {

    companion object {
        const val KEY_BUNDLE = "key"

        const val ADDRESS_LINE_0 = 0

        const val KEY_TITLE = "title"

        const val KEY_CLASS_NAME = "className"

        const val IS_FROM_ACTUAL_CLICK = "isFromActualClick"

        const val KEY_IS_FROM_LOGIN = "isFromLogin"

        const val KEY_IS_FROM_ADDRESS = "isFromAddress"
        const val KEY_LATITUDE = "latitude"
        const val KEY_LONGITUDE = "longitude"
        const val KEY_LATLNG = "latitude"

        const val KEY_SELECTED_ADDRESS_TEXT = "selected_address_text"

        const val KEY_SELECTED_ADDRESS_ID = "selected_address_id"

        const val KEY_SELECTED_ADDRESS = "selected_address"

        const val KEY_ADDRESS_ID = "address_id"

        const val KEY_ADDRESS_TEXT = "address"

        const val IS_FROM_MANUAL = "is_from_manual"

        const val KEY_SELECTED_REGION = "selected_region"

        const val SELECTED_PLACE_ID = "selected_place_id"

        const val KEY_IS_POPUP_DISMISSIBLE = "isDismissible"

        const val KEY_COVERAGE_STATUS = "coverage_status"

        const val KEY_IS_FROM_ONBOARDING = "isFromOnboarding"

        /**
         * The request codes 0 and 100 to 103 are all distinct, so a result handler can tell which
         * started screen is answering.
         */
        const val AUTOCOMPLETE_REQUEST_CODE = 0

        const val REFINE_ADDRESS_REQUEST_CODE = 100

        const val OUT_OF_COVERAGE_REQUEST_CODE = 101

        const val ADDRESS_LIST_REQUEST_CODE = 102

        const val ADDRESS_SELECTION_CONFIRMED = 103

        const val IS_ADDRESS_IN_CIRCLE = "is_address_in_circle"

        const val MANUAL_SELECTION_RADIUS = "manual_selection_radius"

        const val IS_BACK_DISABLE = "isBackDisable"

        const val USER_ENTERED_KEY = "userEnteredKey"

        const val SHOULD_DETAILS_BE_DISMISSED = "shouldDetailsBeDismissed"

        const val KEY_IS_CHANGE_ADDRESS = "isChangeAddress"

        const val KEY_DESTINATION = "destination"

        const val KEY_IS_EDIT_ADDRESS = "isEditAddress"

        /**
         * The key text is all lower case, unlike the constant's name, so code must use this
         * constant rather than retype the string.
         */
        const val IS_FROM_FORGET_PASSWORD = "isfromforget"

        /**
         * 3000 milliseconds is three seconds.
         */
        const val TOOLTIP_MILLISECONDS = 3000L

        const val KEY_LAYER = "layer"

        const val SEARCH_DEBOUNCE_TIME = 300L
    }
}
