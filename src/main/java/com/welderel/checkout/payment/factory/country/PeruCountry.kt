/*
 * Peru's icon set. It uses the same agency-payment icon as Chile and the same Novios and debit
 * card icons as Colombia.
 */
package com.welderel.checkout.payment.factory.country

import com.welderel.checkout.R
import com.welderel.checkout.payment.factory.BaseCountry

class PeruCountry : BaseCountry {
    override fun getServipagIconDrawable() = R.drawable.ic_payment_method_pay_at_agency
    override fun getNoviosIconDrawable(): Int = R.drawable.ic_celebremos
    override fun getExternalDebitCardIconWithVisaProvider(): Int = R.drawable.ic_visa_blue

}
