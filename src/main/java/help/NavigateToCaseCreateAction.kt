/*
 * Describes a navigation action, identified by actionId, that carries a category along with order
 * and delivery details. Each read of arguments builds a fresh Bundle holding all ten constructor
 * values under fixed keys, and Parcelable is preferred over Serializable for the object values.
 * equals, hashCode and toString give the action value semantics over the same ten fields.
 */
package help

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.solvelia.helpcenter.data.model.Children
import com.solvelia.order.model.OrderItem
import com.solvelia.widget.breadcrumbs.BreadcrumbItems
import java.io.Serializable

class NavigateToCaseCreateAction(
    val deliveryIndex: Int,
    val category: Children,
    val orderItem: OrderItem?,
    val backPage: BreadcrumbItems,
    val analyticsKeyCategory: String,
    val parentKey: String,
    val orderType: String,
    val deliveryNumber: String?,
    val jobId: String?,
    val externalId: String?
) : NavDirections {

    /**
     * Two actions are equal when all ten fields match. actionId is the same for every instance, so
     * it is not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToCaseCreateAction) return false
        if (analyticsKeyCategory != other.analyticsKeyCategory) return false
        if (category != other.category) return false
        if (parentKey != other.parentKey) return false
        if (orderType != other.orderType) return false
        if (orderItem != other.orderItem) return false
        if (deliveryIndex != other.deliveryIndex) return false
        if (deliveryNumber != other.deliveryNumber) return false
        if (jobId != other.jobId) return false
        if (externalId != other.externalId) return false
        if (backPage != other.backPage) return false

        return true
    }

    /**
     * Uses the same fields as equals with multiplier 31, and null fields contribute 0, so equal
     * actions always hash the same.
     */
    override fun hashCode(): Int {
        var result = analyticsKeyCategory.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + parentKey.hashCode()
        result = 31 * result + orderType.hashCode()
        result = 31 * result + (orderItem?.hashCode() ?: 0)
        result = 31 * result + deliveryIndex
        result = 31 * result + (deliveryNumber?.hashCode() ?: 0)
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (externalId?.hashCode() ?: 0)
        result = 31 * result + backPage.hashCode()
        return result
    }

    override fun toString(): String {
        return "NavigateToCaseCreate(analyticsKeyCategory=$analyticsKeyCategory, category=$category, parentKey=$parentKey, orderType=$orderType, orderItem=$orderItem, deliveryIndex=$deliveryIndex, deliveryNumber=$deliveryNumber, jobId=$jobId, externalId=$externalId, backPage=$backPage)"
    }

    /**
     * Constant id that the navigation library receives as this action's identifier. It is the same
     * for every instance.
     */
    override val actionId = 2131429335

    /**
     * The getter runs on every read, so each caller gets a new Bundle that reflects the current
     * field values. A value class that implements neither interface throws
     * UnsupportedOperationException here, not at construction.
     */
    override val arguments
        get() = Bundle().apply {
            putString("analytics_key_Category", this@NavigateToCaseCreateAction.analyticsKeyCategory)
            // The Parcelable branch is tested first, so a class that implements both interfaces is
            // stored with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(Children::class.java)) {
                putParcelable("category", this@NavigateToCaseCreateAction.category as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Children::class.java)) {
                putSerializable("category", this@NavigateToCaseCreateAction.category as Serializable)
            } else {
                throw UnsupportedOperationException(Children::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            putString("parentKey", this@NavigateToCaseCreateAction.parentKey)
            putString("orderType", this@NavigateToCaseCreateAction.orderType)
            // orderItem may be null. The nullable cast lets a null be stored, so the key is
            // present even when there is no item.
            if (Parcelable::class.java.isAssignableFrom(OrderItem::class.java)) {
                putParcelable("orderItem",
                    this@NavigateToCaseCreateAction.orderItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(OrderItem::class.java)) {
                putSerializable("orderItem",
                    this@NavigateToCaseCreateAction.orderItem as Serializable?)
            } else {
                throw UnsupportedOperationException(OrderItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            putInt("deliveryIndex", this@NavigateToCaseCreateAction.deliveryIndex)
            // These three are written even when null, so a reader finds the key present with a
            // null value rather than absent.
            putString("deliveryNumber", this@NavigateToCaseCreateAction.deliveryNumber)
            putString("jobId", this@NavigateToCaseCreateAction.jobId)
            putString("externalId", this@NavigateToCaseCreateAction.externalId)
            // backPage is non-null, so the plain cast always stores a real value under this key.
            if (Parcelable::class.java.isAssignableFrom(BreadcrumbItems::class.java)) {
                putParcelable("backPage", this@NavigateToCaseCreateAction.backPage as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BreadcrumbItems::class.java)) {
                putSerializable("backPage", this@NavigateToCaseCreateAction.backPage as Serializable)
            } else {
                throw UnsupportedOperationException(BreadcrumbItems::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
