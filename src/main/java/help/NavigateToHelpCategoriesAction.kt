/*
 * Builds a navigation action whose Bundle uses the keys that HelpCategoriesFragmentArgs.fromBundle
 * reads, with only four caller-supplied values. The other six arguments are fixed: deliveryState
 * "false", orderItem null, deliveryIndex 0, deliveryNumber null, jobId "false" and externalId
 * "false". equals compares only the four fields, while hashCode and toString also fold in the
 * fixed ones.
 */
package help

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.solvelia.helpcenter.data.model.Children
import com.solvelia.order.model.OrderItem
import com.solvelia.widget.breadcrumbs.BreadcrumbItems
import java.io.Serializable

class NavigateToHelpCategoriesAction(
    val analyticsKeyCategories: String,
    val categories: Children,
    val selectedStatus: String,
    val backPage: BreadcrumbItems
) : NavDirections {

    /**
     * Only the four constructor fields are compared, because the remaining six are the same for
     * every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToHelpCategoriesAction) return false
        if (analyticsKeyCategories != other.analyticsKeyCategories) return false
        if (categories != other.categories) return false
        if (selectedStatus != other.selectedStatus) return false
        if (backPage != other.backPage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = analyticsKeyCategories.hashCode()
        result = 31 * result + categories.hashCode()
        result = 31 * result + selectedStatus.hashCode()
        result = 31 * result + backPage.hashCode()
        // fixed values: 97196323 is "false".hashCode(), the null and 0 values add nothing
        result = 31 * result + 97196323
        // These three bare multiplications fill the orderItem, deliveryIndex and deliveryNumber
        // slots. The slot order therefore matches HelpCategoriesFragmentArgs.hashCode, and the
        // result equals the hash of Args that hold the same four values and these defaults.
        result = 31 * result
        result = 31 * result
        result = 31 * result
        result = 31 * result + 97196323
        result = 31 * result + 97196323
        return result
    }

    override fun toString(): String {
        return "NavigateToHelpCategories(analyticsKeyCategories=$analyticsKeyCategories, categories=$categories, selectedStatus=$selectedStatus, backPage=$backPage, deliveryState=false, orderItem=null, deliveryIndex=0, deliveryNumber=null, jobId=false, externalId=false)"
    }

    /**
     * Constant action id, shared by all instances and different from the one in
     * NavigateToCaseCreateAction.
     */
    override val actionId = 2131429341

    override val arguments
        get() = Bundle().apply {
            // Always stores "false", the same value fromBundle uses when deliveryState is missing.
            putString("deliveryState", "false" ?: "false")
            // Writes an explicit null when OrderItem is Parcelable or Serializable. Otherwise the
            // key is left out with no exception, and fromBundle also reads a missing orderItem as
            // null.
            if (Parcelable::class.java.isAssignableFrom(OrderItem::class.java)) {
                putParcelable("orderItem", null as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(OrderItem::class.java)) {
                putSerializable("orderItem", null as Serializable?)
            }
            putString("analytics_key_categories", this@NavigateToHelpCategoriesAction.analyticsKeyCategories)
            if (Parcelable::class.java.isAssignableFrom(Children::class.java)) {
                putParcelable("categories", this@NavigateToHelpCategoriesAction.categories as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Children::class.java)) {
                putSerializable("categories", this@NavigateToHelpCategoriesAction.categories as Serializable)
            } else {
                throw UnsupportedOperationException(Children::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            putString("selectedStatus", this@NavigateToHelpCategoriesAction.selectedStatus)
            // These fixed values equal fromBundle's defaults for these keys, so reading them back
            // gives the same result as omitting them. The null deliveryNumber is still stored as a
            // present key.
            putInt("deliveryIndex", 0)
            putString("deliveryNumber", null)
            putString("jobId", "false")
            putString("externalId", "false")
            if (Parcelable::class.java.isAssignableFrom(BreadcrumbItems::class.java)) {
                putParcelable("backPage", this@NavigateToHelpCategoriesAction.backPage as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BreadcrumbItems::class.java)) {
                putSerializable("backPage", this@NavigateToHelpCategoriesAction.backPage as Serializable)
            } else {
                throw UnsupportedOperationException(BreadcrumbItems::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
