/*
 * Converts ApiCreateOrderData to and from JSON by handing each field to a per-type adapter that
 * Moshi supplies when this adapter is built. fromJson accepts keys in any order, matches them by
 * index against options, and skips unknown keys. It throws on an explicit null or a missing key
 * for cartId, promiseId, consumerSessionId and shippingMetadata. A bit mask records whether
 * "consent" appeared; when it did not, the object is built through the reflected Kotlin defaults
 * constructor so the class supplies its own consent value. toJson writes the eight keys in one
 * fixed order.
 */
package com.welderel.checkout.onepagecheckout.api.model

import core.mobile.session.model.Consent
import core.mobile.shipping.model.DeliveryGroup
import core.mobile.shipping.model.Metadata

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ApiCreateOrderDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiCreateOrderData>() {
  /**
   * The order of these names fixes the indexes that selectName returns, so it must match the case
   * numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cartId", "promiseId", "methodData",
      "promiseExpiresAt", "deliveryGroups", "consumerSessionId", "shippingMetadata", "consent")

  /**
   * Shared by cartId, promiseId and consumerSessionId; because the target type is non-null, each
   * caller checks for a null result itself.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cartId")

  private val nullableApiMethodDataAdapter: JsonAdapter<ApiMethodData?> =
      moshi.adapter(ApiMethodData::class.java, emptySet(), "methodData")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "promiseExpiresAt")

  private val nullableListOfDeliveryGroupAdapter: JsonAdapter<List<DeliveryGroup>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DeliveryGroup::class.java), emptySet(),
      "deliveryGroups")

  /**
   * Non-null type, so a JSON null for shippingMetadata is rejected in fromJson rather than stored.
   */
  private val metadataAdapter: JsonAdapter<Metadata> = moshi.adapter(Metadata::class.java,
      emptySet(), "shippingMetadata")

  private val nullableConsentAdapter: JsonAdapter<Consent?> = moshi.adapter(Consent::class.java,
      emptySet(), "consent")

  @Volatile
  private var constructorRef: Constructor<ApiCreateOrderData>? =  null

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ApiCreateOrderData").append(')') }

  public override fun fromJson(reader: JsonReader): ApiCreateOrderData {
    var cartId: String? = null
    var promiseId: String? = null
    var methodData: ApiMethodData? = null
    var promiseExpiresAt: String? = null
    var deliveryGroups: List<DeliveryGroup>? = null
    var consumerSessionId: String? = null
    var shippingMetadata: Metadata? = null
    var consent: Consent? = null
    // All bits start set, meaning "use the default". Bit 7 (0x80) stands for consent, and clearing
    // it marks consent as supplied.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the index of the key in options, or -1 when the key is not listed.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown keys are consumed whole, nested values included, so parsing stays aligned with
          // the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          cartId = this.stringAdapter.fromJson(reader)
          // An explicit JSON null for a required field fails at once, naming both the property and
          // the JSON key.
          if (cartId == null) {
              throw Util.unexpectedNull("cartId", "cartId", reader) }
        }
        1 -> {
          promiseId = this.stringAdapter.fromJson(reader)
          if (promiseId == null) {
              throw Util.unexpectedNull("promiseId", "promiseId", reader) }
        }
        2 -> methodData = this.nullableApiMethodDataAdapter.fromJson(reader)
        3 -> promiseExpiresAt = this.nullableStringAdapter.fromJson(reader)
        4 -> deliveryGroups = this.nullableListOfDeliveryGroupAdapter.fromJson(reader)
        5 -> {
          consumerSessionId = this.stringAdapter.fromJson(reader)
          if (consumerSessionId == null) {
              throw Util.unexpectedNull("consumerSessionId", "consumerSessionId",
              reader) }
        }
        6 -> {
          shippingMetadata = this.metadataAdapter.fromJson(reader)
          if (shippingMetadata == null) {
              throw Util.unexpectedNull("shippingMetadata", "shippingMetadata", reader) }
        }
        7 -> {
          consent = this.nullableConsentAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit "consent": null
          // keeps null instead of falling back to the default.
          mask0 = mask0 and 0xFFFFFF7F.toInt()
        }
      }
    }
    reader.endObject()
    // Equality means consent was present, so the ordinary constructor can take every argument
    // directly. For example, with consent present, mask0 is -1 and 0xFFFFFF7F, which is
    // 0xFFFFFF7F.
    return if (mask0 == 0xFFFFFF7F.toInt()) {
      // Required keys that never appeared are reported only here, after the whole object has been
      // read.
      ApiCreateOrderData(
        cartId = cartId ?: throw Util.missingProperty("cartId", "cartId", reader),
        promiseId = promiseId ?: throw Util.missingProperty("promiseId", "promiseId",
            reader),
        methodData = methodData,
        promiseExpiresAt = promiseExpiresAt,
        deliveryGroups = deliveryGroups,
        consumerSessionId = consumerSessionId ?: throw
            Util.missingProperty("consumerSessionId", "consumerSessionId", reader),
        shippingMetadata = shippingMetadata ?: throw
            Util.missingProperty("shippingMetadata", "shippingMetadata", reader),
        consent = consent
      )
    } else {
      // The signature lists the eight properties followed by the Int mask and the
      // DefaultConstructorMarker, which is the shape Kotlin gives a constructor with default
      // arguments.
      val localConstructorRef = this.constructorRef ?:
          ApiCreateOrderData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, ApiMethodData::class.java, String::class.java,
          List::class.java, String::class.java, Metadata::class.java, Consent::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // mask0 is still -1 on this path, so the consent bit tells the constructor to use its
      // default; the trailing null fills the marker slot.
      localConstructorRef.newInstance(
        cartId ?: throw Util.missingProperty("cartId", "cartId", reader),
        promiseId ?: throw Util.missingProperty("promiseId", "promiseId", reader),
        methodData,
        promiseExpiresAt,
        deliveryGroups,
        consumerSessionId ?: throw Util.missingProperty("consumerSessionId",
            "consumerSessionId", reader),
        shippingMetadata ?: throw Util.missingProperty("shippingMetadata",
            "shippingMetadata", reader),
        consent,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ApiCreateOrderData?) {
    // Null objects must be handled by a nullSafe wrapper; this adapter only writes non-null
    // values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Nullable fields still get their name written, and what happens to a null value is left to
    // the writer's null setting.
    writer.beginObject()
    writer.name("cartId")
    this.stringAdapter.toJson(writer, value_.cartId)
    writer.name("promiseId")
    this.stringAdapter.toJson(writer, value_.promiseId)
    writer.name("methodData")
    this.nullableApiMethodDataAdapter.toJson(writer, value_.methodData)
    writer.name("promiseExpiresAt")
    this.nullableStringAdapter.toJson(writer, value_.promiseExpiresAt)
    writer.name("deliveryGroups")
    this.nullableListOfDeliveryGroupAdapter.toJson(writer, value_.deliveryGroups)
    writer.name("consumerSessionId")
    this.stringAdapter.toJson(writer, value_.consumerSessionId)
    writer.name("shippingMetadata")
    this.metadataAdapter.toJson(writer, value_.shippingMetadata)
    writer.name("consent")
    this.nullableConsentAdapter.toJson(writer, value_.consent)
    writer.endObject()
  }
}
