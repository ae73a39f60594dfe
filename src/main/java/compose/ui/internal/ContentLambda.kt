/*
 * Builds a three-argument content lambda that writes a modifier and the composite key hash onto a
 * node through the updater's composer. The kind field picks the branch: 0 materializes the stored
 * modifier as it is, while any other value first joins a composition-local injection element in
 * front of it, unless it is the empty companion modifier. Both branches read the key hash and
 * materialize against the composer passed as the second argument. They then open a replaceable
 * group on the updater's composer, set the modifier, set the hash only when needed, and close the
 * group.
 */
package compose.ui.internal

import androidx.compose.ui.CompositionLocalMapInjectionElement
import helpers.StringBuilderFinisher
import kotlin.jvm.internal.Lambda
import node.ComposeNodeFactoryHolder
import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import runtime.SkippableUpdater
import app.base.viewmodel.ComposedModifierKt
import app.base.viewmodel.Modifier
import app.base.viewmodel.ModifierCompanion

// Materializes the modifier inside a replaceable group and stores it, together with the
// composite key hash, on the node being built.
class ContentLambda(@JvmField val locals: Modifier, @JvmField val kind: Int) : Lambda<Any>(3),
    Function3<Any?, Any?, Any?, Any> {
    /**
     * The updater must be a SkippableUpdater, the parent a Composer and changed a Number, or a
     * cast throws ClassCastException. Materializing uses the parent composer, while the node
     * writes go through the updater's own composer.
     */
    override fun invoke(updater: Any?, parent: Any?, changed: Any?): Any {
        when (kind) {
            0 -> {
                val nodeComposer = (updater as SkippableUpdater).composer
                val composer = parent as Composer
                val restartGroup = composer
                (changed as Number).toInt()
                val keyHash = ComposeUtils.currentCompositeKeyHash(restartGroup)
                val materialized = ComposedModifierKt.materialize(
                    locals,
                    restartGroup
                )
                val impl = nodeComposer as ComposerImpl
                impl.startReplaceableGroup(509942095)
                ComposeUtils.setNodeValue(materialized, ComposeNodeFactoryHolder.setModifier, impl)
                val setHash = ComposeNodeFactoryHolder.setCompositeKeyHash
                // The hash setter runs when a new node is being inserted or the remembered value
                // differs from the current hash. For example, with 42 remembered and a key hash of
                // 42, no write is made.
                if (impl.inserting || impl.rememberedValue() != Integer.valueOf(keyHash)) {
                    StringBuilderFinisher.updateAndApply(keyHash, impl, keyHash, setHash)
                }
                // This closes the group opened just before the writes. The start and end calls
                // must stay paired.
                impl.end(false)
                return Unit
            }
            else -> {
                val nodeComposer = (updater as SkippableUpdater).composer
                val composer = parent as Composer
                val restartGroup = composer
                (changed as Number).toInt()
                val keyHash = ComposeUtils.currentCompositeKeyHash(restartGroup)
                val empty = ModifierCompanion.INSTANCE
                val modifier = locals
                var materialized: Modifier
                // This is an identity check against the companion instance. The empty modifier is
                // passed through unmaterialized, so no local map is read for it.
                if (modifier !== empty) {
                    val localMap = (restartGroup as ComposerImpl).currentCompositionLocalMap()
                    val localMapInjectionElement = CompositionLocalMapInjectionElement(localMap)
                    val injected: Modifier = localMapInjectionElement
                    // The injection element, which carries the current composition-local map, is
                    // passed as the first argument and the stored modifier as the second.
                    materialized = ComposedModifierKt.materialize(StringBuilderFinisher.then(injected, modifier),
                        restartGroup
                    )
                } else {
                    materialized = modifier
                }
                val impl = nodeComposer as ComposerImpl
                impl.startReplaceableGroup(509942095)
                ComposeUtils.setNodeValue(materialized, ComposeNodeFactoryHolder.setModifier, impl)
                val setHash = ComposeNodeFactoryHolder.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != Integer.valueOf(keyHash)) {
                    StringBuilderFinisher.updateAndApply(keyHash, impl, keyHash, setHash)
                }
                impl.end(false)
                return Unit
            }
        }
    }
}
