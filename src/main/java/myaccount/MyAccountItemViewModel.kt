/*
 * Copies one item's title, subtitle, image URL and arrow flag into observable fields for the row
 * bindings. The values are captured once at construction, so the item must be rebuilt to show
 * changes.
 */
package myaccount

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.solvelia.core.base.BaseViewModel3
import com.solvelia.ui.myaccount.model.MyAccountItem

class MyAccountItemViewModel(
  resultModel: MyAccountItem,
  @JvmField internal val navigator: AccountItemClickListener?,
  @JvmField internal val isLast: Boolean
) : BaseViewModel3() {
  @JvmField val item: MyAccountItem = resultModel
  @JvmField val titleText = ObservableField<String>()
  @JvmField val subTitle = ObservableField<String>()
  @JvmField val hasSubtitle = ObservableBoolean(true)
  @JvmField val imageUrl = ObservableField<String>()
  @JvmField val showArrow = ObservableBoolean(true)

  init {
    titleText.set(item.title)
    subTitle.set(item.subTitle)
    imageUrl.set(item.imageUrl)
    val length = item.subTitle.length
    // The subtitle shows only when it has a non-whitespace character: "" and "  " give false,
    // while " x" gives true.
    val hasText = if (length > 0 && !item.subTitle.isBlank()) true else false
    hasSubtitle.set(hasText)
    showArrow.set(item.showArrow)
  }
}
