/*
 * Wraps fetched encryption keys in Success, or in ErrorResult when the keys list is null or empty
 * or its first key's n is null or empty.
 */
package com.solvelia.ui.login.validateaccount

import io.reactivex.functions.Function
import com.solvelia.model.EncryptKeys
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success

class KeysStateConvertor : Function<EncryptKeys, Marker> {
    override fun apply(encryptKeys: EncryptKeys): Marker {
        val response = encryptKeys
        if (response.keys?.firstOrNull()?.n.isNullOrEmpty()) {
            return ErrorResult(Throwable("Response body is null"), null)
        }
        return Success(response)
    }
}
