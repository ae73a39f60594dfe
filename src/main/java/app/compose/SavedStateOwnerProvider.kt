@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

import app.cart.flow.ProviderFactory
import androidx.compose.runtime.StaticProvidableCompositionLocal
import androidx.compose.runtime.ProvidableCompositionLocal
import Y2.f_2

/**
 * Holds the saved-state registry owner local that Compose UI exposes, looked up by reflection.
 * A default local is used when the lookup fails, the getter is deprecated or returns another type.
 */
abstract class SavedStateOwnerProvider {
    companion object {
        @JvmField
        val defaultSavedStateRegistryOwner: ProvidableCompositionLocal<Any?> = try {
            val method = f_2::class.java.classLoader!!
                .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                .getMethod("getLocalSavedStateRegistryOwner")
            if (method.annotations.none { it is Deprecated }) {
                @Suppress("UNCHECKED_CAST")
                (method.invoke(null) as? ProvidableCompositionLocal<Any?>)
            } else {
                null
            }
        } catch (ignored: Throwable) {
            null
        } ?: StaticProvidableCompositionLocal(ProviderFactory(18))
    }
}
