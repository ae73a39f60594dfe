package app.productlist

import app.checkout.theme.AppTheme
import app.checkout.theme.Store2
import adapter.DisplayableItem
import app.ui5.DeliveryViews

/**
 * Mode 0 emits the carousel itself. Any other mode wraps a mode-0 instance with the same carousel
 * type and items inside AppTheme.
 */
class ProductCarouselContent(
    val carouselType: U.u0_2,
    val items: List<DisplayableItem>,
    val mode: Int,
) : (s0.n_2, Int) -> Unit {
    override fun invoke(composer: s0.n_2, changed: Int) {
        when (mode) {
            0 -> {
                if ((changed and 3) == 2 && (composer as s0.r_2).D()) {
                    composer.U()
                } else {
                    // Emits a layout node that hosts the carousel content
                    val modifier = F0.o_2.d
                    val boxModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), 0, 0.0f, 2)
                    val alignment = F0.c_2.d
                    val measurePolicy = Y.o_2.d(alignment, false)
                    val keyHash = s0.b.k(composer)
                    val composerImpl = composer as s0.r_2
                    val localMap = composerImpl.l()
                    val materializedModifier = F0.a_2.c(boxModifier, composer)
                    val nodeConstructor = e1.k_2.b
                    // Both branches of R below are followed by the same setter calls. The node is
                    // opened here and closed by p(true) after DeliveryViews.
                    composerImpl.e0()
                    if (composerImpl.R) {
                        composerImpl.k(nodeConstructor)
                    } else {
                        composerImpl.o0()
                    }
                    s0.b.t(measurePolicy, e1.k_2.g, composer)
                    s0.b.t(localMap, e1.k_2.f, composer)
                    val setKeyHash = e1.k_2.j
                    // The key hash is written only when R is set or when O() differs from it.
                    if (composerImpl.R || composerImpl.O() != keyHash) {
                        A1.n_2.E(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    s0.b.t(materializedModifier, e1.k_2.d, composer)
                    // DeliveryViews gets the base modifier aligned by alignment, not the sized
                    // boxModifier used for the node.
                    DeliveryViews(
                        androidx.compose.foundation.layout.b.a.a(modifier, alignment),
                        carouselType,
                        items,
                        composer,
                        0,
                        0,
                    )
                    composerImpl.p(true)
                }
            }
            else -> {
                if ((changed and 3) == 2 && (composer as s0.r_2).D()) {
                    composer.U()
                } else {
                    AppTheme(
                        Store2.SOLVELIA,
                        A0.v_2.e(-574915138, ProductCarouselContent(carouselType, items, 0), composer),
                        composer,
                        54,
                        0,
                    )
                }
            }
        }
    }
}
