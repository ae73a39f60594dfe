package core.mobile.order.api

import helpers.StringBuilderAppender
import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2

class ApiBankAccountIdJsonAdapter(moshi: K_2) : p_2<ApiBankAccountId>() {
  private val options: u_2 = u_2.a("id")

  private val nullableStringAdapter: p_2<String?> =
      StringBuilderAppender.lookupAdapter(moshi, String::class.java, "id", "adapter(...)")

  /**
   * 38 is the literal's length: 21 + 16 + 1.
   */
  override fun toString(): String = StringBuilderAppender.build(38, "GeneratedJsonAdapter(ApiBankAccountId)")

  /**
   * An empty object gives ApiBankAccountId(null). A repeated "id" keeps the last value.
   */
  override fun fromJson(reader: w_2): ApiBankAccountId {
    reader.c()
    var id: String? = null
    while (reader.h()) {
      when (reader.o0(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.q0()
          reader.r0()
        }
      }
    }
    reader.e()
    return ApiBankAccountId(id)
  }

  /**
   * "id" is always emitted, with a null value when id is null.
   */
  override fun toJson(writer: D_2, value_: ApiBankAccountId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.k("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.f()
  }
}
