/*
 * Converts DeleteCouponData to and from a JSON object with the keys cart and
 * unsavedPaymentMethods, handing each value to an adapter taken from the Moshi instance at
 * construction. Reading matches each name to an index through options and skips unknown keys. It
 * also keeps a bit mask of which defaulted parameters were present. When all of them were read it
 * calls the primary constructor; otherwise it calls the synthetic defaults constructor through
 * reflection and caches it. Writing emits cart first and then unsavedPaymentMethods.
 */
package core.mobile.cart.model.apirequest

import core.mobile.cart.model.apirequest.postdata.UnsavedPaymentMethod

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "DEPRECATION", "unused", "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "SpellCheckingInspection", "LocalVariableName", "RedundantExplicitType", "RemoveExplicitTypeArguments")
public class DeleteCouponDataJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteCouponData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cart",
      "unsavedPaymentMethods")

  private val couponCartAdapter: JsonAdapter<CouponCart> = moshi.adapter(CouponCart::class.java, emptySet(),
      "cart")

  private val nullableListOfUnsavedPaymentMethodAdapter:
      JsonAdapter<List<UnsavedPaymentMethod>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      UnsavedPaymentMethod::class.java), emptySet(), "unsavedPaymentMethods")

  @Volatile
  private var constructorRef: Constructor<DeleteCouponData>? = null

  override public fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DeleteCouponData").append(')') }

  override public fun fromJson(reader: JsonReader): DeleteCouponData {
    var cart: CouponCart? = null
    var unsavedPaymentMethods: List<UnsavedPaymentMethod>? = null
    // Starts with every bit set; reading a defaulted parameter's key clears that parameter's bit,
    // and bit 1 stands for unsavedPaymentMethods.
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
          // A JSON null for cart fails here, so the missing-property check after the loop only
          // catches an absent key.
          cart = couponCartAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cart",
              "cart", reader)
        }
        1 -> {
          unsavedPaymentMethods = nullableListOfUnsavedPaymentMethodAdapter.fromJson(reader)
          // The bit is cleared even when the value read was null, so an explicit null is passed
          // through and the default is not applied.
          mask0_1 = mask0_1 and 2.inv()
        }
      }
    }
    reader.endObject()
    // -3 is -1 with bit 1 cleared, which means unsavedPaymentMethods was present and no default is
    // needed.
    if (mask0_1 == -3) {
      return DeleteCouponData(
          cart = cart ?: throw Util.missingProperty("cart", "cart", reader),
          unsavedPaymentMethods = unsavedPaymentMethods
      )
    } else {
      // The synthetic constructor takes the declared parameters plus the mask and a marker, and
      // every bit still set tells it to use that parameter's default; the volatile field lets
      // other threads see a cached reference.
      val localConstructor = this.constructorRef ?:
          DeleteCouponData::class.java.getDeclaredConstructor(CouponCart::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      return localConstructor.newInstance(
          cart ?: throw Util.missingProperty("cart", "cart", reader),
          unsavedPaymentMethods,
          mask0_1,
          null
      )
    }
  }

  override public fun toJson(writer: JsonWriter, value_: DeleteCouponData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cart")
    couponCartAdapter.toJson(writer, value_.cart)
    writer.name("unsavedPaymentMethods")
    nullableListOfUnsavedPaymentMethodAdapter.toJson(writer, value_.unsavedPaymentMethods)
    writer.endObject()
  }
}
