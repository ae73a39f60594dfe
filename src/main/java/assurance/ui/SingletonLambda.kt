/*
 * Three-argument composable lambda, shared through INSTANCE, that ignores the entry and change
 * flags and only renders DialpadHost with the composer.
 */
package assurance.ui

import dialpad.DialpadHost
import kotlin.jvm.internal.Lambda

class SingletonLambda(arity: Int) : Lambda<Unit>(arity), Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(backStackEntry: Any?, composer: Any?, changed: Any?) {
        DialpadHost.render(composer as androidx.compose.runtime.Composer, 0)
    }

    companion object {
        @JvmField
        val INSTANCE = SingletonLambda(3)
    }
}
