/*
 * Maps a value by flagId: id 4 wraps a PasswordRecoveryResponseModel in PasswordRecoveryIdle, and
 * any other id casts it to a nullable ByteArray.
 */
package app.async

import io.reactivex.functions.Function
import app.passwordrecovery.core.PasswordRecoveryIdle
import com.solvelia.ui.passwordRecovery.PasswordRecoveryResponseModel

open class FeatureFlag(val flagId: Int) : Function<Any, Any?> {

    override fun apply(t: Any): Any? =
        when (flagId) {
            4 -> PasswordRecoveryIdle(t as PasswordRecoveryResponseModel)
            else -> t as ByteArray?
        }

}
