package core.mobile.order.viewstateconverter

// region Constants
private const val DATE_FORMAT_YYYY_MM_DD_HH_MM_SS = "yyyy/MM/dd hh:mm:ss"
/**
 * These patterns use Java date-format letters: MM is the month and mm is minutes. The hh in the
 * timestamp pattern above is a 12-hour clock with no AM/PM marker.
 */
private const val DATE_FORMAT_YYYY_MM_DD = "yyyy/MM/dd"
private const val DATE_FORMAT_DD_MM_YYYY = "dd/MM/yyyy"
/**
 * Keys are plain strings, so any comparison against them is exact and case-sensitive.
 */
private const val KEY_ANDES = "ANDES"
private const val KEY_ACTIVATION = "ACTIVATION"
private const val KEY_MOBILE = "MOBILE"
private const val KEY_PRODUCT_TYPE_REGULAR = "REGULAR"
private const val ORDER_TOTAL = "ORDER_TOTAL"
private const val ORDER_SUBTOTAL = "ORDER_SUBTOTAL"
private const val CMR_POINT = "CMR_POINT"
private const val DISCOUNT_TOTAL = "DISCOUNT_TOTAL"
private const val ITEM_TOTAL = "ITEM_TOTAL"
private const val SHIPPING_TOTAL = "SHIPPING_TOTAL"
private const val SHIPPING_DISCOUNT = "SHIPPING_DISCOUNT"
private const val DEBIT_CARD = "DEBIT_CARD"
private const val GIFT_CARD = "GIFT_CARD"
/**
 * The constant name and its value differ; this key is just "PSE".
 */
private const val PSE_PAYMENT = "PSE"
private const val EFECTY = "EFECTY"
private const val PAY_AT_AGENCY = "PAY_AT_AGENCY"



private const val EXPERIENCE_INTANGIBLE_DELIVERY_METHOD = "EP"
private const val NUMBER_ONE = 1
private const val NUMBER_ZERO = 0
// endregion
