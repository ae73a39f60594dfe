/*
 * Acts as a callback whose behaviour depends on kind. Kind 0 places recorded placeables during
 * layout, and FlowMeasurePolicy builds it that way. Any other kind passes the stored list, cast to
 * banner items, to addCheckoutBanner.
 */
package app.checkout.compose2

import com.solvelia.checkoutv2.data.model.checkoutsuccess.CheckoutSuccessModel
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessViewStateConvertor
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutBannersItemModel
import kotlin.Pair
import kotlin.Unit
import kotlin.Function1

class PlacementBlock(
    val kind: Int,
    val placements: java.util.ArrayList<Pair<Placeable, Pair<Int, Int>>>,
) : Function1<Any, Any> {
    override fun invoke(p: Any): Any =
        if (kind == 0) { val scope = p as PlacementScope
            // Each placeable goes to its recorded x, then y.
            for ((subject, offset) in placements) with(scope) { subject.place(offset.first, offset.second) }
            Unit }
        else { @Suppress("UNCHECKED_CAST")
            // Generics are erased at runtime, so this cast does not check the list's elements. The
            // call's result becomes this block's return value.
            CheckoutSuccessViewStateConvertor.addCheckoutBanner(placements as java.util.ArrayList<CheckoutBannersItemModel>, p as CheckoutSuccessModel)
        }
}
