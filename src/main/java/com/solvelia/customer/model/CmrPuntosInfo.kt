/*
 * Holds points balances and category data, and parses them from JSON through the app-wide Moshi
 * provider. The companion parser returns null for null, empty or truncated input; other parse
 * errors propagate.
 */
package com.solvelia.customer.model

import androidx.annotation.Keep
import app.ui5.AppContainer
import app.injection3.AppComponent
import com.squareup.moshi.internal.Util
import java.io.EOFException
import java.io.Serializable

@Keep
data class CmrPuntosInfo( val closestToExpire: Int,
                          val balance: Int,
                          val earned: Int,
                          val category: String = "",
                          val categoryID: String = "",
                          val cacheTTL: Int) : Serializable{


    /**
     * Declared in the body, so equals, hashCode and copy ignore it; starts at zero.
     */
    var expiryTime: Long = 0

    companion object {

        fun getCmrPuntosInfo(json: String?): CmrPuntosInfo? {
            if (json == null || json.isEmpty()) {
                return null
            }
            try {
                // Builds a reflective adapter for this class, without qualifier annotations, from
                // the injected Moshi.
                val jsonAdapter = (AppContainer.component() as AppComponent).moshiProvider.get().adapter<CmrPuntosInfo>(
                    CmrPuntosInfo::class.java,
                    Util.NO_ANNOTATIONS,
                    null
                )
                return (jsonAdapter.fromJson(json)) as CmrPuntosInfo?
            } catch (e: EOFException) {
                // Truncated JSON yields no info; other failures propagate
                return null
            }
        }
    }
}
