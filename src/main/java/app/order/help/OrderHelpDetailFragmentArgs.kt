/*
 * Rebuilds the arguments for the order help detail screen from a navigation Bundle so they can be
 * read as one NavArgs object. fromBundle reads the nine keys in constructor order. It throws
 * IllegalArgumentException at the first key that is absent, since no key has a default. category,
 * parentKey, orderType, orderItem and backPage must also hold non-null values. deliveryNumber,
 * jobId and externalId may hold null, and deliveryIndex is read as a plain Int.
 */
package app.order.help

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import com.solvelia.helpcenter.data.model.Children
import com.solvelia.order.model.OrderItem
import com.solvelia.widget.breadcrumbs.BreadcrumbItems
import java.io.Serializable

/**
 * Each field is fixed once the object is built, and the data class gives value equality and copy()
 * for a changed set.
 */
data class OrderHelpDetailFragmentArgs(
  val category: Children,
  val parentKey: String,
  val orderType: String,
  val orderItem: OrderItem,
  val deliveryIndex: Int,
  val deliveryNumber: String?,
  val jobId: String?,
  val externalId: String?,
  val backPage: BreadcrumbItems
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OrderHelpDetailFragmentArgs {
      // Sets the class loader before any read so the Bundle can unparcel app classes such as
      // Children, OrderItem and BreadcrumbItems, which the default loader may not find.
      bundle.classLoader = OrderHelpDetailFragmentArgs::class.java.classLoader
      val __category : Children?
      if (bundle.containsKey("category")) {
        // The check looks only at the Children class, not at the stored value, so it gives the
        // same answer on every call. A stored value of another type gets past it and fails at the
        // cast with ClassCastException instead.
        if (Parcelable::class.java.isAssignableFrom(Children::class.java) ||
            Serializable::class.java.isAssignableFrom(Children::class.java)) {
          __category = bundle.get("category") as Children?
        } else {
          throw UnsupportedOperationException(Children::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // containsKey is true even when the key was stored with a null value, so presence and
        // non-null are checked separately.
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
      val __orderItem : OrderItem?
      if (bundle.containsKey("orderItem")) {
        if (Parcelable::class.java.isAssignableFrom(OrderItem::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderItem::class.java)) {
          __orderItem = bundle.get("orderItem") as OrderItem?
        } else {
          throw UnsupportedOperationException(OrderItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__orderItem == null) {
          throw IllegalArgumentException("Argument \"orderItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderItem\" is missing and does not have an android:defaultValue")
      }
      val __deliveryIndex : Int
      // getInt returns 0 for a missing key, so this containsKey test is what makes an absent index
      // fail instead of silently becoming 0.
      if (bundle.containsKey("deliveryIndex")) {
        __deliveryIndex = bundle.getInt("deliveryIndex")
      } else {
        throw IllegalArgumentException("Required argument \"deliveryIndex\" is missing and does not have an android:defaultValue")
      }
      // For the three nullable strings the key must still be present, but a stored null passes
      // through. For example, a Bundle mapping deliveryNumber to null yields deliveryNumber ==
      // null, while a Bundle without the key throws.
      val __deliveryNumber : String?
      if (bundle.containsKey("deliveryNumber")) {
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
        if (__backPage == null) {
          throw IllegalArgumentException("Argument \"backPage\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"backPage\" is missing and does not have an android:defaultValue")
      }
      // Values are passed by position, so their order must match the constructor's parameter list.
      return OrderHelpDetailFragmentArgs(__category, __parentKey, __orderType, __orderItem,
          __deliveryIndex, __deliveryNumber, __jobId, __externalId, __backPage)
    }
  }
}
