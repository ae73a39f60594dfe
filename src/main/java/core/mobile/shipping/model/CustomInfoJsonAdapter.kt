package core.mobile.shipping.model

import G1.StringBuilderAppender

import java.lang.reflect.Constructor

import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2

import app.json.adapters.f_2

class CustomInfoJsonAdapter(
  moshi: K_2,
) : p_2<CustomInfo>() {
  /**
   * A name's index in this list is the branch number used by the when in fromJson, so the two
   * orders must stay in step.
   */
  private val options: u_2 =
      u_2
          .a(
              "donation",
              "novios",
              "softGood",
              "promiseExpiry",
              "cfgDelivery",
              "advancedGrouping",
          )

  private val nullableDonationAdapter: p_2<Donation?> =
      StringBuilderAppender.adapter(moshi, Donation::class.java, "donation", "adapter(...)")

  private val nullableNoviosAdapter: p_2<Novios?> =
      StringBuilderAppender.adapter(moshi, Novios::class.java, "novios", "adapter(...)")

  private val nullableSoftGoodAdapter: p_2<SoftGood?> =
      StringBuilderAppender.adapter(moshi, SoftGood::class.java, "softGood", "adapter(...)")

  private val nullablePromiseExpiryAdapter: p_2<PromiseExpiry?> =
      StringBuilderAppender.adapter(moshi, PromiseExpiry::class.java, "promiseExpiry", "adapter(...)")

  private val nullableCfgDeliveryAdapter: p_2<CfgDelivery?> =
      StringBuilderAppender.adapter(moshi, CfgDelivery::class.java, "cfgDelivery", "adapter(...)")

  private val booleanAdapter: p_2<Boolean> =
      StringBuilderAppender.adapter(moshi, Boolean::class.javaPrimitiveType, "advancedGrouping", "adapter(...)")

  /**
   * Cached reflective lookup. Two threads racing here may both perform the lookup, which only
   * repeats the work.
   */
  @Volatile private var constructorRef: Constructor<CustomInfo>? = null

  override fun toString(): String = StringBuilder(32).append("GeneratedJsonAdapter(").append("CustomInfo").append(')').toString()

  @Suppress("UNCHECKED_CAST", "USELESS_CAST")
  override fun fromJson(reader: w_2): CustomInfo {
    var donation: Donation? = null
    var novios: Novios? = null
    var softGood: SoftGood? = null
    var promiseExpiry: PromiseExpiry? = null
    var cfgDelivery: CfgDelivery? = null
    var advancedGrouping: Boolean = false
    // One bit per constructor parameter; a set bit means "use the default". Only parameters with
    // defaults clear a bit: 1, 2, 4 and 32. Reading all four gives -1 & ~39 = -40.
    var mask0 = -1
    reader.c()
    while (reader.h()) {
      when (reader.o0(options)) {
        0 -> 
          {
            donation = nullableDonationAdapter.fromJson(reader)
            mask0 = mask0 and 1.inv()
          }

        1 -> 
          {
            novios = nullableNoviosAdapter.fromJson(reader)
            mask0 = mask0 and 2.inv()
          }

        2 -> 
          {
            softGood = nullableSoftGoodAdapter.fromJson(reader)
            mask0 = mask0 and 4.inv()
          }

        3 -> 
          {
            // promiseExpiry and cfgDelivery have no defaults, so they clear no bit; an absent key
            // leaves them null.
            promiseExpiry = nullablePromiseExpiryAdapter.fromJson(reader)
          }

        4 -> 
          {
            cfgDelivery = nullableCfgDeliveryAdapter.fromJson(reader)
          }

        5 -> 
          {
            // An explicit JSON null throws here; only an absent key falls back to false.
            advancedGrouping = booleanAdapter.fromJson(reader) ?: throw f_2.m("advancedGrouping", "advancedGrouping", reader)
            mask0 = mask0 and 32.inv()
          }

        -1 -> 
          {
            // Keys not in options are consumed here so the loop can move on to the next key.
            reader.q0()
            reader.r0()
          }
      }
    }
    reader.e()
    // every parameter that has a default value was read, so the plain constructor is enough
    return if (mask0 == (-40)) {
          @Suppress("UNCHECKED_CAST")
          CustomInfo(
              donation = donation,
              novios = novios,
              softGood = softGood,
              promiseExpiry = promiseExpiry,
              cfgDelivery = cfgDelivery,
              advancedGrouping = advancedGrouping,
          )
        } else {
          // At least one defaulted key was absent, so the mask tells this constructor which
          // arguments to replace with their defaults.
          val localConstructor: Constructor<CustomInfo> = this.constructorRef ?:
              CustomInfo::class.java.getDeclaredConstructor(Donation::class.java, Novios::class.java,
              SoftGood::class.java, PromiseExpiry::class.java, CfgDelivery::class.java, Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, f_2.c).also { this.constructorRef = it }
          localConstructor.newInstance(
              donation,
              novios,
              softGood,
              promiseExpiry,
              cfgDelivery,
              advancedGrouping,
              mask0,
              null,
          )
        }
  }

  override fun toJson(writer: D_2, value_: CustomInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including those whose value is null.
    writer.c()
    writer.k("donation")
    nullableDonationAdapter.toJson(writer, value_.donation)
    writer.k("novios")
    nullableNoviosAdapter.toJson(writer, value_.novios)
    writer.k("softGood")
    nullableSoftGoodAdapter.toJson(writer, value_.softGood)
    writer.k("promiseExpiry")
    nullablePromiseExpiryAdapter.toJson(writer, value_.promiseExpiry)
    writer.k("cfgDelivery")
    nullableCfgDeliveryAdapter.toJson(writer, value_.cfgDelivery)
    writer.k("advancedGrouping")
    booleanAdapter.toJson(writer, value_.advancedGrouping)
    writer.f()
  }
}
