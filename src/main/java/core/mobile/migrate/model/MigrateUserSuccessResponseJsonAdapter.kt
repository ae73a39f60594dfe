package core.mobile.migrate.model

import helpers.StringBuilderAppender

import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2

internal class MigrateUserSuccessResponseJsonAdapter(
  moshi: K_2,
) : p_2<MigrateUserSuccessResponse>() {
  /**
   * The order fixes the indices fromJson switches on: 0 sessionId, 1 idToken, 2 expires, 3
   * identityValidator.
   */
  private val options: u_2 = u_2.a("sessionId", "idToken", "expires",
      "identityValidator")

  /**
   * Shared by sessionId, idToken and identityValidator.
   */
  private val nullableStringAdapter: p_2<String?> = StringBuilderAppender.createAdapter(moshi,
      String::class.java, "sessionId", "adapter(...)")

  /**
   * The boxed Long type lets a JSON null map to a null expires.
   */
  private val nullableLongAdapter: p_2<Long?> = StringBuilderAppender.createAdapter(moshi,
      Long::class.javaObjectType, "expires", "adapter(...)")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("MigrateUserSuccessResponse").append(')')
    }

  override fun fromJson(reader: w_2): MigrateUserSuccessResponse {
    // Missing keys stay null. A duplicated key keeps the last value read.
    var sessionId: String? = null
    var idToken: String? = null
    var expires: Long? = null
    var identityValidator: String? = null
    reader.c()
    while (reader.h()) {
      when (reader.o0(options)) {
        0 -> sessionId = nullableStringAdapter.fromJson(reader)
        1 -> idToken = nullableStringAdapter.fromJson(reader)
        2 -> expires = nullableLongAdapter.fromJson(reader)
        3 -> identityValidator = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name: skip it and its value
          reader.q0()
          reader.r0()
        }
      }
    }
    reader.e()
    return MigrateUserSuccessResponse(
        sessionId = sessionId,
        idToken = idToken,
        expires = expires,
        identityValidator = identityValidator
    )
  }

  /**
   * All four keys are always written in fixed order. A null response object throws instead of
   * being written.
   */
  override fun toJson(writer: D_2, value_: MigrateUserSuccessResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.k("sessionId")
    nullableStringAdapter.toJson(writer, value_.sessionId)
    writer.k("idToken")
    nullableStringAdapter.toJson(writer, value_.idToken)
    writer.k("expires")
    nullableLongAdapter.toJson(writer, value_.expires)
    writer.k("identityValidator")
    nullableStringAdapter.toJson(writer, value_.identityValidator)
    writer.f()
  }
}
