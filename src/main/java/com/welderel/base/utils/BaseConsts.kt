/*
 * Shared top-level constants for the app. They cover number and float literals, separator and
 * symbol strings, HTTP header names and values, per-country marketplace names and phone prefixes,
 * text sizes, regex patterns and country codes. All are compile-time constants except EMPTY_DATE,
 * a single Date object created when this file's class initializes and then shared by every reader.
 */
package com.welderel.base.utils

import java.util.Date

const val PRODUCT_ID = "#PRODUCT_ID#"

const val EIGHT_VALUE = 8

const val SEVEN_VALUE = 7

const val SIXTEEN_VALUE = 16

const val FORTY_VALUE = 40

const val ONE_VALUE = 1
const val TWO_VALUE = 2
/**
 * ZERO_VALUE, ZERO, EMPTY_INT and INTERGER_ZERO all equal 0. Changing one of them leaves the
 * others at 0.
 */
const val ZERO_VALUE = 0

const val THOUSAND_VALUE = 1000

const val THREE_VALUE = 3

const val ZERO = 0

const val MINUS_ONE = -1
const val ONE = 1
const val TEN_VALUE = 10
const val TWENTY_VALUE = 20
const val THIRTY_VALUE = 30
const val THIRTY_ONE_VALUE = 31
const val SIXTY_VALUE = 60
const val THIRTY_TWO_VALUE = 32

const val TYPE_ALPHANUMERIC = 1001

const val NO_ALERT_TEXT = -1

const val NINE_VALUE = 9

/**
 * ExtentionsUtil strips COMMA as Peru's grouping separator and swaps it with DOT for CHILE and
 * COLOMBIA.
 */
const val COMMA = ","
const val COMMA_SPACE = ", "

const val DASH = "-"

const val EMPTY_STRING = ""

const val BLANK_SPACE_STRING = " "

const val FLOAT_30 = 30f

const val FLOAT_40 = 40f

const val FLOAT_MINUS_ONE = -1f

const val EMPTY_FLOAT = 0f

const val EMPTY_INT = 0

const val EMPTY_LONG = 0L

const val EMPTY_DOUBLE = 0.0

const val DOUBLE_ONE = 1.0

const val LONG_MINUS_ONE = -1L

// Header constants
const val X_CHANNEL_ID = "x-channel-id"

/**
 * X_CHANNEL_ID and HEADER_X_CHANNEL_ID hold the same header name, and X_CHANNEL_ID_MOBILE equals
 * X_CHANNEL_ID_APP.
 */
const val X_CHANNEL_ID_MOBILE = "APP"
const val HEADER_X_CHANNEL_ID = "x-channel-id"
/**
 * Same text as X_ECOMM_NAME below.
 */
const val HEADER_X_E_COMM_NAME_ID = "x-ecomm-name"

// Catalyst API constants

const val X_CART_ID = "x-cart-id"

const val X_USER_ID = "x-user-id"

const val X_PAYMENT = "x-payment"

const val X_PAYMENT_PUNTOS = "x-payment-puntos"

const val X_REQUEST_ID = "x-request-id"

/**
 * The three x-b3 names are trace header names in the B3 propagation format.
 */
const val X_B3_PARENT_SPAN_ID = "x-b3-parentspanid"

const val AUTHORIZATION = "Authorization"

const val X_B3_TRACE_ID = "x-b3-traceid"

const val X_B3_SPAN_ID = "x-b3-spanid"


const val CATALYST_HEADER_VALUE = "catalyst"

const val CATALYST_SESSIONID: String = "CATALYST_SESSIONID"

const val VALUE_400 = 400

/**
 * PIPE and PIPELINE are both "|".
 */
const val PIPE = "|"

const val HASH = "#"

const val EXCEPTION = "Exception"

const val EQUALS = "="

const val PIPELINE: String = "|"

const val IS_AUTH_MANDATORY: String = "isAuthMandatory"

const val INTERGER_ZERO = 0

const val CART_ID_KEY = "CARTID"

const val ZONE_SELECTED_ADDRESS_ID = "ZONE_SELECTED_ADDRESS_ID"

const val COLON = ":"

/**
 * Per-country dial prefixes; only the Chile one carries a digit after the country code.
 */
const val PHONE_NUMBER_CODE_CHILE = "+569"
const val PHONE_NUMBER_CODE_COLOMBIA = "+57"
const val PHONE_NUMBER_CODE_PERU = "+51"

//MARK: - Channles and Eccomerce Name

const val X_CHANNEL_ID_APP = "APP"

/**
 * Prefix shared by the three per-country marketplace values below, which append pe, cl or co.
 */
const val X_ECOMM_MARKET_PLACE = "marketplace-"

const val X_ECOMM_NAME = "x-ecomm-name"

const val X_ECOMM_MARKET_PLACE_PE = "marketplace-pe"

const val X_ECOMM_MARKET_PLACE_CL = "marketplace-cl"

const val X_ECOMM_MARKET_PLACE_CO = "marketplace-co"

const val X_ECOMM_NAME_FL = "welderel-cl"

const val X_ECOMM_NAME_CO = "welderel-co"

const val X_ECOMM_NAME_PE = "welderel-pe"

const val X_ECOMM_NAME_SO = "sodimac-cl"

//Default URI...

const val DEFAULT_URL_FOR_RETROFIT: String = "https://www.shop.example"

const val PACKAGE_STRING: String = "package:"

/**
 * A format pattern that wraps its first argument in parentheses, so "CL" gives "(CL)".
 */
const val COUNTRY_CODE_IN_PARANTHESIS = "(%1\$s)"

/**
 * The four-letter text "null", not a null reference.
 */
const val NULL_STRING = "null"

//TextView Size Constants

const val TEXTVIEW_SIZE_TWENTY_FOUR = 24f

const val TEXTVIEW_SIZE_TWENTY = 20f

const val TEXTVIEW_SIZE_NINETEEN = 19f

const val TEXTVIEW_SIZE_EIGHTEEN = 18f

const val TEXTVIEW_SIZE_SEVENTEEN = 17f

const val TEXTVIEW_SIZE_SIXTEEN = 16f

const val TEXTVIEW_SIZE_FOURTEEN = 14f

const val TEXTVIEW_SIZE_TWELVE = 12f

const val TEXTVIEW_SIZE_THIRTY_TWO = 32f

const val TEXTVIEW_SIZE_THIRTY_SIX = 36f

const val TEXTVIEW_SIZE_FIFTY_TWO = 52f

//CONTENTFULL

const val CONTENTFULL_DOCUMENT_NAME = "home-config-android"

const val CONTENTFULL_COLLECTION_NAME = "home-config"

const val KEY_BOTTOM_NAVIGATION_ITEM_CLICK_ID = "KEY_BOTTOM_NAVIGATION_ITEM_CLICK_ID"

const val DEFAULT_VALUE_BOTTOM_NAVIGATION = -1

/**
 * roundToOneDecimal doesn't strip this sign, but removeSymbolAndGroupingSeparator does for CHILE
 * and COLOMBIA.
 */
const val DOLLAR_SIGN = "$"

/**
 * Same value as BLANK_SPACE_STRING.
 */
const val BLANK_STRING = " "

const val DOT = "."

const val CHAR_COMMA = ','
const val CHAR_DOT = '.'
const val CHAR_DASH = '-'

const val SEAMLESS: String = "seamless"

const val BULLET = "•"

const val DEBUG_POSTFIX = "_debug"

const val UNDER_SCORE = "_"

const val CHAR_HASH = '#'

//float constants
const val FLOAT_10 = 10f

const val FLOAT_15 = 15f

const val FLOAT_12 = 12f

const val FLOAT_ZERO_VALUE = 0.0f

//long constants
const val LONG_SEVEN_THOUSAND = 7000L

const val LONG_THREE_THOUSAND = 3000L

const val LONG_FOUR_HUNDRED = 400L

const val NAVIGATION_RESULT_DEFAULT_KEY = "result"

const val OR_STRING = "o"

const val OF_STRING = "de"

const val PLUS = "+"

const val X = "x"

const val K_UPPER = "K"

const val K_LOWER = "k"

const val VALUE_40 = 40L

const val THREE_HUNDRED_VALUE = 300

const val TWELVE_VALUE = 12

const val FOUR_VALUE = 4

const val FLOAT_60 = 60f

const val FLOAT_FOURTEEN = 14f

const val FLOAT_FOUR = 4f

const val FLOAT_80 = 80f

const val FLOAT_THREE = 3f

const val FLOAT_TWO = 2f

const val FLOAT_ONE = 1f

const val POINT_TWO_FIVE_FLOAT_VALUE = 0.25f

const val MIN_LENGTH_PASSWORD = 8

/**
 * Accepts # followed by exactly 3, 6 or 8 hex digits of either case, such as "#FA0" or
 * "#FF00AA80". Any other length fails.
 */
const val COLOR_HEXCODE_REGEX = "^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3}|[A-Fa-f0-9]{8})$"

const val PY_SYMBOL = "π"

//country code

const val CHILE = "CL"

/**
 * CHILE, PERU and COLOMBIA are the only codes ExtentionsUtil branches on. Any other code makes
 * removeSymbolAndGroupingSeparator throw.
 */
const val PERU = "PE"

const val COLOMBIA = "CO"

const val PERU_CURRENCY_SYMBOL = "S/"

const val SEMI_COLON: String = ";"

/**
 * Matches the 8-4-4-4-12 hyphenated hex layout in either case. Braces or missing hyphens fail.
 */
const val UUID_REGEX: String = "^([0-9a-fA-F]{8})-(([0-9a-fA-F]{4}-){3})([0-9a-fA-F]{12})$"

const val DEL_VALUE = "del"

const val ROTATION_ANGLE_90_NEGATIVE = -90

const val EAN_LIMIT = 1

const val INFORMATION: String = "Información"

const val TWENTY_FOUR_VALUE = 24

const val ROTATION_ANGLE_90 = 90

const val FOURTEEN_VALUE = 14

const val SIX_VALUE = 6

const val FIVE_VALUE = 5

const val FLOAT_14 = 14f

const val ELLIPSE = "..."

const val SPANISH = "es"

const val ELEVEN_VALUE = 11

const val DOUBLE_ZERO_VALUE = 0.0

/**
 * STRING_ZERO and ZERO_STRING are both "0".
 */
const val STRING_ZERO = "0"

const val ZERO_STRING = "0"

const val FLOAT_ZERO = 0.0f

/**
 * One optional fraction digit with no grouping, used by roundToOneDecimal, so 2.25 formats as
 * "2.2" under half-even rounding.
 */
const val DECIMAL_FORMAT_PATTERN = "#.#"

const val RECO_TEMPLATE_TYPE_PDP_LIST = "pdp_list"

val EMPTY_DATE = Date()

const val TWO_FIFTY_VALUE = 250
const val INT_41 = 41
const val INT_251 = 251
