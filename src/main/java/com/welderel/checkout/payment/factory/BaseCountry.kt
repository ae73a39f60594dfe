/*
 * Supplies drawable resource IDs for three checkout payment-method icons, one set per country.
 */
package com.welderel.checkout.payment.factory

interface BaseCountry {
    fun getServipagIconDrawable(): Int
    fun getNoviosIconDrawable(): Int
    fun getExternalDebitCardIconWithVisaProvider(): Int

}
