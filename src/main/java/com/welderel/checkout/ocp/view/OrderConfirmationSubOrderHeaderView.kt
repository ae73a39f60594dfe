/*
 * Private top-level constants for sub-order header text, Spanish delivery labels and date
 * patterns, visible only within this file.
 */
package com.welderel.checkout.ocp.view

private const val MONTH = "MMMM"

private const val DAY = "dd"

private const val DATE_MONTH_FORMATTER = "%s de %s"

private const val CLICK_AND_COLLECT = "Retira tu compra desde "

private const val INTANGIABLE = "Entrega online"

private const val HOME_DELIVERY = "Despacho a domicilio "

private const val DATE_FORMAT = "yyyy/MM/dd"
