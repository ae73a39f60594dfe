package app.orders

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.core.os.bundleOf

/**
 * The orders pager's two pages: the order list for order_extra 0 and 1 (the page an empty list's
 * status change scrolls to, through OrdersFragment.onStatusChanged).
 */
class CartSyncStateAction(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        OrderListFragment().apply { arguments = bundleOf("order_extra" to position) }
}
