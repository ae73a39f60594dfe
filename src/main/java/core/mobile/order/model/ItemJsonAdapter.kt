/*
 * Converts Item to and from a JSON object with Moshi. fromJson opens the object and loops until
 * hasNext is false. Each recognized key is routed by its index in options to one of six holders,
 * and unrecognized keys are skipped. It then closes the object and builds Item from the holders.
 * toJson mirrors this, writing the six keys in the same fixed order. Every field is an optional
 * string, so an empty object {} reads as an Item with all six fields null.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ItemJsonAdapter(moshi: Moshi) : JsonAdapter<Item>() {
    /**
     * Order matters: index 0 is brandName and 5 is variantId, matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "brandName",
        "displayName",
        "imageUrl",
        "productId",
        "productType",
        "variantId")

    /**
     * All six fields share this single String adapter, since each one is a nullable string.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "brandName")

    override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(Item)") }

    override fun fromJson(reader: JsonReader): Item {
        reader.beginObject()
        var _brandNameHolder: String? = null
        var _displayNameHolder: String? = null
        var _imageUrlHolder: String? = null
        var _productIdHolder: String? = null
        var _productTypeHolder: String? = null
        var _variantIdHolder: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown key: skip its name and value
                -1 -> {
                    // skipName has to come before skipValue, because when selectName returns -1
                    // the reader is still positioned on the unmatched key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> _brandNameHolder = nullableStringAdapter.fromJson(reader)

                1 -> _displayNameHolder = nullableStringAdapter.fromJson(reader)

                2 -> _imageUrlHolder = nullableStringAdapter.fromJson(reader)

                3 -> _productIdHolder = nullableStringAdapter.fromJson(reader)

                4 -> _productTypeHolder = nullableStringAdapter.fromJson(reader)

                5 -> _variantIdHolder = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return Item(
            brandName = _brandNameHolder,
            displayName = _displayNameHolder,
            imageUrl = _imageUrlHolder,
            productId = _productIdHolder,
            productType = _productTypeHolder,
            variantId = _variantIdHolder)
    }

    override fun toJson(writer: JsonWriter, value_: Item?) {
        // A null Item cannot be written directly. The error message names nullSafe() as the way to
        // accept it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("brandName")
        nullableStringAdapter.toJson(writer, value_.brandName)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("productId")
        nullableStringAdapter.toJson(writer, value_.productId)
        writer.name("productType")
        nullableStringAdapter.toJson(writer, value_.productType)
        writer.name("variantId")
        nullableStringAdapter.toJson(writer, value_.variantId)
        writer.endObject()
    }
}
