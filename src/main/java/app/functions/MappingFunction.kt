/*
 * Packs many small one-argument functions into one class, with the id choosing which branch invoke
 * runs. Branches read fields of a cart LineItem, check an argument's type, or test which
 * filter-model subtype it is. Ids without a branch return the argument unchanged.
 */
package app.functions

import app.address.util.PriceFormatter
import coil.compose.AsyncImagePainter.State as ImageState
import com.solvelia.cart.model.LineItem
import com.solvelia.ui.filters.model.BaseFilterModel
import com.solvelia.ui.filters.model.CheckboxFilterModel
import com.solvelia.ui.filters.model.RadioButtonFilterModel
import com.solvelia.ui.filters.model.RangeFilterModel
import androidx.compose.ui.layout.Placeable.PlacementScope as CanvasDrawer

/** A single function type whose behaviour is selected by an id; each id is one small mapping or callback. */
class MappingFunction : Function1<Any?, Any?> {
  @JvmField val `$id`: Int

  /**
   * Fixes the id to 6, the price branch; the formatter is not kept, since that branch calls
   * scaleByDigits through the PriceFormatter type.
   */
  constructor(formatter: PriceFormatter) {
    this.`$id` = 6
  }

  constructor(`$id`: Int) {
    this.`$id` = `$id`
  }

  override fun invoke(p1: Any?): Any? {
    return when (`$id`) {
      4 -> {
        val lineItem: LineItem = p1 as LineItem
        lineItem.variant.id
      }
      5 -> {
        val lineItem: LineItem = p1 as LineItem
        lineItem.quantity.toString()
      }
      6 -> {
        val lineItem: LineItem = p1 as LineItem
        PriceFormatter.scaleByDigits(lineItem.totalPrice.centAmount, lineItem.totalPrice.fractionDigits).toString()
      }
      11 -> {
        // Only checks the argument's type and returns Unit; null passes, and any other type throws
        // ClassCastException.
        p1 as CanvasDrawer?
        Unit
      }
      // Returns the argument cast to a nullable ImageState, so a non-null value of another type
      // throws.
      12 -> p1 as ImageState?
      15 -> (p1 as BaseFilterModel) is RangeFilterModel
      // Like id 15, first casts to BaseFilterModel, so null or a non-filter argument throws, then
      // returns a Boolean for the subtype test.
      16 -> (p1 as BaseFilterModel) is RadioButtonFilterModel
      17 -> (p1 as BaseFilterModel) is CheckboxFilterModel
      else -> p1
    }
  }
}
