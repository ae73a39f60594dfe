/*
 * Holds the arguments for the case-creation screen and rebuilds them from a navigation Bundle.
 * fromBundle reads the ten keys in declaration order, validates each one and passes the values
 * positionally to the constructor. The first missing or invalid key stops the read with an
 * exception. Every key must be present, but only orderItem, deliveryNumber, jobId and externalId
 * may hold null.
 */
package app.helpcenter.createcase

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.solvelia.helpcenter.data.model.Children
import com.solvelia.order.model.OrderItem
import com.solvelia.widget.breadcrumbs.BreadcrumbItems

import java.io.Serializable

/**
 * Property names match the bundle keys except analyticsKeyCategory, which is read from
 * "analytics_key_Category". deliveryIndex is a primitive Int and so can never be null.
 */
data class CreateCaseFragmentArgs(
    val analyticsKeyCategory: String,
    val category: Children,
    val parentKey: String,
    val orderType: String,
    val orderItem: OrderItem?,
    val deliveryIndex: Int,
    val deliveryNumber: String?,
    val jobId: String?,
    val externalId: String?,
    val backPage: BreadcrumbItems
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateCaseFragmentArgs {
            // The class loader is set before any read so the Bundle can unmarshal the app's own
            // Parcelable or Serializable classes for category, orderItem and backPage.
            bundle.classLoader = CreateCaseFragmentArgs::class.java.classLoader
            val __analyticsKeyCategory : String?
            if (bundle.containsKey("analytics_key_Category")) {
                __analyticsKeyCategory = bundle.getString("analytics_key_Category")
                if (__analyticsKeyCategory == null) {
                    throw IllegalArgumentException("Argument \"analytics_key_Category\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"analytics_key_Category\" is missing and does not have an android:defaultValue")
            }
            val __category : Children?
            if (bundle.containsKey("category")) {
                // This test looks at the declared class, not at the stored value, so it gives the
                // same answer on every call. A stored object of some other type fails the cast
                // with ClassCastException instead.
                if (Parcelable::class.java.isAssignableFrom(Children::class.java) ||
                    Serializable::class.java.isAssignableFrom(Children::class.java)) {
                    __category = bundle.get("category") as Children?
                } else {
                    throw UnsupportedOperationException(Children::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__category == null) {
                    throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            val __parentKey : String?
            if (bundle.containsKey("parentKey")) {
                __parentKey = bundle.getString("parentKey")
                if (__parentKey == null) {
                    throw IllegalArgumentException("Argument \"parentKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"parentKey\" is missing and does not have an android:defaultValue")
            }
            val __orderType : String?
            if (bundle.containsKey("orderType")) {
                __orderType = bundle.getString("orderType")
                if (__orderType == null) {
                    throw IllegalArgumentException("Argument \"orderType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderType\" is missing and does not have an android:defaultValue")
            }
            // orderItem has no null check: a key mapped to null yields a null orderItem, while a
            // missing key still throws.
            val __orderItem : OrderItem?
            if (bundle.containsKey("orderItem")) {
                if (Parcelable::class.java.isAssignableFrom(OrderItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(OrderItem::class.java)) {
                    __orderItem = bundle.get("orderItem") as OrderItem?
                } else {
                    throw UnsupportedOperationException(OrderItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderItem\" is missing and does not have an android:defaultValue")
            }
            val __deliveryIndex : Int
            if (bundle.containsKey("deliveryIndex")) {
                // The key's presence is checked first, so a stored 0 counts as a real index.
                // getInt would also return 0 if the stored value were not an Int.
                __deliveryIndex = bundle.getInt("deliveryIndex")
            } else {
                throw IllegalArgumentException("Required argument \"deliveryIndex\" is missing and does not have an android:defaultValue")
            }
            val __deliveryNumber : String?
            if (bundle.containsKey("deliveryNumber")) {
                // deliveryNumber, jobId and externalId may be null: a bundle with jobId mapped to
                // null gives jobId = null, but a bundle without the jobId key throws.
                __deliveryNumber = bundle.getString("deliveryNumber")
            } else {
                throw IllegalArgumentException("Required argument \"deliveryNumber\" is missing and does not have an android:defaultValue")
            }
            val __jobId : String?
            if (bundle.containsKey("jobId")) {
                __jobId = bundle.getString("jobId")
            } else {
                throw IllegalArgumentException("Required argument \"jobId\" is missing and does not have an android:defaultValue")
            }
            val __externalId : String?
            if (bundle.containsKey("externalId")) {
                __externalId = bundle.getString("externalId")
            } else {
                throw IllegalArgumentException("Required argument \"externalId\" is missing and does not have an android:defaultValue")
            }
            val __backPage : BreadcrumbItems?
            if (bundle.containsKey("backPage")) {
                if (Parcelable::class.java.isAssignableFrom(BreadcrumbItems::class.java) ||
                    Serializable::class.java.isAssignableFrom(BreadcrumbItems::class.java)) {
                    __backPage = bundle.get("backPage") as BreadcrumbItems?
                } else {
                    throw UnsupportedOperationException(BreadcrumbItems::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // backPage is required to be non-null, like category, so a null breadcrumb list is
                // rejected here rather than later in the screen.
                if (__backPage == null) {
                    throw IllegalArgumentException("Argument \"backPage\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"backPage\" is missing and does not have an android:defaultValue")
            }
            // Values are passed by position, so reordering the constructor's String properties
            // without changing this call would silently swap them.
            return CreateCaseFragmentArgs(__analyticsKeyCategory, __category,
                    __parentKey, __orderType, __orderItem, __deliveryIndex, __deliveryNumber, __jobId,
                    __externalId, __backPage)
        }
    }
}
