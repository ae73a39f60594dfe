/*
 * Gives each tab of the orders pager its icon and label, and also receives the result of the
 * in-app review request.
 */
package app.orders

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.review.ReviewInfo
import com.solvelia.R

class OrderTabsListener(private val fragment: OrdersFragment) :
    OnCompleteListener<ReviewInfo>, TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Position 0 gets the store orders icon and label; every other position gets the
        // marketplace ones.
        if (position == 0) {
            tab.setIcon(fragment.getResources().getDrawable(R.drawable.ic_store_bold, null))
            tab.setText(fragment.getString(R.string.store_order_label))
        } else {
            tab.setIcon(fragment.getResources().getDrawable(R.drawable.seller, null))
            tab.setText(fragment.getString(R.string.marketplace_orders))
        }
    }

    override fun onComplete(request: Task<ReviewInfo>) {
        // The review info is read only from a successful task; a failed request is ignored.
        if (request.isSuccessful) {
            val reviewInfo = request.result as ReviewInfo
        }
    }
}
