package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Item>() {
  /**
   * selectName returns an index into this list, so the order here must match the branch numbers in
   * fromJson; reordering one without the other would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "imageUrl",
      "productId",
      "productType",
      "variantId",
      "displayName",
      "brandId",
      "brandName",
      "sellerId",
      "attributes",
      "globalCategory"
  )

  /**
   * One instance serves all nine String? fields of Item.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "imageUrl")

  private val nullableAttributeAdapter: JsonAdapter<Attribute?> = moshi.adapter(Attribute::class.java, emptySet(), "attributes")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(Item)") }

  /**
   * Each local starts at null and only changes when its key appears, so missing keys never fail
   * parsing; if a key appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): Item {
    reader.beginObject()
    var imageUrl: String? = null
    var productId: String? = null
    var productType: String? = null
    var variantId: String? = null
    var displayName: String? = null
    var brandId: String? = null
    var brandName: String? = null
    var sellerId: String? = null
    var attributes : Attribute? = null
    var globalCategory : String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next key, so extra keys
          // are ignored.
          reader.skipValue()
        }

        0 -> imageUrl = nullableStringAdapter.fromJson(reader)
        1 -> productId = nullableStringAdapter.fromJson(reader)
        2 -> productType = nullableStringAdapter.fromJson(reader)
        3 -> variantId = nullableStringAdapter.fromJson(reader)
        4 -> displayName = nullableStringAdapter.fromJson(reader)
        5 -> brandId = nullableStringAdapter.fromJson(reader)
        6 -> brandName = nullableStringAdapter.fromJson(reader)
        7 -> sellerId = nullableStringAdapter.fromJson(reader)
        8 -> attributes = nullableAttributeAdapter.fromJson(reader)
        9 -> globalCategory = nullableStringAdapter.fromJson(reader)
      }
    }
    // The object must be closed after the loop so the reader ends past this object before the
    // caller continues reading.
    reader.endObject()
    return Item(
        imageUrl = imageUrl,
        productId = productId,
        productType = productType,
        variantId = variantId,
        displayName = displayName,
        brandId = brandId,
        brandName = brandName,
        sellerId = sellerId,
        attributes = attributes,
        globalCategory = globalCategory
    )
  }

  /**
   * Reads and writes Item as a JSON object through Moshi, with one nullable-string adapter shared
   * by nine fields and a separate adapter for the nested Attribute. fromJson matches each name
   * against a fixed option table, keeps each matched value in a local, and builds the Item only
   * after the object closes. toJson writes all ten keys in the same order as the table.
   */
  override fun toJson(writer: JsonWriter, value_: Item?) {
    // Null is rejected instead of being written as JSON null; wrapping the adapter with nullSafe()
    // handles that case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // When the writer's serializeNulls is off, as in Moshi's default, a null field such as brandId
    // drops both its name and its value from the output.
    writer.beginObject()
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("productId")
    nullableStringAdapter.toJson(writer, value_.productId)
    writer.name("productType")
    nullableStringAdapter.toJson(writer, value_.productType)
    writer.name("variantId")
    nullableStringAdapter.toJson(writer, value_.variantId)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("brandId")
    nullableStringAdapter.toJson(writer, value_.brandId)
    writer.name("brandName")
    nullableStringAdapter.toJson(writer, value_.brandName)
    writer.name("sellerId")
    nullableStringAdapter.toJson(writer, value_.sellerId)
    writer.name("attributes")
    nullableAttributeAdapter.toJson(writer, value_.attributes)
    writer.name("globalCategory")
    nullableStringAdapter.toJson(writer, value_.globalCategory)
    writer.endObject()
  }
}
