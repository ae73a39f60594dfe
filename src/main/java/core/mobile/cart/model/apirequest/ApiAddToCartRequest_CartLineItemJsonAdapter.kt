/*
 * Converts ApiAddToCartRequest.CartLineItem to and from JSON with nine keys, where "item" and
 * "quantity" are required and the other seven are optional. fromJson records in the bitmask mask0
 * which optional keys appeared. When all seven appear, it calls the primary constructor. Otherwise
 * it calls Kotlin's synthetic default-argument constructor, which is found once by reflection and
 * cached in constructorRef, and passes mask0 so that missing fields take their declared defaults.
 * toJson always writes all nine keys.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import core.mobile.cart.model.apiresponse.CustomInfo
import java.lang.reflect.Constructor
import helpers.StringBuilderAppender

public class ApiAddToCartRequest_CartLineItemJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiAddToCartRequest.CartLineItem>() {
  /**
   * Positions matter here. selectName returns these indices, and each optional key at index i
   * clears bit 1 shl i in mask0; for example, "priceGroup" at index 4 clears 16.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("item", "quantity", "compatibilityGroup",
      "cartLineNumber", "priceGroup", "parentLineNumber", "priceType", "unitPrice", "customInfo")

  private val itemAdapter: JsonAdapter<Item> =
      StringBuilderAppender.adapter(moshi, Item::class.java,
  		"item", "adapter(...)")

  private val quantityAdapter: JsonAdapter<Quantity> =
    StringBuilderAppender.adapter(moshi, Quantity::class.java,
  		"quantity", "adapter(...)")

  /**
   * javaObjectType requests the boxed Integer type, which matches the nullable Int? field.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      StringBuilderAppender.adapter(moshi, Int::class.javaObjectType, "compatibilityGroup",
      "adapter(...)")

  /**
   * This one String? adapter serves all four string keys; "cartLineNumber" is only the name passed
   * when obtaining it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      StringBuilderAppender.adapter(moshi, String::class.java,
  		"cartLineNumber", "adapter(...)")

  private val nullableUnitPriceAdapter: JsonAdapter<ApiAddToCartRequest.UnitPrice?> =
      StringBuilderAppender.adapter(moshi, ApiAddToCartRequest.UnitPrice::class.java, "unitPrice", "adapter(...)")

  private val nullableListOfCustomInfoAdapter: JsonAdapter<List<CustomInfo>?> =
      StringBuilderAppender.adapter(moshi, Types.newParameterizedType(List::class.java, CustomInfo::class.java),
      "customInfo", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<ApiAddToCartRequest.CartLineItem>? = null

  /**
   * Optional fields are written even when they are null, so the key names always appear in the
   * output.
   */
  public override fun toJson(writer: JsonWriter, value_: ApiAddToCartRequest.CartLineItem?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item")
    this.itemAdapter.toJson(writer, value_.item)
    writer.name("quantity")
    this.quantityAdapter.toJson(writer, value_.quantity)
    writer.name("compatibilityGroup")
    this.nullableIntAdapter.toJson(writer, value_.compatibilityGroup)
    writer.name("cartLineNumber")
    this.nullableStringAdapter.toJson(writer, value_.cartLineNumber)
    writer.name("priceGroup")
    this.nullableStringAdapter.toJson(writer, value_.priceGroup)
    writer.name("parentLineNumber")
    this.nullableStringAdapter.toJson(writer, value_.parentLineNumber)
    writer.name("priceType")
    this.nullableStringAdapter.toJson(writer, value_.priceType)
    writer.name("unitPrice")
    this.nullableUnitPriceAdapter.toJson(writer, value_.unitPrice)
    writer.name("customInfo")
    this.nullableListOfCustomInfoAdapter.toJson(writer, value_.customInfo)
    writer.endObject()
  }

  public override fun toString(): String = StringBuilderAppender.buildString(54,
      "GeneratedJsonAdapter(ApiAddToCartRequest.CartLineItem)")

  public override fun fromJson(reader: JsonReader): ApiAddToCartRequest.CartLineItem {
    var item: Item? = null
    var quantity: Quantity? = null
    var compatibilityGroup: Int? = null
    var cartLineNumber: String? = null
    var priceGroup: String? = null
    var parentLineNumber: String? = null
    var priceType: String? = null
    var unitPrice: ApiAddToCartRequest.UnitPrice? = null
    var customInfo: List<CustomInfo>? = null
    reader.beginObject()
    // Bits 2 to 8 track the optional keys. Bits 0, 1 and 9 upward stay set throughout.
    var mask0: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          item = this.itemAdapter.fromJson(reader)
          if (item == null) {
            throw Util.unexpectedNull("item", "item", reader)
          }
        }
        1 -> {
          quantity = this.quantityAdapter.fromJson(reader)
          if (quantity == null) {
            throw Util.unexpectedNull("quantity", "quantity", reader)
          }
        }
        2 -> {
          compatibilityGroup = this.nullableIntAdapter.fromJson(reader)
          // The bit is cleared whenever the key is present, even when its value is JSON null, so
          // an explicit null is passed through instead of the constructor default.
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          cartLineNumber = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          priceGroup = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          parentLineNumber = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          priceType = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          unitPrice = this.nullableUnitPriceAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          customInfo = this.nullableListOfCustomInfoAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
      }
    }
    reader.endObject()
    // Every optional field was read, so the primary constructor can be used directly.
    if (mask0 == -509) {
      // item is checked before quantity, so an object missing both reports item.
      if (item == null) {
        throw Util.missingProperty("item", "item", reader)
      } else if (quantity == null) {
        throw Util.missingProperty("quantity", "quantity", reader)
      }
      return ApiAddToCartRequest.CartLineItem(
        item,
        quantity,
        compatibilityGroup,
        cartLineNumber,
        priceGroup,
        parentLineNumber,
        priceType,
        unitPrice,
        customInfo
      )
    } else {
      // Missing optional fields fall back to their defaults through the synthetic constructor.
      var constructorRef: Constructor<ApiAddToCartRequest.CartLineItem>? = this.constructorRef
      if (constructorRef == null) {
        // The parameter list is the nine field types, then the Int mask, then the
        // DEFAULT_CONSTRUCTOR_MARKER type, which is the shape Kotlin gives a constructor with
        // default arguments. It must match CartLineItem's fields exactly, or
        // getDeclaredConstructor throws NoSuchMethodException.
        constructorRef = ApiAddToCartRequest.CartLineItem::class.java.getDeclaredConstructor(
          Item::class.java,
          Quantity::class.java,
          Integer::class.java,
          java.lang.String::class.java,
          java.lang.String::class.java,
          java.lang.String::class.java,
          java.lang.String::class.java,
          ApiAddToCartRequest.UnitPrice::class.java,
          List::class.java,
          Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        this.constructorRef = constructorRef
      }
      // The array has eleven slots: nine field values, then mask0 at index 9 and a null marker at
      // index 10.
      val args: Array<Any?> = arrayOfNulls<Any?>(11)
      // Required fields are still validated on this path before the reflective call.
      if (item == null) {
        throw Util.missingProperty("item", "item", reader)
      }
      args[0] = item
      if (quantity == null) {
        throw Util.missingProperty("quantity", "quantity", reader)
      }
      args[1] = quantity
      args[2] = compatibilityGroup
      args[3] = cartLineNumber
      args[4] = priceGroup
      args[5] = parentLineNumber
      args[6] = priceType
      args[7] = unitPrice
      args[8] = customInfo
      // Set bits tell the synthetic constructor which parameters to replace with their defaults,
      // so the null values in those slots are not used.
      args[9] = mask0
      args[10] = null
      // newInstance wraps any exception thrown by the constructor in an InvocationTargetException.
      val instance: Any = constructorRef!!.newInstance(*args)
      return instance as ApiAddToCartRequest.CartLineItem
    }
  }
}
