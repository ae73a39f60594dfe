package core.mobile.cart.model.apirequest

import core.mobile.cart.model.apirequest.ApiUpdateQuantityRequest.Cart
import core.mobile.cart.model.apirequest.ApiUpdateQuantityRequest.PatchCart
import uc.D_2
import uc.K_2
import uc.P_2
import uc.p_2
import uc.u_2
import uc.w_2
import util.StringBuilderAppender
import app.json.adapters.f_2

/**
 * patchCart is required. An empty list is accepted; only null or absence throws.
 */
public class ApiUpdateQuantityRequest_CartJsonAdapter(
  moshi: K_2,
) : p_2<Cart>() {
  private val options: u_2 = u_2.a("patchCart")

  private val listOfPatchCartAdapter: p_2<List<PatchCart>> =
      StringBuilderAppender.typeAdapter(moshi, P_2.f(List::class.java, PatchCart::class.java),
          "patchCart", "adapter(...)")

  /**
   * Capacity 51 is exactly the built length: 21 + 29 + 1.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(")
      append("ApiUpdateQuantityRequest.Cart")
      append(')') 
      }


  public override fun fromJson(reader: w_2): Cart {
    var patchCart: List<PatchCart>? = null
    reader.c()
    while (reader.h()) {
      when (reader.o0(options)) {
        // A JSON null throws at once; an absent key throws after the loop, when Cart is built. A
        // repeated key keeps the last list.
        0 -> patchCart = listOfPatchCartAdapter.fromJson(reader) ?: throw f_2.m("patchCart",
            "patchCart", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.q0()
          reader.r0()
        }
      }
    }
    reader.e()
    return Cart(
        patchCart = patchCart ?: throw f_2.g("patchCart", "patchCart", reader)
    )
  }

  public override fun toJson(writer: D_2, value_: Cart?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.k("patchCart")
    listOfPatchCartAdapter.toJson(writer, value_.patchCart)
    writer.f()
  }
}
