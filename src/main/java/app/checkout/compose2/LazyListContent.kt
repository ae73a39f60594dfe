/*
 * Acts as a single callback whose behaviour depends on kind. Kind 0 fills a lazy list with one
 * SpinnerItem per entry and returns Unit. Any other kind hands the argument, as SpinnerData2, to
 * selectComposeSpinnerItem.
 */
package app.checkout.compose2

import app.core.LazyListScope
import com.solvelia.addressv2.addressform.presentation.composable.SpinnerItem
import com.solvelia.addressv2.addressform.presentation.composable.selectComposeSpinnerItem
import app.ui.model.SpinnerData2
import kotlin.Function1
import kotlin.Unit

class LazyListContent(
    val items: List<SpinnerData2>,
    val kind: Int,
    val content: Function1<SpinnerData2, Unit>,
) : Function1<Any, Any> {
    override fun invoke(p: Any): Any =
        if (kind == 0) {
            (p as LazyListScope)
                .items(items.size, { index -> items[index] }, { index -> SpinnerItem(items[index], content) })
            Unit
        }
        else selectComposeSpinnerItem(items, content, p as SpinnerData2)
}
