/*
 * Combines four unrelated roles in one class: an Rx transformer that hands upstream errors to a
 * SwitchDispatcher, a mapper that either passes values through or wraps SubscriptionDetails into a
 * loaded state, a scroll listener that does nothing, and a Shape that outlines a strip along the
 * bottom edge. The companion holds two shared nullable instances and two stateless helpers. One
 * helper does signed piecewise-linear lookup in a table. The other builds a seller summary from a
 * map entry of line items.
 */
package app.adapters

import androidx.core.widget.NestedScrollView
import dimens.Dimens
import app.dispatch4.SwitchDispatcher
import io.reactivex.functions.Function
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Outline.Generic as GenericOutline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import subscription.state.SubscriptionIdleState as SubscriptionLoaded
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.solvelia.cart.model.LineItem
import com.solvelia.cartv2.presentation.model.SellerItemModel
import com.solvelia.ui.subscription.model.SubscriptionDetails
import java.util.Arrays

/**
 * variant is fixed at construction, and only apply(Any) reads it; the other roles behave the same
 * for every variant.
 */
class ComponentAdapter(val variant: Int) : ObservableTransformer<Any?, Any?>,
    NestedScrollView.OnScrollChangeListener, Function<Any?, Any?>, Shape {

    override fun apply(upstream: Observable<Any?>): ObservableSource<Any?> {
        // Upstream errors are not rethrown here; the stream continues with whatever
        // SwitchDispatcher, built from this adapter and the code 12, supplies.
        return upstream.onErrorResumeNext(SwitchDispatcher(this, 12))
    }

    override fun apply(o: Any): Any? {
        when (variant) {
            // Variant 9 is the identity mapping; every other variant casts, so any input that is
            // not SubscriptionDetails throws ClassCastException.
            9 -> return o
            else -> {
                val details = o as SubscriptionDetails
                return SubscriptionLoaded(details)
            }
        }
    }

    override fun onScrollChange(
        nestedScrollView: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {

    }

    /**
     * l is the shape's size. The path is a full-width strip, bottomInset tall, along the bottom
     * edge. For example, 100x200 px with a 16 px inset spans y 184..200.
     */
    override fun createOutline(l: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val path = Path()
        // The inset is converted to pixels with the supplied density, so the strip height scales
        // with the screen density.
        val size: Float = with(density) { Dimens.bottomInset.toPx() }
        // When the inset exceeds the shape height, stripTop is negative and the path reaches above
        // the shape's top edge.
        val stripTop = l.height - size
        path.moveTo(0.0f, stripTop)
        val width = l.width
        path.lineTo(width, stripTop)
        path.lineTo(width, l.height)
        path.lineTo(0.0f, l.height)
        path.close()
        return GenericOutline(path)
    }

    /** The cart flows map each seller's line items through the mapper instance they hold. */
    fun toSellerItem(entry: Map.Entry<String, List<LineItem>>): SellerItemModel = Companion.toSellerItem(entry)

    companion object {
        // Both start null and can be reassigned by any caller, so readers must handle null.
        var defaultInstance: ComponentAdapter? = null
        var alternateInstance: ComponentAdapter? = null

        // fArr holds ascending x values, as binarySearch requires, and fArr2 the matching y
        // values; both must be non-empty. The sign of f is removed for lookup and reapplied, so
        // the curve is mirrored for negative input.
        fun interpolate(f: Float, fArr: FloatArray, fArr2: FloatArray): Float {
           val abs = Math.abs(f)
           val signum = Math.signum(f)
           val indexOf = Arrays.binarySearch(fArr, abs)
           if (indexOf >= 0) {
               return fArr2[indexOf] * signum
           }
           // A miss returns -(insertion point) - 1, so upper is the first x greater than abs and
           // lower is the point before it.
           val upper = -(indexOf + 1)
           val lower = upper - 1
           // Past the last x the result extrapolates along the line from the origin through the
           // last point; with x [1,2], y [10,30] and f=4 it returns 4*15=60.
           if (lower >= fArr.size - 1) {
               val lastX = fArr[fArr.size - 1]
               val lastY = fArr2[fArr.size - 1]
               return if (lastX == 0.0f) 0.0f else f * (lastY / lastX)
           }
           val upperX: Float
           val upperY: Float
           val lowerY: Float
           val lowerX: Float
           // Below the first x the segment runs from the origin (0,0) to the first table point.
           if (lower == -1) {
               upperX = fArr[0]
               upperY = fArr2[0]
               lowerX = 0.0f
               lowerY = 0.0f
           } else {
               upperX = fArr[upper]
               val previousX = fArr[lower]
               upperY = fArr2[upper]
               lowerY = fArr2[lower]
               lowerX = previousX
           }
           // The fraction is clamped to 0..1 and is 0 for equal x values; with x [1,3], y [10,30]
           // and f=-2 it gives 0.5, so (0.5*20+10)*-1 = -20.
           return (java.lang.Math.max(
              0.0f,
              java.lang.Math.min(1.0f, if (upperX == lowerX) 0.0f else (abs - lowerX) / (upperX - lowerX))
           ) * (upperY - lowerY) + lowerY) * signum
       }

        // The name and image come from the first line item, falling back to "Storefront" and an
        // empty string; an empty list throws at index 0.
        fun toSellerItem(entry: Map.Entry<String, List<LineItem>>): SellerItemModel {
            return SellerItemModel(
                entry.key,
                entry.value[0].seller?.name ?: "Storefront",
                entry.value[0].seller?.imageUrl ?: "",
                entry.value.size
            )
        }
    }
}
