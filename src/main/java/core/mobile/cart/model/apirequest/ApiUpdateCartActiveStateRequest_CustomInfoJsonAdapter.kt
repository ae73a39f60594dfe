/*
 * Converts ApiUpdateCartActiveStateRequest.CustomInfo to and from JSON with eight optional,
 * nullable keys: five strings, a Boolean, an Int and a list of strings. Four shared adapters cover
 * them, and the string adapter is reused for description, group, id, name and type. fromJson
 * clears one bit of mask0 for each key it sees. When all eight keys appear, it calls the
 * constructor directly; otherwise it goes through a cached reflective constructor that takes the
 * mask, so absent keys get their defaults. toJson writes all eight keys in the same order as
 * options.
 */
package core.mobile.cart.model.apirequest

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER

/**
 * Reads and writes [ApiUpdateCartActiveStateRequest.CustomInfo] as JSON.
 */
class ApiUpdateCartActiveStateRequest_CustomInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ApiUpdateCartActiveStateRequest.CustomInfo>() {
    /**
     * A name's position here is its selectName index and decides its bit: index n clears bit 1 shl
     * n, so "order" at index 5 clears 0x20.
     */
    private val options = JsonReader.Options.of(
        "description",
        "group",
        "id",
        "isMandatory",
        "name",
        "order",
        "type",
        "values"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")
    /**
     * The boxed java.lang.Boolean and Integer classes are requested so these adapters accept JSON
     * null instead of demanding a primitive value.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(java.lang.Boolean::class.java, emptySet(), "isMandatory")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Integer::class.java, emptySet(), "order")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "values")

    @Volatile
    private var constructorRef: Constructor<ApiUpdateCartActiveStateRequest.CustomInfo>? = null

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ApiUpdateCartActiveStateRequest.CustomInfo {
        var description: String? = null
        var group: String? = null
        var id: String? = null
        var isMandatory: Boolean? = null
        var name: String? = null
        var order: Int? = null
        var type: String? = null
        var values: List<String>? = null
        // All bits start set; bits 0 through 7 track description through values in the order of
        // options.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    group = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    isMandatory = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    order = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    values = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                -1 -> {
                    // Names outside options are skipped with their full values, so unknown keys
                    // never reach the mask.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all eight low bits of -1 gives -256 (0xFFFFFF00). If only id and name are
        // present, mask0 is -1 with 4 and 0x10 cleared, which is -21; the bits of the other six
        // fields stay set, so those fields take their defaults.
        if (mask0 == -256) {
            return ApiUpdateCartActiveStateRequest.CustomInfo(
                description = description,
                group = group,
                id = id,
                isMandatory = isMandatory,
                name = name,
                order = order,
                type = type,
                values = values
            )
        } else {
            // The parameter types follow the fields in order, with boxed Boolean and Integer for
            // the nullable values, then the primitive int for the mask and the marker class.
            // Integer::class.javaPrimitiveType is the same type as the Integer.TYPE used in the
            // CartChannel adapter.
            val localConstructor = constructorRef ?:
                ApiUpdateCartActiveStateRequest.CustomInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    java.lang.Boolean::class.java,
                    String::class.java,
                    Integer::class.java,
                    String::class.java,
                    List::class.java,
                    Integer::class.javaPrimitiveType,
                    DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // Arguments follow the lookup order. Fields still null because their key was absent
            // are replaced by their defaults, because their mask bits are set.
            return localConstructor.newInstance(
                description,
                group,
                id,
                isMandatory,
                name,
                order,
                type,
                values,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiUpdateCartActiveStateRequest.CustomInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and each nullable value is passed on even
        // when it is null.
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("group")
        nullableStringAdapter.toJson(writer, value.group)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("isMandatory")
        nullableBooleanAdapter.toJson(writer, value.isMandatory)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("order")
        nullableIntAdapter.toJson(writer, value.order)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("values")
        nullableListOfStringAdapter.toJson(writer, value.values)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(64).append("GeneratedJsonAdapter(").append("ApiUpdateCartActiveStateRequest.CustomInfo").append(')').toString()
}
