package core.mobile.cart.model.apirequest

import core.mobile.cart.model.apirequest.ApiUpdateCartActiveStateRequest.PatchCart
import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2
import util.StringBuilderAppender
import app.json.adapters.f_2

/**
 * All three keys are required and none may be null; value is a primitive boolean.
 */
public class ApiUpdateCartActiveStateRequest_PatchCartJsonAdapter(
  moshi: K_2,
) : p_2<PatchCart>() {
  private val options: u_2 = u_2.a("op", "path",
      "value")

  private val stringAdapter: p_2<String> = StringBuilderAppender.classAdapter(moshi,
      String::class.java, "op", "adapter(...)")

  private val booleanAdapter: p_2<Boolean> = StringBuilderAppender.classAdapter(moshi,
      Boolean::class.javaPrimitiveType, "value", "adapter(...)")

  /**
   * Capacity 63 is exactly the built length: 21 + 41 + 1.
   */
  public override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(")
      append("ApiUpdateCartActiveStateRequest.PatchCart")
      append(')') 
      }


  public override fun fromJson(reader: w_2): PatchCart {
    var op: String? = null
    var path: String? = null
    var value_: Boolean? = null
    reader.c()
    while (reader.h()) {
      when (reader.o0(options)) {
        // A JSON null throws here, while the key is read. An absent key throws only after the
        // loop, when PatchCart is built. A repeated key keeps the last value.
        0 -> op = stringAdapter.fromJson(reader) ?: throw f_2.m("op", "op", reader)
        1 -> path = stringAdapter.fromJson(reader) ?: throw f_2.m("path", "path", reader)
        2 -> value_ = booleanAdapter.fromJson(reader) ?: throw f_2.m("value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.q0()
          reader.r0()
        }
      }
    }
    reader.e()
    return PatchCart(
        op = op ?: throw f_2.g("op", "op", reader),
        path = path ?: throw f_2.g("path", "path", reader),
        value = value_ ?: throw f_2.g("value__", "value", reader)
    )
  }

  public override fun toJson(writer: D_2, value_: PatchCart?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.k("op")
    stringAdapter.toJson(writer, value_.op)
    writer.k("path")
    stringAdapter.toJson(writer, value_.path)
    writer.k("value")
    booleanAdapter.toJson(writer, value_.value)
    writer.f()
  }
}
