/*
 * Drives the account list. Items accumulate in a public list, and each one is mapped by its id to
 * one of three view types. Binding is delegated to the holder's onBind. The holder reads the items
 * and the fragment back through this adapter. setFragment should therefore run before rows bind,
 * otherwise each row's view model gets a null navigator.
 */
package myaccount

import app.databinding.CategoryBinding
import app.databinding.DeliveryIconBinding as BaseMyAccountItemBinding
import app.databinding.BaseBinding5

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.productlist.domain.PlaceholderViewHolder
import app.ui.base.BaseViewHolder2

import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.myaccount.model.MyAccountItem

/** Lists the entries of the account screen: customer header, separators and regular items. */
class MyAccountAdapter(val prefHelper: IPrefrenceHelper) : RecyclerView.Adapter<BaseViewHolder2>() {
  val items: ArrayList<MyAccountItem> = ArrayList()
  private var fragment: MyAccountFragment? = null

  /**
   * Appends rather than replaces, so callers that want a fresh list clear items first. The
   * subtitle refresh runs only when the list ends up non-empty and a fragment is set.
   */
  fun addItems(resultList: List<MyAccountItem>) {
    items.addAll(resultList)
    notifyDataSetChanged()
    if (items.isNotEmpty()) {
      fragment?.updateDirectionsSubtitle()
    }
  }

  fun getFragment(): MyAccountFragment? {
    return fragment
  }

  override fun getItemCount(): Int {
    return items.size
  }

  /**
   * Ids compare exactly: "ACC_CUSTOMER_INFO" gives 0, "SEPARATOR" gives 11 and anything else gives
   * 5. onCreateViewHolder must branch on the same numbers.
   */
  override fun getItemViewType(i: Int): Int {
    val id = items.get(i).id
    return if (id == "ACC_CUSTOMER_INFO") {
        0
      } else if (id == "SEPARATOR") {
        11
      } else {
        5
      }
  }

  override fun onBindViewHolder(holder: BaseViewHolder2, i: Int) {
    holder.onBind(i)
  }

  override fun onCreateViewHolder(parent: ViewGroup, i: Int): BaseViewHolder2 {
    if (i == 0) {
      val binding = CategoryBinding.inflate(LayoutInflater.from(parent.getContext()),
          parent, false)
      return MyAccountViewHolder(this, binding)
    }
    if (i == 11) {
      val binding = BaseBinding5.inflate(LayoutInflater.from(parent.getContext()),
          parent, false)
      // Separators get a placeholder holder rather than MyAccountViewHolder, so they carry no view
      // model.
      return PlaceholderViewHolder(1, binding.getRoot())
    }
    // Type 5, and any type not handled above, falls through to the regular item layout.
    val binding = BaseMyAccountItemBinding.inflate(LayoutInflater.from(parent.getContext()),
        parent, false)
    return MyAccountViewHolder(this, binding)
  }

  override fun onViewDetachedFromWindow(holder: BaseViewHolder2) {
    super.onViewDetachedFromWindow(holder)
    // Stops a running animation so a recycled view does not carry it into its next row.
    holder.itemView.clearAnimation()
  }

  fun setFragment(myAccountFragment: MyAccountFragment) {
    fragment = myAccountFragment
  }
}
