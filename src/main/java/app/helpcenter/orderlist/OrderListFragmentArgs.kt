/*
 * Reads the four required arguments of the order list screen from a Bundle and holds them as an
 * immutable value. fromBundle checks each key in turn and throws IllegalArgumentException for the
 * first key that is missing or null, so a partially filled bundle never yields an instance.
 * category and backPage are read untyped and then cast, after a check that their classes can be
 * stored in a Bundle at all.
 */
package app.helpcenter.orderlist

import android.os.Bundle
import android.os.Parcelable
import com.solvelia.helpcenter.data.model.Children
import com.solvelia.widget.breadcrumbs.BreadcrumbItems
import androidx.navigation.NavArgs
import java.io.Serializable

data class OrderListFragmentArgs(
    val analyticsKeyCategory: String,
    val category: Children,
    val selectedStatus: String,
    val backPage: BreadcrumbItems
) : NavArgs {

    /**
     * The label is HelpCenterOrderListFragmentArgs rather than this class's name, so logs show
     * that label.
     */
    override fun toString(): String {
        return "HelpCenterOrderListFragmentArgs(analyticsKeyCategory=$analyticsKeyCategory, category=$category, selectedStatus=$selectedStatus, backPage=$backPage)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderListFragmentArgs {
            // The class loader is set before any read so that Parcelable values are unmarshalled
            // with this class's loader, letting category and backPage find their classes.
            bundle.classLoader = OrderListFragmentArgs::class.java.classLoader
            val analyticsKeyCategory: String
            // Keys are checked in declaration order, so a bundle lacking both
            // analytics_key_category and category reports only analytics_key_category.
            if (bundle.containsKey("analytics_key_category")) {
                analyticsKeyCategory = bundle.getString("analytics_key_category")
                    ?: throw IllegalArgumentException("Argument \"analytics_key_category\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"analytics_key_category\" is missing and does not have an android:defaultValue")
            }

            val category: Children
            if (bundle.containsKey("category")) {
                // The check is on the class, not the value: whenever the key is present and
                // Children is neither Parcelable nor Serializable, it throws
                // UnsupportedOperationException before any read.
                if (!Parcelable::class.java.isAssignableFrom(Children::class.java) && !Serializable::class.java.isAssignableFrom(
                        Children::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Children::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }


                // A stored value of another type fails this cast with ClassCastException instead
                // of the IllegalArgumentException raised for null.
                category = bundle.get("category") as Children?
                    ?: throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }

            val selectedStatus: String
            if (bundle.containsKey("selectedStatus")) {
                selectedStatus = bundle.getString("selectedStatus")
                    ?: throw IllegalArgumentException("Argument \"selectedStatus\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"selectedStatus\" is missing and does not have an android:defaultValue")
            }

            val backPage: BreadcrumbItems
            if (bundle.containsKey("backPage")) {
                if (!Parcelable::class.java.isAssignableFrom(BreadcrumbItems::class.java) && !Serializable::class.java.isAssignableFrom(
                        BreadcrumbItems::class.java
                    )
                ) {
                    throw UnsupportedOperationException(BreadcrumbItems::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }


                backPage = bundle.get("backPage") as BreadcrumbItems?
                    ?: throw IllegalArgumentException("Argument \"backPage\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"backPage\" is missing and does not have an android:defaultValue")
            }

            return OrderListFragmentArgs(analyticsKeyCategory, category, selectedStatus, backPage)
        }
    }
}
