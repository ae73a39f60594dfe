/*
 * Converts CustomInfo to and from JSON with Moshi. fromJson reads known keys through shared
 * delegate adapters and records in a bitmask which keys appeared. If all nine appeared, it calls
 * the primary constructor. Otherwise it calls Kotlin's synthetic defaults constructor, found by
 * reflection and cached in constructorRef, and passes the mask so missing properties get their
 * declared defaults. toJson writes all nine keys in a fixed order.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomInfo>() {
    @Volatile
    private var constructorRef: Constructor<CustomInfo>? = null

    /**
     * Each key's index is also its when branch and its bit number in mask, so reordering must
     * change all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "description",
        "group",
        "id",
        "isMandatory",
        "name",
        "order",
        "type",
        "values",
        "metadata"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * javaObjectType requests the boxed java.lang.Boolean, so the adapter can return null instead
     * of a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMandatory")

    /**
     * Boxed Integer for the same reason, so a JSON null order stays null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "order")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "values"
        )

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(),
            "metadata"
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(${"CustomInfo"})"

    /**
     * The locals start null, and the declared defaults are also null, so the mask only decides
     * which constructor runs.
     */
    override fun fromJson(reader: JsonReader): CustomInfo {
        var description: String? = null
        var group: String? = null
        var id: String? = null
        var isMandatory: Boolean? = null
        var name: String? = null
        var order: Int? = null
        var type: String? = null
        var values: List<String>? = null
        var metadata: Map<String, String>? = null
        // All 32 bits start set. Reading the key with index n clears bit n, so any bit among 0..8
        // still set after the loop marks a missing property.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    // A key that is present with a JSON null still clears its bit, so it counts as
                    // given and is not replaced by a default.
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    group = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    isMandatory = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    order = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    values = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    metadata = nullableMapOfStringStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }
                -1 -> {
                    // An unknown key leaves the mask unchanged.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // After this, mask equals -512 only when bits 0..8 are all cleared, since -1 and not 511
        // is -512. For example, JSON lacking only id leaves bit 2 set, which gives -508, and the
        // else branch runs.
        reader.endObject()

        // Every property was read, so no default values are needed
        return if (mask == -512) {
            CustomInfo(
                description = description,
                group = group,
                id = id,
                isMandatory = isMandatory,
                name = name,
                order = order,
                type = type,
                values = values,
                metadata = metadata
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<CustomInfo> = this.constructorRef
                ?: CustomInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    List::class.java,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the getDeclaredConstructor order: the nine property values, then
            // mask, whose set bits tell the constructor which parameters to replace with defaults,
            // then null for the marker slot. The null locals passed for missing properties are
            // ignored.
            localConstructor.newInstance(
                description,
                group,
                id,
                isMandatory,
                name,
                order,
                type,
                values,
                metadata,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CustomInfo?) {
        // Only a null CustomInfo itself is rejected; its null fields pass through the nullable
        // delegates.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All nine keys are written in options order whatever the parsed input held, so keys
        // absent on input come back as null values.
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("group")
        nullableStringAdapter.toJson(writer, value_.group)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("isMandatory")
        nullableBooleanAdapter.toJson(writer, value_.isMandatory)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("order")
        nullableIntAdapter.toJson(writer, value_.order)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("values")
        nullableListOfStringAdapter.toJson(writer, value_.values)
        writer.name("metadata")
        nullableMapOfStringStringAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }
}
