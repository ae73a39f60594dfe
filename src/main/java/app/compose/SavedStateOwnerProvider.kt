package app.compose

import app.cart.flow.ProviderFactory
import s0.f1_2
import s0.u0_2
import Y2.f_2

/**
 * Holds the saved-state registry owner local that Compose UI exposes, looked up by reflection.
 * A default local is used when the lookup fails, the getter is deprecated or returns another type.
 */
abstract class SavedStateOwnerProvider {
    companion object {
        @JvmField
        val defaultSavedStateRegistryOwner: u0_2 = try {
            val method = f_2::class.java.classLoader!!
                .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                .getMethod("getLocalSavedStateRegistryOwner")
            if (method.annotations.none { it is Deprecated }) {
                method.invoke(null) as? u0_2
            } else {
                null
            }
        } catch (ignored: Throwable) {
            null
        } ?: f1_2(ProviderFactory(18))
    }
}
