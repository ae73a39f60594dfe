/*
 * Composable lambda that renders CartViewModel2 with its captured scope, scroll state, layout
 * spec, content owner and cache, passing the current composer. The flags it passes are fixed at
 * adjustFlags(577) whatever params value it receives.
 */
package ui.layout

import androidx.collection.g0_2
import app.core.VariantHolder
import app.dialpad.CartViewModel2
import app.helpcenter.orderlist.DispatchLambda
import app.injection.MultiPurposeHolder
import layoutspec.LayoutSpec
import androidx.compose.runtime.Composer
import runtime.adjustFlags

class ListContentLambda(
    val scope: MultiPurposeHolder,
    val scrollState: VariantHolder,
    val layoutParams: LayoutSpec,
    val contentOwner: DispatchLambda,
    val cache: g0_2,
    changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, params: Int) {
        CartViewModel2.render(
            scope,
            scrollState,
            layoutParams,
            contentOwner,
            cache,
            composer,
            adjustFlags(577)
        )
    }
}
