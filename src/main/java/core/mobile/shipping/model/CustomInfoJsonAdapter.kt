/*
 * Converts CustomInfo to and from a JSON object keyed by the six property names. fromJson walks
 * the object once, sending each known key to a per-type adapter held in a field and skipping
 * unknown keys, while a bit mask records which defaulted properties were seen. It then uses the
 * plain constructor if all of them were present, or a defaults-aware constructor found by
 * reflection and cached in constructorRef. toJson writes every property in a fixed order.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender

import java.lang.reflect.Constructor



class CustomInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CustomInfo>() {
  /**
   * The position of each name here is the index selectName returns, so this list must stay aligned
   * with the when branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options
          .of(
              "donation",
              "novios",
              "softGood",
              "promiseExpiry",
              "cfgDelivery",
              "advancedGrouping",
          )

  private val nullableDonationAdapter: JsonAdapter<Donation?> =
      StringBuilderAppender.adapter(moshi, Donation::class.java, "donation", "adapter(...)")

  private val nullableNoviosAdapter: JsonAdapter<Novios?> =
      StringBuilderAppender.adapter(moshi, Novios::class.java, "novios", "adapter(...)")

  private val nullableSoftGoodAdapter: JsonAdapter<SoftGood?> =
      StringBuilderAppender.adapter(moshi, SoftGood::class.java, "softGood", "adapter(...)")

  private val nullablePromiseExpiryAdapter: JsonAdapter<PromiseExpiry?> =
      StringBuilderAppender.adapter(moshi, PromiseExpiry::class.java, "promiseExpiry", "adapter(...)")

  private val nullableCfgDeliveryAdapter: JsonAdapter<CfgDelivery?> =
      StringBuilderAppender.adapter(moshi, CfgDelivery::class.java, "cfgDelivery", "adapter(...)")

  private val booleanAdapter: JsonAdapter<Boolean> =
      StringBuilderAppender.adapter(moshi, Boolean::class.java, "advancedGrouping", "adapter(...)")

  /**
   * Filled by the first fromJson call that misses a defaulted key; threads racing here may each
   * look the constructor up, and the last write is the one kept.
   */
  @Volatile private var constructorRef: Constructor<CustomInfo>? = null

  /**
   * Capacity 32 is the exact result length: 21 prefix characters, 10 for the class name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = StringBuilder(32).append("GeneratedJsonAdapter(").append("CustomInfo").append(')').toString()

  @Suppress("UNCHECKED_CAST", "USELESS_CAST")
  override fun fromJson(reader: JsonReader): CustomInfo {
    var donation: Donation? = null
    var novios: Novios? = null
    var softGood: SoftGood? = null
    var promiseExpiry: PromiseExpiry? = null
    var cfgDelivery: CfgDelivery? = null
    var advancedGrouping: Boolean = false
    // All bits start set; bits 0, 1, 2 and 5 track donation, novios, softGood and
    // advancedGrouping, the only properties with defaults, and a bit is cleared once its key is
    // read, even when the value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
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
            // No mask bit here: promiseExpiry and cfgDelivery have no default, so when absent they
            // stay null and are passed as null.
            promiseExpiry = nullablePromiseExpiryAdapter.fromJson(reader)
          }

        4 -> 
          {
            cfgDelivery = nullableCfgDeliveryAdapter.fromJson(reader)
          }

        5 -> 
          {
            // A JSON null is rejected here instead of falling back to false; only a missing key
            // gets the default.
            advancedGrouping = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("advancedGrouping", "advancedGrouping", reader)
            mask0 = mask0 and 32.inv()
          }

        -1 -> 
          {
            // selectName leaves an unrecognised name unconsumed, so it must be skipped before its
            // value.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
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
          // Example: if only donation is missing, mask0 is -1 with bits 1, 2 and 5 cleared, which
          // is -39, so bit 0 stays set and this constructor supplies the default null for
          // donation; the trailing null fills the marker parameter.
          val localConstructor: Constructor<CustomInfo> = this.constructorRef ?:
              CustomInfo::class.java.getDeclaredConstructor(Donation::class.java, Novios::class.java,
              SoftGood::class.java, PromiseExpiry::class.java, CfgDelivery::class.java, Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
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

  override fun toJson(writer: JsonWriter, value_: CustomInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are passed to their adapters too; the writer's serializeNulls setting
    // decides whether a null member appears in the output.
    writer.beginObject()
    writer.name("donation")
    nullableDonationAdapter.toJson(writer, value_.donation)
    writer.name("novios")
    nullableNoviosAdapter.toJson(writer, value_.novios)
    writer.name("softGood")
    nullableSoftGoodAdapter.toJson(writer, value_.softGood)
    writer.name("promiseExpiry")
    nullablePromiseExpiryAdapter.toJson(writer, value_.promiseExpiry)
    writer.name("cfgDelivery")
    nullableCfgDeliveryAdapter.toJson(writer, value_.cfgDelivery)
    writer.name("advancedGrouping")
    booleanAdapter.toJson(writer, value_.advancedGrouping)
    writer.endObject()
  }
}
