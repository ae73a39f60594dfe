/*
 * Chile's icon set. It shares the agency-payment icon with Peru, and it is the only set here whose
 * Novios and external debit card icons differ from Peru's and Colombia's.
 */
package com.welderel.checkout.payment.factory.country

import com.welderel.checkout.R
import com.welderel.checkout.payment.factory.BaseCountry

class ChileCountry : BaseCountry {
    override fun getServipagIconDrawable() = R.drawable.ic_payment_method_pay_at_agency
    override fun getNoviosIconDrawable(): Int = R.drawable.ic_novios_welderel
    override fun getExternalDebitCardIconWithVisaProvider(): Int = R.drawable.ic_webpay_app_paymentdetail_square
}
