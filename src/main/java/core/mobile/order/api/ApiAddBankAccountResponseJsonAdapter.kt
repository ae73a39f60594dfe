package core.mobile.order.api

import helpers.StringBuilderAppender
import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2

class ApiAddBankAccountResponseJsonAdapter(moshi: K_2) :
    p_2<ApiAddBankAccountResponse>() {
  /**
   * Index 0 in options is "bankAccount", which matches the 0 branch in fromJson.
   */
  private val options: u_2 = u_2.a("bankAccount")

  private val nullableApiBankAccountIdAdapter: p_2<ApiBankAccountId?> =
      StringBuilderAppender.lookupAdapter(moshi, ApiBankAccountId::class.java, "bankAccount", "adapter(...)")

  /**
   * 47 is the length of the literal: 21 + 25 + 1.
   */
  override fun toString(): String = StringBuilderAppender.build(47,
      "GeneratedJsonAdapter(ApiAddBankAccountResponse)")

  /**
   * No field is required, so "{}" yields ApiAddBankAccountResponse(null). If the key repeats, the
   * last value wins.
   */
  override fun fromJson(reader: w_2): ApiAddBankAccountResponse {
    reader.c()
    var bankAccount: ApiBankAccountId? = null
    while (reader.h()) {
      when (reader.o0(options)) {
        0 -> bankAccount = nullableApiBankAccountIdAdapter.fromJson(reader)
        -1 -> {
          reader.q0()
          reader.r0()
        }
      }
    }
    reader.e()
    return ApiAddBankAccountResponse(bankAccount)
  }

  /**
   * The key is always written, even when bankAccount is null.
   */
  override fun toJson(writer: D_2, value_: ApiAddBankAccountResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.k("bankAccount")
    nullableApiBankAccountIdAdapter.toJson(writer, value_.bankAccount)
    writer.f()
  }
}
