/*
 * Carries the values for the navigation action R.id.action_helpFragment_to_helpDetailActivity and
 * packs them into a Bundle on request. Each read of arguments builds a new Bundle and stores every
 * property under its own name as the key. The strings and the Int go in directly. category,
 * orderItem and backPage are stored as Parcelable or as Serializable, depending on which interface
 * their declared class implements. If a class implements neither, the getter throws
 * UnsupportedOperationException, so the failure only appears when the arguments are read.
 */
package help

import android.os.Bundle
import android.os.Parcelable
import com.solvelia.helpcenter.data.model.Children
import com.solvelia.order.model.OrderItem
import com.solvelia.widget.breadcrumbs.BreadcrumbItems
import androidx.navigation.NavDirections
import com.solvelia.R
import java.io.Serializable

data class NavigateToHelpDetail(
    val category: Children,
    val parentKey: String,
    val orderType: String,
    val orderItem: OrderItem,
    val deliveryIndex: Int,
    val deliveryNumber: String?,
    val jobId: String?,
    val externalId: String?,
    val backPage: BreadcrumbItems
) : NavDirections {
    override val actionId = R.id.action_helpFragment_to_helpDetailActivity
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check looks at the declared class, not the runtime object. When a class
            // implements both interfaces, Parcelable is chosen, so the reader must use the
            // matching getter for the "category" key.
            if (Parcelable::class.java.isAssignableFrom(Children::class.java)) {
                result.putParcelable("category", this.category as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Children::class.java)) {
                result.putSerializable("category", this.category as Serializable)
            } else {
                throw UnsupportedOperationException(Children::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("parentKey", this.parentKey)
            result.putString("orderType", this.orderType)
            if (Parcelable::class.java.isAssignableFrom(OrderItem::class.java)) {
                result.putParcelable("orderItem", this.orderItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OrderItem::class.java)) {
                result.putSerializable("orderItem", this.orderItem as Serializable)
            } else {
                throw UnsupportedOperationException(OrderItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putInt("deliveryIndex", this.deliveryIndex)
            // Nullable strings are still put, so the key exists with a null value when there is no
            // delivery number.
            result.putString("deliveryNumber", this.deliveryNumber)
            result.putString("jobId", this.jobId)
            result.putString("externalId", this.externalId)
            if (Parcelable::class.java.isAssignableFrom(BreadcrumbItems::class.java)) {
                result.putParcelable("backPage", this.backPage as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BreadcrumbItems::class.java)) {
                result.putSerializable("backPage", this.backPage as Serializable)
            } else {
                throw UnsupportedOperationException(BreadcrumbItems::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
