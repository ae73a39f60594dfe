/*
 * Creates RecyclerView view holders for one of two subscription screens. The constructor used
 * fixes both the layout and which fragment receives item clicks, and onCreateViewHolder inflates
 * that layout into an ItemViewHolder wired to the fragment.
 */
package subscription

import adapter.BaseViewHolderFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.solvelia.ui.subscription.cancel.CancelSubscriptionBottomSheetFragment
import com.solvelia.ui.subscription.selection.SubscriptionSelectionFragment
import app.databinding.CardDetailBinding2
import app.databinding.ImageTextBinding5
import app.favorites.ItemViewHolder

class SubscriptionAdapter : BaseViewHolderFactory {
    private val viewType: Int
    private val clickListener: Fragment

    constructor(cancelSubscriptionItemItemClickListener: CancelSubscriptionBottomSheetFragment) {
        clickListener = cancelSubscriptionItemItemClickListener
        viewType = 0
    }

    constructor(subscriptionPlanClickListener: SubscriptionSelectionFragment) {
        clickListener = subscriptionPlanClickListener
        viewType = 1
    }

    /**
     * Switches on the viewType fixed in the constructor rather than the parameter, so every holder
     * this instance creates uses the same layout whatever type the list asks for.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (this.viewType) {
            // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
            0 -> ItemViewHolder(
                ImageTextBinding5.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                clickListener as CancelSubscriptionBottomSheetFragment
            )

            else -> ItemViewHolder(
                CardDetailBinding2.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                clickListener as SubscriptionSelectionFragment
            )
        }
}
