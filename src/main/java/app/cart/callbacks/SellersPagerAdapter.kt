/*
 * Backs a ViewPager2 with one SellerCartFragment per seller, reading the sellers list that callers
 * change in place and then notify. Each fragment receives its seller's id, name, position and the
 * list size as arguments.
 */
package app.cart.callbacks

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.cart.stock.SellerCartFragment
import com.solvelia.cartv2.presentation.MyCartActivity
import com.solvelia.cartv2.presentation.model.SellerItemModel

class SellersPagerAdapter(
    fragmentActivity: MyCartActivity,
    val sellers: ArrayList<SellerItemModel>
) : FragmentStateAdapter(fragmentActivity.supportFragmentManager, fragmentActivity.lifecycle) {

    override fun getItemCount(): Int = sellers.size

    override fun createFragment(position: Int): Fragment {
        return SellerCartFragment().apply {
            arguments = Bundle().apply {
                putString("sellerId", sellers[position].sellerId)
                putString("sellerName", sellers[position].sellerName)
                putInt("sellerPosition", position)
                // Position and size are captured when the fragment is created and are not updated
                // when a seller is removed later.
                putInt("sellerListSize", sellers.size)
            }
        }
    }

    /**
     * Ids come from each model's hashCode, so containsItem lets the adapter discard fragments
     * whose seller is no longer in the list.
     */
    override fun getItemId(position: Int): Long {
        return sellers[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return sellers.map { it.hashCode().toLong() }.contains(itemId)
    }
}
