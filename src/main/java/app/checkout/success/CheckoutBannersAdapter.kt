/*
 * RecyclerView adapter for the checkout-success banner list: the caller fills items and sets
 * checkoutSuccessItemListener, and each row is bound by a CheckoutSuccessViewHolder from the model
 * at its position.
 */
package app.checkout.success

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutBannersItemModel
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessItemListener
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessViewHolder

class CheckoutBannersAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: ArrayList<CheckoutBannersItemModel> = ArrayList()
    /**
     * Must be assigned before the first onCreateViewHolder, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var checkoutSuccessItemListener: CheckoutSuccessItemListener

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type().value()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CheckoutSuccessViewHolder).onViewTypeBind(position, items[position])
    }

    /**
     * viewType is not consulted; every row gets its holder from getInstance.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CheckoutSuccessViewHolder.getInstance(parent, checkoutSuccessItemListener)
    }
}
