/*
 * A zero-argument function that returns the success activity's view-model store when ownerKind is
 * 0, and its default creation extras otherwise.
 */
package app.passwordrecovery

import com.solvelia.ui.passwordRecovery.passwordRecoverySuccess.PasswordRecoverySuccessActivity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityStoreLambda(
    private val activity: PasswordRecoverySuccessActivity,
    private val ownerKind: Int
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any = when (ownerKind) {
        0 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
