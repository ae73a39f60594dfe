package core.mobile.order.model

import com.squareup.moshi.h_2
import com.squareup.moshi.m_2
import com.squareup.moshi.t_2
import com.squareup.moshi.w_2

import java.lang.reflect.Constructor

import xm.c_2

internal class UserJsonAdapter(
  moshi: w_2
) : h_2<User>() {
  private val options: m_2.b_2 = m_2.b_2.a("ciamID",
      "audit")

  private val nullableStringAdapter: h_2<String?> = moshi.f(String::class.java, emptySet(),
      "ciamID")

  private val nullableAuditAdapter: h_2<Audit?> = moshi.f(Audit::class.java, emptySet(),
      "audit")

  @Volatile
  private var constructorRef: Constructor<User>? = null

  /**
   * 26 = 21 for "GeneratedJsonAdapter(" + 4 for "User" + 1 for ')'.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("User").append(')')
  }

  public override fun fromJson(reader: m_2): User {
    var ciamID: String? = null
    var audit: Audit? = null
    reader.b()
    // Each property read clears its bit; remaining set bits mark properties left to their defaults
    var mask0 = -1
    while (reader.m()) {
      when (reader.s0(options)) {
        -1 -> {
          reader.Q0()
          reader.U0()
        }
        0 -> {
          ciamID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          audit = nullableAuditAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.f()
    // 0xFFFFFFFC means both low bits are cleared, so ciamID and audit were both read.
    if (mask0 == 0xFFFFFFFC.toInt()) {
      return User(
        ciamID = ciamID,
        audit = audit
      )
    } else {
      // A missing key leaves its bit set, and this constructor applies that default; reading only
      // "audit" gives mask0 = 0xFFFFFFFE. The constructor is looked up once and reused.
      val localConstructor: Constructor<User> =
          this.constructorRef ?: User::class.java.getDeclaredConstructor(String::class.java,
              Audit::class.java, Int::class.javaPrimitiveType, c_2.c).also {
                  this.constructorRef = it}
      return localConstructor.newInstance(
          ciamID,
          audit,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: t_2, value_: User?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.H("ciamID")
    nullableStringAdapter.toJson(writer, value_.ciamID)
    writer.H("audit")
    nullableAuditAdapter.toJson(writer, value_.audit)
    writer.g()
  }
}
