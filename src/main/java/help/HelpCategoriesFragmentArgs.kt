/*
 * Holds the ten navigation arguments for HelpCategoriesFragment and rebuilds them from a Bundle.
 * fromBundle reads the keys one by one. Four keys are required and throw IllegalArgumentException
 * when missing or null; the other six fall back to defaults when absent. equals, hashCode and
 * toString cover all ten fields, so two instances compare equal whenever their field values do.
 */
package help

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import com.solvelia.helpcenter.data.model.Children
import com.solvelia.order.model.OrderItem
import com.solvelia.widget.breadcrumbs.BreadcrumbItems
import java.io.Serializable

class HelpCategoriesFragmentArgs(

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
) :
    NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HelpCategoriesFragmentArgs {
            // Set before any read so that Parcelable and Serializable values such as categories
            // and backPage can be resolved by this class loader when they are unmarshalled.
            bundle.classLoader = HelpCategoriesFragmentArgs::class.java.classLoader
            val deliveryState: String
            // A missing key gives "false", but a key that is present with a null value throws
            // instead of falling back to the default.
            if (bundle.containsKey("deliveryState")) {
                deliveryState = bundle.getString("deliveryState")
                    ?: throw IllegalArgumentException("Argument \"deliveryState\" is marked as non-null but was passed a null value.")
            } else {
                deliveryState = "false"
            }
            val orderItem: OrderItem?
            if (bundle.containsKey("orderItem")) {
                // Tests the declared class, not the stored value, so it throws
                // UnsupportedOperationException before reading if OrderItem is neither Parcelable
                // nor Serializable. The same check guards categories and backPage.
                if (!Parcelable::class.java.isAssignableFrom(OrderItem::class.java) && !Serializable::class.java.isAssignableFrom(
                        OrderItem::class.java
                    )
                ) {
                    throw UnsupportedOperationException(OrderItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A stored value of another type fails this cast with ClassCastException, and a
                // stored null stays null.
                orderItem = bundle.get("orderItem") as OrderItem?
            } else {
                orderItem = null
            }
            // Required key with no default: a missing key throws here, and a key that is present
            // but null throws on the next statement.
            if (!bundle.containsKey("analytics_key_categories")) {
                throw IllegalArgumentException("Required argument \"analytics_key_categories\" is missing and does not have an android:defaultValue")
            }
            val analyticsKeyCategories: String = bundle.getString("analytics_key_categories")
                ?: throw IllegalArgumentException("Argument \"analytics_key_categories\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("categories")) {
                throw IllegalArgumentException("Required argument \"categories\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(Children::class.java) && !Serializable::class.java.isAssignableFrom(
                    Children::class.java
                )
            ) {
                throw UnsupportedOperationException(Children::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The null check runs before the cast, so a null value gives IllegalArgumentException
            // rather than a cast failure.
            val categories: Children = (bundle.get("categories")
                ?: throw IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value.")) as Children
            if (!bundle.containsKey("selectedStatus")) {
                throw IllegalArgumentException("Required argument \"selectedStatus\" is missing and does not have an android:defaultValue")
            }
            val selectedStatus: String = bundle.getString("selectedStatus")
                ?: throw IllegalArgumentException("Argument \"selectedStatus\" is marked as non-null but was passed a null value.")
            // getInt is reached only when the key exists; otherwise the index is 0.
            val deliveryIndex: Int = if (bundle.containsKey("deliveryIndex")) {
                bundle.getInt("deliveryIndex")
            } else {
                0
            }
            // The default here is null, not "false" as it is for jobId and externalId.
            var deliveryNumber: String? = null
            if (bundle.containsKey("deliveryNumber")) {
                deliveryNumber = bundle.getString("deliveryNumber")
            }
            // Starts as "false" but becomes null if the key exists with a null value, because no
            // null check follows. externalId behaves the same way.
            var jobId: String? = "false"
            if (bundle.containsKey("jobId")) {
                jobId = bundle.getString("jobId")
            }
            var externalId: String? = "false"
            if (bundle.containsKey("externalId")) {
                externalId = bundle.getString("externalId")
            }
            if (!bundle.containsKey("backPage")) {
                throw IllegalArgumentException("Required argument \"backPage\" is missing and does not have an android:defaultValue")
            }

            if (!Parcelable::class.java.isAssignableFrom(BreadcrumbItems::class.java) && !Serializable::class.java.isAssignableFrom(
                    BreadcrumbItems::class.java
                )
            ) {
                throw UnsupportedOperationException(BreadcrumbItems::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The nullable cast lets a null reach the elvis, so a null value throws
            // IllegalArgumentException while a value of the wrong type throws ClassCastException.
            val backPage = bundle.get("backPage") as BreadcrumbItems?
                ?: throw IllegalArgumentException("Argument \"backPage\" is marked as non-null but was passed a null value.")

            // Example: a bundle holding only the four required keys yields deliveryState "false",
            // orderItem null, deliveryIndex 0, deliveryNumber null, jobId "false" and externalId
            // "false".
            return HelpCategoriesFragmentArgs(
                deliveryIndex,
                categories,
                orderItem,
                backPage,
                analyticsKeyCategories,
                selectedStatus,
                deliveryState,
                deliveryNumber,
                jobId,
                externalId
            )
        }
    }

    /**
     * Compares all ten fields by value. The order of the checks only decides how early a mismatch
     * returns.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HelpCategoriesFragmentArgs) return false
        if (analyticsKeyCategories != other.analyticsKeyCategories) return false
        if (categories != other.categories) return false
        if (selectedStatus != other.selectedStatus) return false
        if (backPage != other.backPage) return false
        if (deliveryState != other.deliveryState) return false
        if (orderItem != other.orderItem) return false
        if (deliveryIndex != other.deliveryIndex) return false
        if (deliveryNumber != other.deliveryNumber) return false
        if (jobId != other.jobId) return false
        if (externalId != other.externalId) return false

        return true
    }

    /**
     * Combines the same ten fields as equals with multiplier 31, with null fields counting as 0,
     * so equal instances give equal hashes. NavigateToHelpCategoriesAction.hashCode follows this
     * same slot order.
     */
    override fun hashCode(): Int {
        var result = analyticsKeyCategories.hashCode()
        result = 31 * result + categories.hashCode()
        result = 31 * result + selectedStatus.hashCode()
        result = 31 * result + backPage.hashCode()
        result = 31 * result + deliveryState.hashCode()
        result = 31 * result + (orderItem?.hashCode() ?: 0)
        result = 31 * result + deliveryIndex
        result = 31 * result + (deliveryNumber?.hashCode() ?: 0)
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (externalId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HelpCategoriesFragmentArgs(analyticsKeyCategories=$analyticsKeyCategories, categories=$categories, selectedStatus=$selectedStatus, backPage=$backPage, deliveryState=$deliveryState, orderItem=$orderItem, deliveryIndex=$deliveryIndex, deliveryNumber=$deliveryNumber, jobId=$jobId, externalId=$externalId)"
    }
}
