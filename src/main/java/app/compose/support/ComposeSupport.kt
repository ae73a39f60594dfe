package app.compose.support

import androidx.compose.runtime.Composer

/**
 * Steps of Compose's inlined Layout that the app's lambda classes call as one function.
 */
object ComposeSupport {

    /**
     * The key-hash update of an inlined Layout, run when the node is new or its remembered hash
     * differs: remembers [rememberedHash] and sets [hash] on the node through [setter]
     * (ComposeUiNode.SetCompositeKeyHash).
     */
    @JvmStatic
    fun <T> applyCompositeKeyHash(rememberedHash: Int, composer: Composer, hash: Int, setter: T.(Int) -> Unit) {
        composer.updateRememberedValue(rememberedHash)
        composer.apply(hash, setter)
    }
}
