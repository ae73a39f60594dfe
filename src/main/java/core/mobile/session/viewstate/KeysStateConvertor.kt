/*
 * Turns fetched encryption keys into a response state. It succeeds only when the first key has a
 * non-empty n value.
 */
package core.mobile.session.viewstate

import io.reactivex.functions.Function

import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import core.mobile.session.model.EncryptKeys

class KeysStateConvertor : Function<EncryptKeys, ResponseState<EncryptKeys>> {

    override fun apply(encryptKeys: EncryptKeys): ResponseState<EncryptKeys> {
        // A null key list, an empty list, or a null or empty n on the first key all give NO_DATA.
        val hasRightKey = encryptKeys.keys?.firstOrNull()?.n.isNullOrEmpty().not()
        return if (hasRightKey) {
            ResponseState.Success(encryptKeys)
        } else {
            ResponseState.Error(ErrorType.NO_DATA)
        }
    }
}
