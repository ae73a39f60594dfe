/*
 * Renders a product carousel as a composable function object. Mode 0 emits one full-width layout
 * node, sets its measure policy, composition locals, key hash and modifier, then draws
 * DeliveryViews inside it with the given carousel type and items. Any other mode wraps a new
 * mode-0 instance in a composable lambda and shows it under AppTheme with Store2.SOLVELIA, so the
 * same class supplies both the themed outer content and the inner body.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.productlist

import app.checkout.theme.AppTheme
import app.checkout.theme.Store2
import adapter.DisplayableItem
import app.ui5.DeliveryViews

class ProductCarouselContent(
    val carouselType: U.u0_2,
    val items: List<DisplayableItem>,
    val mode: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (mode) {
            0 -> {
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer reports that it may skip. Otherwise the node is built or updated.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.U()
                } else {
                    // Emits a layout node that hosts the carousel content
                    val modifier = androidx.compose.ui.Modifier
                    val boxModifier = androidx.compose.foundation.layout.PaddingKt.n(
                        androidx.compose.foundation.layout.SizeKt.d(modifier, 1.0f), 0, 0.0f, 2)
                    val alignment = androidx.compose.ui.Alignment.Companion.d
                    val measurePolicy = androidx.compose.foundation.layout.BoxKt.d(alignment, false)
                    val keyHash = s0.b.k(composer)
                    val composerImpl = composer
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = F0.a_2.c(boxModifier, composer)
                    val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.b
                    // startReusableNode here and endNode after DeliveryViews bracket the node, so
                    // everything emitted between them, the carousel included, becomes its content.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    s0.b.t(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.g, composer)
                    s0.b.t(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.f, composer)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.j
                    // The key hash is written when the node is new or when the remembered value
                    // differs from it. The call is skipped when an existing node already remembers
                    // the same hash.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        A1.n_2.E(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    s0.b.t(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.d, composer)
                    DeliveryViews(
                        androidx.compose.foundation.layout.b.a.a(modifier, alignment),
                        carouselType,
                        items,
                        composer,
                        0,
                        0,
                    )
                    composerImpl.endNode()
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.U()
                } else {
                    // Passes a mode-0 copy holding the same carousel type and items as the themed
                    // content, so this branch itself emits no layout node.
                    AppTheme(
                        Store2.SOLVELIA,
                        androidx.compose.runtime.internal.composableLambdaInstance(-574915138, true, ProductCarouselContent(carouselType, items, 0)),
                        composer,
                        54,
                        0,
                    )
                }
            }
        }
    }
}
