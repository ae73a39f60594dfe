/*
 * Puts a currency symbol in front of a price string according to a country code: "$" for CL and
 * CO, "S/" for PE, and nothing for other codes.
 */
package com.welderel.checkout.cart.util

import core.mobile.session.common.CoreUserProfileHelper

class CartHelper(val coreUserProfileHelper: CoreUserProfileHelper) {

    /**
     * Reads the country code from the user profile. An empty price gives "" whatever the country.
     */
    fun getPriceWithSymbol(price:String) : String {
       if(price.isEmpty())
           return ""
        when(coreUserProfileHelper.countryCode()){
            "CL" -> return "$$price"
            "PE" -> return  "S/$price"
            "CO" -> return "$$price"
        }
        return price
    }

    /**
     * Same mapping as getPriceWithSymbol, but with a country code the caller supplies.
     */
    fun getPriceWithSymbolCountryBased(countryCode:String,price:String) : String {
        if(price.isEmpty())
            return ""
        when(countryCode){
            "CL" -> return "$$price"
            "PE" -> return  "S/$price"
            "CO" -> return "$$price"
        }
        return price
    }


}
