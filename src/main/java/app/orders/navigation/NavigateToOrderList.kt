/*
 * Describes the navigation action toward the order list destination and packs its four values into
 * a Bundle. The action id is fixed, while arguments builds a new Bundle on each read: the two
 * strings go in with putString, and each object goes in as Parcelable when its class implements
 * that, otherwise as Serializable. The category and backPage keys are the same ones
 * HelpCenterMyOrdersLandingFragmentArgs.fromBundle reads.
 */
package app.orders.navigation

import androidx.navigation.NavDirections
import com.solvelia.R
import android.os.Bundle
import android.os.Parcelable
import com.solvelia.helpcenter.data.model.Children
import com.solvelia.widget.breadcrumbs.BreadcrumbItems
import java.io.Serializable

public class NavigateToOrderList(
    public val analyticsKeyCategory: String,
    public val category: Children,
    public val selectedStatus: String,
    public val backPage: BreadcrumbItems
) : NavDirections {
  override val actionId: Int = R.id.action_helpCenterMyOrdersLandingFragment_to_helpCenterOrderListFragment

  /**
   * Silences the cast warning; each cast below runs only in the branch whose isAssignableFrom
   * check matched the declared class.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Stored under analytics_key_category, a key spelled differently from the property name.
      result.putString("analytics_key_category", this.analyticsKeyCategory)
      // Parcelable is chosen when a class implements both interfaces; if it implements neither,
      // the getter throws instead of returning a Bundle.
      if (Parcelable::class.java.isAssignableFrom(Children::class.java)) {
        result.putParcelable("category", this.category as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Children::class.java)) {
        result.putSerializable("category", this.category as Serializable)
      } else {
        throw UnsupportedOperationException(Children::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("selectedStatus", this.selectedStatus)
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

  /**
   * Equality and hashCode use all four properties in the same order, so two actions with equal
   * values match as map keys.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NavigateToOrderList) return false
    if (analyticsKeyCategory != other.analyticsKeyCategory) return false
    if (category != other.category) return false
    if (selectedStatus != other.selectedStatus) return false
    if (backPage != other.backPage) return false
    return true
  }

  override fun hashCode(): Int {
    var result = analyticsKeyCategory.hashCode()
    result = 31 * result + category.hashCode()
    result = 31 * result + selectedStatus.hashCode()
    result = 31 * result + backPage.hashCode()
    return result
  }

  override fun toString(): String =
      "NavigateToOrderList(analyticsKeyCategory=$analyticsKeyCategory, category=$category, selectedStatus=$selectedStatus, backPage=$backPage)"
}
