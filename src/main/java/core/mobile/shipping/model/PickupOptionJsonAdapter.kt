/*
 * Converts PickupOption to and from a JSON object, passing each value to a Moshi adapter for its
 * type, including a parameterized List<Store> adapter. Reading walks the object's keys and matches
 * them by index against a fixed name table. It skips unknown keys and leaves absent ones null,
 * since no field is required. Writing emits all three keys in a fixed order.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PickupOptionJsonAdapter(moshi: Moshi) : JsonAdapter<PickupOption>() {
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "PickupOption" + ")"
    }

    private val options: JsonReader.Options = JsonReader.Options.of("description", "isStoreFilterApplicable", "listOfStores")

    private val nullableDescriptionAdapter: JsonAdapter<Description?> = moshi.adapter(Description::class.java, emptySet(), "description")

    /**
     * The boxed Boolean type lets a JSON null or a null flag pass through.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isStoreFilterApplicable")

    /**
     * The element type is erased at runtime, so Types.newParameterizedType builds List<Store> and
     * entries are read as Store rather than as untyped values.
     */
    private val nullableListOfStoreAdapter: JsonAdapter<List<Store>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Store::class.java),
            emptySet(), "listOfStores")

    override fun fromJson(reader: JsonReader): PickupOption {
        var description: Description? = null
        var isStoreFilterApplicable: Boolean? = null
        var listOfStore: List<Store>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> description = nullableDescriptionAdapter.fromJson(reader)
                1 -> isStoreFilterApplicable = nullableBooleanAdapter.fromJson(reader)
                // A missing key leaves null, while an empty array yields an empty list.
                2 -> listOfStore = nullableListOfStoreAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PickupOption(
                description = description,
                isStoreFilterApplicable = isStoreFilterApplicable,
                listOfStores = listOfStore
        )
    }

    override fun toJson(writer: JsonWriter, value_: PickupOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        nullableDescriptionAdapter.toJson(writer, value_.description)
        writer.name("isStoreFilterApplicable")
        nullableBooleanAdapter.toJson(writer, value_.isStoreFilterApplicable)
        writer.name("listOfStores")
        nullableListOfStoreAdapter.toJson(writer, value_.listOfStores)
        writer.endObject()
    }
}
