package core.mobile.migrate.model

import core.mobile.session.model.Consent

import helpers.StringBuilderAppender

import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2

internal class MigrateUserRequestJsonAdapter(
  moshi: K_2,
) : p_2<MigrateUserRequest>() {
  /**
   * The order fixes the indices fromJson switches on: 0 emailAddress, 1 password, 2 consent.
   */
  private val options: u_2 = u_2.a("emailAddress", "password",
      "consent")

  /**
   * Shared by both emailAddress and password.
   */
  private val nullableStringAdapter: p_2<String?> = StringBuilderAppender.createAdapter(moshi,
      String::class.java, "emailAddress", "adapter(...)")

  private val nullableConsentAdapter: p_2<Consent?> = StringBuilderAppender.createAdapter(moshi,
      Consent::class.java, "consent", "adapter(...)")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MigrateUserRequest").append(')')
    }

  override fun fromJson(reader: w_2): MigrateUserRequest {
    // Keys absent from the input leave their field null. A repeated key keeps the last value read.
    var emailAddress: String? = null
    var password: String? = null
    var consent: Consent? = null
    reader.c()
    while (reader.h()) {
      when (reader.o0(options)) {
        0 -> emailAddress = nullableStringAdapter.fromJson(reader)
        1 -> password = nullableStringAdapter.fromJson(reader)
        2 -> consent = nullableConsentAdapter.fromJson(reader)
        -1 -> {
          // Unknown name: skip it and its value
          reader.q0()
          reader.r0()
        }
      }
    }
    reader.e()
    return MigrateUserRequest(
        emailAddress = emailAddress,
        password = password,
        consent = consent
    )
  }

  /**
   * All three keys are always written in fixed order. A null request object is rejected, never
   * written.
   */
  override fun toJson(writer: D_2, value_: MigrateUserRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.k("emailAddress")
    nullableStringAdapter.toJson(writer, value_.emailAddress)
    writer.k("password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.k("consent")
    nullableConsentAdapter.toJson(writer, value_.consent)
    writer.f()
  }
}
