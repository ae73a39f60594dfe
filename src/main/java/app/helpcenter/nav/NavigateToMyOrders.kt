/*
 * Holds navigation directions from the dashboard to the my-orders screen, which carry the chosen
 * category and the breadcrumb trail as "category" and "backPage" in a new bundle built on each
 * read of arguments.
 */
package app.helpcenter.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solvelia.helpcenter.R
import com.solvelia.helpcenter.data.model.Children
import com.solvelia.widget.breadcrumbs.BreadcrumbItems
import java.io.Serializable

data class NavigateToMyOrders(
    val category: Children,
    val backPage: BreadcrumbItems,
) : NavDirections {
    override val actionId = R.id.action_helpCenterDashboardFragment_to_myOrdersFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Each value is stored as Parcelable when its class implements that interface,
            // otherwise as Serializable. A class that implements neither makes reading arguments
            // throw UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(Children::class.java)) {
                bundle.putParcelable("category", this.category as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Children::class.java)) {
                bundle.putSerializable("category", this.category as Serializable)
            } else {
                throw UnsupportedOperationException(Children::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The backPage check comes last, so its branches return the finished bundle directly
            // instead of falling through.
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
