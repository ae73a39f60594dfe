/*
 * Holds coupon data and optional metadata, with its JSON adapter generated by Moshi.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiCouponApplyRequest(
  public val data: ApplyCouponData,
  public val metadata: MetaData? = null,
)
