package core.mobile.cart.model.apiresponse.payment

import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2

internal class APiCreateOrderResponseJsonAdapter(
  moshi: K_2
) : p_2<APiCreateOrderResponse>() {
  /**
   * A name's position in this list is the branch number matched in fromJson, so reordering names
   * means reordering the branches too.
   */
  private val options: u_2 = u_2.a("data")

  private val nullableApiOrderDataAdapter: p_2<APiCreateOrderResponse.ApiOrderData?> =
      moshi.adapter<APiCreateOrderResponse.ApiOrderData>(APiCreateOrderResponse.ApiOrderData::class.java,
      emptySet(), "data")

  public override fun fromJson(reader: w_2): APiCreateOrderResponse = reader.run {
    // Stays null when the "data" key is absent, so such an object yields data = null rather than
    // failing.
    var _value: APiCreateOrderResponse.ApiOrderData? = null
    c()
    while (h()) {
      when (o0(options)) {
        0 -> _value = nullableApiOrderDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          q0()
          r0()
        }
      }
    }
    e()
    APiCreateOrderResponse(
        data = _value
    )
  }

  public override fun toJson(writer: D_2, value_: APiCreateOrderResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      c()
      k("data")
      nullableApiOrderDataAdapter.toJson(writer, value_.data)
      f()
    }
  }

  public override fun toString(): String = "GeneratedJsonAdapter(APiCreateOrderResponse)"
}
