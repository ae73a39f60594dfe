package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Converts CustomerDetails to and from JSON objects with seven keys through Moshi, delegating the
 * nested document and name objects to their own adapters. fromJson tracks which keys were present
 * in a bit mask. If every key was seen, it calls the constructor directly. Otherwise it calls the
 * Kotlin default-argument constructor by reflection, passing the mask so absent parameters take
 * their declared defaults. That reflected constructor is looked up once and cached in a volatile
 * field.
 */
class CustomerDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomerDetails>() {
    /**
     * Indexes 0 to 6 here are the when branches in fromJson and the bit positions cleared in
     * mask0.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "ciamID",
            "document",
            "phone",
            "email",
            "name",
            "fpay",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    private val nullableCustomerDetailsDocumentAdapter: JsonAdapter<CustomerDetailsDocument?> =
        moshi.adapter(
            CustomerDetailsDocument::class.java,
            emptySet(),
            "document",
        )

    private val nullableNameAdapter: JsonAdapter<Name?> =
        moshi.adapter(
            Name::class.java,
            emptySet(),
            "name",
        )

    /**
     * fpay has no fixed type, so its value stays as whatever Moshi's Object adapter builds, such
     * as a Map, List, String, Double or Boolean.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(
            Any::class.java,
            emptySet(),
            "fpay",
        )

    /**
     * Volatile so a constructor found on one thread is visible to others; a race at worst repeats
     * the lookup.
     */
    @Volatile private var constructorRef: Constructor<CustomerDetails>? = null

    public override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("CustomerDetails").append(')')
        }

    public override fun fromJson(reader: JsonReader): CustomerDetails {
        var result0: String? = null
        var result1: String? = null
        var result2: CustomerDetailsDocument? = null
        var result3: String? = null
        var result4: String? = null
        var result5: Name? = null
        var result6: Any? = null
        // Starts as all ones; reading key i clears bit i, so a set bit means that parameter was
        // absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    result0 = this.nullableStringAdapter.fromJson(reader)
                    // 0xfffffffe clears bit 0 only, marking id as present even when its JSON value
                    // is null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    result1 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    result2 = this.nullableCustomerDetailsDocumentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    result3 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    result4 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    result5 = this.nullableNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    result6 = this.nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 has the low seven bits cleared, meaning all seven keys appeared. With only id
        // and email present, mask0 is 0xffffffee, so the reflective path runs.
        if (mask0 == 0xffffff80.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return CustomerDetails(
                id = result0,
                ciamID = result1,
                document = result2,
                phone = result3,
                email = result4,
                name = result5,
                fpay = result6,
            )
        } else {
            // The parameter list mirrors the seven fields plus the Int mask and the
            // DefaultConstructorMarker that Kotlin's default-argument constructor takes.
            val localConstructor: Constructor<CustomerDetails> =
                this.constructorRef ?:
                    CustomerDetails::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        CustomerDetailsDocument::class.java,
                        String::class.java,
                        String::class.java,
                        Name::class.java,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java,
                    ).also { this.constructorRef = it }
            // The mask tells the constructor which parameters to default, and the trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(
                result0,
                result1,
                result2,
                result3,
                result4,
                result5,
                result6,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes all seven names in the same order as options, handing null values to each field's
     * adapter.
     */
    public override fun toJson(
        writer: JsonWriter,
        value_: CustomerDetails?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("ciamID")
        this.nullableStringAdapter.toJson(writer, value_.ciamID)
        writer.name("document")
        this.nullableCustomerDetailsDocumentAdapter.toJson(writer, value_.document)
        writer.name("phone")
        this.nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("email")
        this.nullableStringAdapter.toJson(writer, value_.email)
        writer.name("name")
        this.nullableNameAdapter.toJson(writer, value_.name)
        writer.name("fpay")
        this.nullableAnyAdapter.toJson(writer, value_.fpay)
        writer.endObject()
    }
}
