/*
 * Holds relative endpoint paths with brace placeholders, plus constants for those same placeholder
 * tokens, so code that fills a path can match the exact segment to replace.
 */
package com.solvelia.addressv2.utils.constants

/**
 * These look like geocoding result location types used to judge how precise a resolved point is.
 */
const val LOCATION_ROOFTOP = "ROOFTOP"
const val LOCATION_RANGE_INTERPOLATED = "RANGE_INTERPOLATED"

const val COMUNA_ENDPOINT_CL = "s/geo/v2/districts/cl?statePoliticalId={regionId}"
/**
 * The PE district path needs both a region and a county id, while the CL path needs only the
 * region, so PE lookups first need the county list.
 */
const val COMUNA_ENDPOINT_PE = "s/geo/v2/districts/pe?statePoliticalId={regionId}&countyPoliticalId={countyId}"

const val COUNTY_ENDPOINT_PE = "s/geo/v2/counties/pe?statePoliticalId={statePoliticalId}"

const val REGION_API_PE = "s/geo/v2/states/pe"
const val REGION_API_CL = "s/geo/v2/states/cl"

/**
 * These tokens are interpolated into the paths below at compile time, so editing a token changes
 * every path that uses it.
 */
const val CUSTOMERID = "{customerId}"
const val ADDRESSID = "{addressId}"
const val EDIT_ADDRESS_END_POINT =
    "customers/v1/$CUSTOMERID/addresses/$ADDRESSID?addrVer=v1"

const val KEY_MAP_KEY = "key"
const val KEY_COMPONENTS = "components"
/**
 * Formatting with a country code, for example "CL", gives "country:CL".
 */
const val VALUE_COMPONENTS_COUNTRY_FORMATTER = "country:%s"

const val ZONE_COUNTY_PARAMETER = "{countyId}"

const val ZONE_REGION_ID = "{statePoliticalId}"
const val ZONE_REGION_PARAMETER = "{regionId}"

const val DELIVERY_AVAILABLE_ENDPOINT_PE =
    "delivery-tottusya-service/v3/available-delivery-services?coordinates={coordinates}"
/**
 * The PE and CL paths are currently identical.
 */
const val DELIVERY_AVAILABLE_ENDPOINT_CL =
    "delivery-tottusya-service/v3/available-delivery-services?coordinates={coordinates}"

const val COORDINATES = "{coordinates}"
const val GET_ADDRESS_LIST_END_POINT =
    "customers/v1/$CUSTOMERID/addresses?addrVer=v1"
const val DELETE_ADDRESS_END_POINT = "customers/v1/$CUSTOMERID/addresses/$ADDRESSID?addrVer=v1"
const val SAVE_ADDRESS_END_POINT =
    "customers/v1/$CUSTOMERID/addresses?addrVer=v1"

const val CARTID = "{cartId}"
const val PATCH_SHIPPING_ADDRESS = "carts/v3/$CARTID/shipping-address?includeInActiveItems=true"

const val KEY_ADDRESS_VIEW_STATE = "addressViewState"
const val KEY_ADDRESS = "address"
const val KEY_IS_ADDRESS_EDIT = "isAddressEdit"
