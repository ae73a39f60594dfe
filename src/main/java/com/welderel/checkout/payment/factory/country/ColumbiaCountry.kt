/*
 * Icon set for every country code other than CL and PE. Its Novios and debit card icons match
 * Peru's, and only the Servipag slot differs.
 */
package com.welderel.checkout.payment.factory.country

import com.welderel.checkout.R
import com.welderel.checkout.payment.factory.BaseCountry

class ColumbiaCountry : BaseCountry {
    override fun getServipagIconDrawable() = R.drawable.img_efecty
    override fun getNoviosIconDrawable(): Int = R.drawable.ic_celebremos
    override fun getExternalDebitCardIconWithVisaProvider(): Int = R.drawable.ic_visa_blue
}
