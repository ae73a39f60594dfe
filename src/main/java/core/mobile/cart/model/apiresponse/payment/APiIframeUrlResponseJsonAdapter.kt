package core.mobile.cart.model.apiresponse.payment

import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2

internal class APiIframeUrlResponseJsonAdapter(
  moshi: K_2
) : p_2<APiIframeUrlResponse>() {
  private val options: u_2 = u_2.a("data")

  private val nullableIframeUrlDataAdapter: p_2<APiIframeUrlResponse.IframeUrlData?> =
      moshi.adapter<APiIframeUrlResponse.IframeUrlData>(APiIframeUrlResponse.IframeUrlData::class.java,
      emptySet(), "data")

  public override fun fromJson(reader: w_2): APiIframeUrlResponse = reader.run {
    // Remains null if "data" never appears, so an empty object still builds a response.
    var _value: APiIframeUrlResponse.IframeUrlData? = null
    c()
    while (h()) {
      // Only "data" maps to branch 0; every other key takes the -1 branch and is not stored.
      when (o0(options)) {
        0 -> _value = nullableIframeUrlDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          q0()
          r0()
        }
      }
    }
    e()
    APiIframeUrlResponse(
        data = _value
    )
  }

  public override fun toJson(writer: D_2, value_: APiIframeUrlResponse?) {
    // A null response throws rather than being written, so callers must pass a non-null value.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      c()
      k("data")
      nullableIframeUrlDataAdapter.toJson(writer, value_.data)
      f()
    }
  }

  public override fun toString(): String = "GeneratedJsonAdapter(APiIframeUrlResponse)"
}
