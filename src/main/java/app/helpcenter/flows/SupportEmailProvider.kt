/*
 * Maps the stored country code to a support address for "cl" or "pe". Any other value, including
 * null, gives null, and matching is case-sensitive, so "CL" gives null.
 */
package app.helpcenter.flows

import com.solvelia.database.prefrences.IPrefrenceHelper

class SupportEmailProvider(val preferenceHelper: IPrefrenceHelper) {
    fun getSupportEmail(): String? = when (preferenceHelper.getCountryName()) {
        "cl" -> "support.cl@store-cl.example"
        "pe" -> "support.pe@store.example"
        else -> null
    }
}
