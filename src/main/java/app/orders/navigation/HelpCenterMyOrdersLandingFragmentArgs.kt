/*
 * Carries the two required arguments of a navigation destination, a Children category and a
 * BreadcrumbItems back page, and rebuilds them from a Bundle. fromBundle reads category first and
 * then backPage, and it throws instead of returning partial arguments when a key is missing, maps
 * to null, or has a type that a Bundle cannot hold. equals and hashCode cover both fields, so
 * instances built from equal values compare equal.
 */
package app.orders.navigation

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import com.solvelia.helpcenter.data.model.Children
import com.solvelia.widget.breadcrumbs.BreadcrumbItems
import java.io.Serializable

public class HelpCenterMyOrdersLandingFragmentArgs(
    public val category: Children,
    public val backPage: BreadcrumbItems
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HelpCenterMyOrdersLandingFragmentArgs) return false
    if (category != other.category) return false
    if (backPage != other.backPage) return false
    return true
  }

  override fun hashCode(): Int {
    // The two field hashes are combined with the factor 31 in declaration order, which matches
    // equals comparing exactly these fields.
    var result = category.hashCode()
    result = 31 * result + backPage.hashCode()
    return result
  }

  override fun toString(): String =
      "HelpCenterMyOrdersLandingFragmentArgs(category=$category, backPage=$backPage)"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): HelpCenterMyOrdersLandingFragmentArgs {
      // The class loader is set before any read so the Bundle can rebuild the custom Children and
      // BreadcrumbItems objects from parcelled data.
      bundle.setClassLoader(HelpCenterMyOrdersLandingFragmentArgs::class.java.classLoader)
      val __category : Children?
      if (bundle.containsKey("category")) {
        // The check tests only the declared class, so it gives the same result on every call and
        // decides whether the key may be read at all.
        if (Parcelable::class.java.isAssignableFrom(Children::class.java) ||
            Serializable::class.java.isAssignableFrom(Children::class.java)) {
          __category = bundle.get("category") as Children?
        } else {
          throw UnsupportedOperationException(Children::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected here, because the property it fills
        // is non-null.
        if (__category == null) {
          throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
      }
      // backPage follows the same rules as category: missing, null or a type a Bundle cannot hold
      // each end in an exception.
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
      return HelpCenterMyOrdersLandingFragmentArgs(__category, __backPage)
    }
  }
}
