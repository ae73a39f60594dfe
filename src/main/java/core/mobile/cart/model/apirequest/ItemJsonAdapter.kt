/*
 * Converts Item to and from a JSON object with the keys variantId, sellerId, productId and
 * offeringId. The required variantId goes through a non-null String adapter, and the three
 * optional ids share one nullable String adapter. While reading, a mask records which defaulted
 * ids appeared. If all three appeared, the primary constructor is used; otherwise the defaults
 * constructor is looked up through reflection and cached.
 */
package core.mobile.cart.model.apirequest

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "DEPRECATION", "unused", "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "SpellCheckingInspection", "LocalVariableName", "RedundantExplicitType", "RemoveExplicitTypeArguments")
public class ItemJsonAdapter(moshi: Moshi) : JsonAdapter<Item>() {
  private val options: JsonReader.Options = JsonReader.Options.of("variantId", "sellerId", "productId",
      "offeringId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "variantId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "sellerId")

  @Volatile
  private var constructorRef: Constructor<Item>? = null

  override public fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(").append("Item").append(')') }

  override public fun fromJson(reader: JsonReader): Item {
    var variantId: String? = null
    var sellerId: String? = null
    var productId: String? = null
    var offeringId: String? = null
    // Bits 1, 2 and 3 stand for sellerId, productId and offeringId; variantId has no default, so
    // no bit is ever cleared for it.
    var mask0_1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
            // A null variantId fails at once; an absent variantId fails only after the whole
            // object has been read.
            variantId = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("variantId", "variantId", reader)
        }
        1 -> {
          sellerId = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even for an explicit JSON null, which then counts as present.
          mask0_1 = mask0_1 and 2.inv()
        }
        2 -> {
          productId = nullableStringAdapter.fromJson(reader)
          mask0_1 = mask0_1 and 4.inv()
        }
        3 -> {
          offeringId = nullableStringAdapter.fromJson(reader)
          mask0_1 = mask0_1 and 8.inv()
        }
      }
    }
    reader.endObject()
    // -15 is -1 with bits 1, 2 and 3 cleared. For example, if only sellerId arrives, the mask is
    // -3, so this branch is skipped and the defaults constructor fills productId and offeringId.
    if (mask0_1 == -15) {
      return Item(
          variantId = variantId ?: throw Util.missingProperty("variantId", "variantId", reader),
          sellerId = sellerId,
          productId = productId,
          offeringId = offeringId
      )
    } else {
      // The parameter types must match Item's four String properties in order, followed by the int
      // mask and the marker, so any change to Item's properties has to be mirrored here.
      val localConstructor = this.constructorRef ?:
          Item::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          variantId ?: throw Util.missingProperty("variantId", "variantId", reader),
          sellerId,
          productId,
          offeringId,
          mask0_1,
          null
      )
    }
  }

  override public fun toJson(writer: JsonWriter, value_: Item?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names are written in declaration order, while fromJson accepts them in any order.
    writer.name("variantId")
    stringAdapter.toJson(writer, value_.variantId)
    writer.name("sellerId")
    nullableStringAdapter.toJson(writer, value_.sellerId)
    writer.name("productId")
    nullableStringAdapter.toJson(writer, value_.productId)
    writer.name("offeringId")
    nullableStringAdapter.toJson(writer, value_.offeringId)
    writer.endObject()
  }
}
