/*
 * Fallback tooltip amounts that defaultAmountByCountry returns for Chile and Peru.
 */
package core.mobile.payment.converters

const val TOOLTIP_DEFAULT_AMOUNT_CHILE = 1000
const val TOOLTIP_DEFAULT_AMOUNT_PERU = 5
