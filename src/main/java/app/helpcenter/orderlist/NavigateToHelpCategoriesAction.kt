/*
 * Describes navigation to the help categories screen through a fixed action id and a Bundle of
 * order, category, breadcrumb and status values stored under string keys. The bundle is rebuilt on
 * each read of arguments, and each object field is stored as Parcelable or Serializable depending
 * on its class. Equality comes from the data class, while hashCode and toString are written out
 * over the same ten properties.
 */
package app.helpcenter.orderlist

import com.solvelia.helpcenter.R

import android.os.Bundle
import android.os.Parcelable
import com.solvelia.helpcenter.data.model.Children
import com.solvelia.order.model.OrderItem
import com.solvelia.widget.breadcrumbs.BreadcrumbItems
import androidx.navigation.NavDirections
import timber.log.Timber
import java.io.Serializable

data class NavigateToHelpCategoriesAction(
    val deliveryIndex: Int,
    val categories: Children,
    val orderItem: OrderItem?,
    val backPage: BreadcrumbItems,
    val analyticsKeyCategories: String,
    val selectedStatus: String,
    val deliveryState: String,
    val deliveryNumber: String?,
    val jobId: String?,
    val externalId: String?
) : NavDirections {
    /**
     * orderItem and the three nullable strings may be stored as null, while categories and
     * backPage are cast to non-null types.
     */
    override val arguments: Bundle get() {
        return Bundle().apply {
            val objectT = categories
            val objectSt = orderItem
            val objectB = backPage

            putString("deliveryState", deliveryState)

            // If OrderItem is neither Parcelable nor Serializable, the orderItem key is skipped
            // without error, unlike categories and backPage, which throw.
            val assignableFrom = Parcelable::class.java.isAssignableFrom(OrderItem::class.java)
            if (assignableFrom) { putParcelable("orderItem", objectSt as Parcelable?) }
            else if (Serializable::class.java.isAssignableFrom(OrderItem::class.java)) { putSerializable("orderItem", objectSt as Serializable?) }

            putString("analytics_key_categories", analyticsKeyCategories)

            val canBeStored = Parcelable::class.java.isAssignableFrom(Children::class.java)
            if (canBeStored) { putParcelable("categories", objectT as Parcelable) }
            else {
                val series = Serializable::class.java.isAssignableFrom(Children::class.java)
                if (series) { putSerializable("categories", objectT as Serializable) }
                else { throw UnsupportedOperationException(Children::class.java.name + " must implement Parcelable or Serializable or must be an Enum.") }
            }

            putString("selectedStatus", selectedStatus)
            putInt("deliveryIndex", deliveryIndex)
            putString("deliveryNumber", deliveryNumber)
            putString("jobId", jobId)
            putString("externalId", externalId)

            val savable = Parcelable::class.java.isAssignableFrom(BreadcrumbItems::class.java)
            if (savable) { putParcelable("backPage", objectB as Parcelable) }
            else {
                val store = Serializable::class.java.isAssignableFrom(BreadcrumbItems::class.java)
                if (store) { putSerializable("backPage", objectB) }
                else { throw UnsupportedOperationException(BreadcrumbItems::class.java.name + " must implement Parcelable or Serializable or must be an Enum.") }
            }
        }
    }

    override val actionId: Int get() {
        return R.id.action_to_helpCategories
    }

    /**
     * Each property is folded into a running Int with multiplier 31, in the order
     * analyticsKeyCategories, categories, selectedStatus, backPage, deliveryState, orderItem,
     * deliveryIndex, deliveryNumber, jobId, externalId. Null fields add 0 and overflow wraps. For
     * example, the first two steps give (a*31 + c)*31, where a and c are the hashes of
     * analyticsKeyCategories and categories.
     */
    override fun hashCode(): Int {
        val hash = analyticsKeyCategories.hashCode() * 31
        val withStatus = Timber.combine((categories.hashCode() + hash) * 31, 31, selectedStatus)
        val withState = Timber.combine((backPage.hashCode() + withStatus) * 31, 31, deliveryState)
        val withIndex = ((withState + (orderItem?.hashCode() ?: 0)) * 31 + deliveryIndex) * 31
        val withNumber = (withIndex + (deliveryNumber?.hashCode() ?: 0)) * 31
        val withJob = (withNumber + (jobId?.hashCode() ?: 0)) * 31
        return withJob + (externalId?.hashCode() ?: 0)
    }

    /**
     * The output is labelled NavigateToHelpCategories and lists fields in the hash order, not the
     * constructor order.
     */
    override fun toString(): String {
        return "NavigateToHelpCategories(analyticsKeyCategories=$analyticsKeyCategories, categories=$categories, " +
                "selectedStatus=$selectedStatus, backPage=$backPage, deliveryState=$deliveryState, " +
                "orderItem=$orderItem, deliveryIndex=$deliveryIndex, deliveryNumber=$deliveryNumber, " +
                "jobId=$jobId, externalId=$externalId)"
    }
}

/** The outlined step of the data-class hash: the running hash plus the value's hash, times the multiplier. */
private fun Timber.Forest.combine(hash: Int, multiplier: Int, value: String): Int = (hash + value.hashCode()) * multiplier
