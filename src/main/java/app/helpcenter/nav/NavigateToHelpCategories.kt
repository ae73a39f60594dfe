/*
 * Holds navigation directions from the dashboard to the help categories screen, which write every
 * constructor value into a new bundle under fixed keys on each read of arguments. Most keys match
 * the property names, but analyticsKeyCategories is stored under "analytics_key_categories".
 */
package app.helpcenter.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solvelia.helpcenter.R
import com.solvelia.helpcenter.data.model.Children
import com.solvelia.order.model.OrderItem
import com.solvelia.widget.breadcrumbs.BreadcrumbItems
import java.io.Serializable

data class NavigateToHelpCategories(
    val analyticsKeyCategories: String,
    val categories: Children,
    val selectedStatus: String,
    val backPage: BreadcrumbItems,
    val deliveryState: String,
    val orderItem: OrderItem?,
    val deliveryIndex: Int,
    val deliveryNumber: String?,
    val jobId: String?,
    val externalId: String?,
) : NavDirections {
    override val actionId = R.id.action_helpCenterDashboardFragment_to_helpCenterCategoriesFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("deliveryState", this.deliveryState)
            // orderItem is nullable, so safe casts are used and a null order is stored as null. If
            // OrderItem implements neither interface, the key is simply left out instead of
            // throwing.
            if (Parcelable::class.java.isAssignableFrom(OrderItem::class.java)) {
                bundle.putParcelable("orderItem", this.orderItem as? Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OrderItem::class.java)) {
                bundle.putSerializable("orderItem", this.orderItem as? Serializable)
            }
            bundle.putString("analytics_key_categories", this.analyticsKeyCategories)
            // categories is required: unlike orderItem, a type that fits neither interface throws
            // here.
            if (Parcelable::class.java.isAssignableFrom(Children::class.java)) {
                bundle.putParcelable("categories", this.categories as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Children::class.java)) {
                bundle.putSerializable("categories", this.categories as Serializable)
            } else {
                throw UnsupportedOperationException(Children::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putString("selectedStatus", this.selectedStatus)
            // Nullable strings are stored as they are, so the receiving screen gets null for an
            // absent deliveryNumber, jobId or externalId.
            bundle.putInt("deliveryIndex", this.deliveryIndex)
            bundle.putString("deliveryNumber", this.deliveryNumber)
            bundle.putString("jobId", this.jobId)
            bundle.putString("externalId", this.externalId)
            // backPage is written last and ends the getter: each branch returns the bundle, and a
            // type that fits neither interface throws.
            if (Parcelable::class.java.isAssignableFrom(BreadcrumbItems::class.java)) {
                bundle.putParcelable("backPage", this.backPage as Parcelable)
                return bundle
            }
            if (Serializable::class.java.isAssignableFrom(BreadcrumbItems::class.java)) {
                bundle.putSerializable("backPage", this.backPage as Serializable)
                return bundle
            }
            throw UnsupportedOperationException(BreadcrumbItems::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
}
