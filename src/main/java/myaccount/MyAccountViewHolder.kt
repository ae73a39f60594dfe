/*
 * Binds one account row. The row uses either the header layout or the regular item layout,
 * depending on which constructor created it. Each bind builds a fresh item view model from the
 * adapter's list at that position. It flags whether the row is the last one and passes the
 * adapter's fragment as navigator.
 */
package myaccount

import app.databinding.CategoryBinding
import app.databinding.DeliveryIconBinding as BaseMyAccountItemBinding

import androidx.databinding.ViewDataBinding

import com.solvelia.ui.myaccount.model.CategoryType

import app.ui.base.BaseViewHolder2
import com.solvelia.model.TypedModel

import androidx.core.content.ContextCompat

class MyAccountViewHolder : BaseViewHolder2 {
  private val binding: ViewDataBinding
  private val adapter: MyAccountAdapter

  constructor(adapter: MyAccountAdapter, view: CategoryBinding) : super(view.getRoot()) {
    this.adapter = adapter
    binding = view
  }

  constructor(adapter: MyAccountAdapter, view: BaseMyAccountItemBinding) : super(view.getRoot()) {
    this.adapter = adapter
    binding = view
  }

  override fun onBind(i: Int) {
    if (binding is CategoryBinding) {
      val item = binding
      val items = adapter.items
      item.setViewModel(MyAccountItemViewModel(
          (items.get(i)), adapter.getFragment(), i == items.size - 1))
      val categoryType = items.get(i).categoryType
      // A missing category falls back to an empty CategoryType, so the header layout never
      // receives null.
      item.setCategoryType(if (categoryType != null) categoryType else CategoryType())
      item.executePendingBindings()
    } else {
      val item = binding as BaseMyAccountItemBinding
      val items = adapter.items
      item.setViewModel(MyAccountItemViewModel(
          (items.get(i)), adapter.getFragment(), i == items.size - 1))
      val title = item.titleText
      val subtitle = item.subtitleText
      item.executePendingBindings()
      // Colors are set in both branches on every bind, because a recycled view keeps the colors of
      // the row it showed before. The logout row uses one shared resource for its title and
      // subtitle.
      if (items.get(i).id == "ACC_LOGOUT") {
        subtitle.setTextColor(ContextCompat.getColor(item.getRoot().getContext(), 2131100391))
        title.setTextColor(ContextCompat.getColor(item.getRoot().getContext(), 2131100391))
      } else {
        subtitle.setTextColor(ContextCompat.getColor(item.getRoot().getContext(), 2131099735))
        title.setTextColor(ContextCompat.getColor(item.getRoot().getContext(), 2131100392))
      }
    }
  }

  /**
   * Left empty; rows bind only through onBind.
   */
  override fun onViewTypeBind(i: Int, model: TypedModel) {
  }
}
