/*
 * Reads and writes ApiDeleteCouponRequest as a JSON object with "data" and "metadata" members.
 * Member order in the input does not matter, and unknown names are skipped. mask0 tracks whether
 * "metadata" was present; when it was absent, the object is built through the reflective
 * default-argument constructor stored in constructorRef, so metadata gets its declared default of
 * null.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiDeleteCouponRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApiDeleteCouponRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data", "metadata")
    private val deleteCouponDataAdapter: JsonAdapter<DeleteCouponData> = moshi.adapter(DeleteCouponData::class.java, emptySet(), "data")
    private val nullableMetaDataAdapter: JsonAdapter<MetaData?> = moshi.adapter(MetaData::class.java, emptySet(), "metadata")

    override fun toString(): String = "GeneratedJsonAdapter(".plus("ApiDeleteCouponRequest").plus(")")

    override fun fromJson(reader: JsonReader): ApiDeleteCouponRequest {
        var mask0 = -1
        var deleteCouponData: DeleteCouponData? = null
        var metaData: MetaData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // data must be present and non-null: a null throws unexpectedNull here, and
                // absence throws missingProperty when the object is built.
                0 -> deleteCouponData = this.deleteCouponDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_","data", reader)
                // mask0 and 2.inv() clears bit 1, so -1 becomes -3. This also happens for an
                // explicit null, so that null is passed on directly.
                1 -> { metaData = this.nullableMetaDataAdapter.fromJson(reader); mask0 = mask0 and 2.inv() }
            }
        }
        reader.endObject()
        // The right side equals -3 because 2 shl 31 overflows to 0 and 0 - 1 is -1, so the plain
        // constructor is used only when "metadata" was read.
        return if (mask0 == (2.inv() and ((2 shl 31) - 1))) ApiDeleteCouponRequest(deleteCouponData ?: throw Util.missingProperty("data_","data", reader),metaData) else {
            val localConstructor : Constructor<ApiDeleteCouponRequest> = this.constructorRef ?: ApiDeleteCouponRequest::class.java.getDeclaredConstructor(DeleteCouponData::class.java, MetaData::class.java,Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(deleteCouponData ?: throw Util.missingProperty("data_","data", reader), metaData,mask0,null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiDeleteCouponRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.deleteCouponDataAdapter.toJson(writer, value_.data)
        writer.name("metadata")
        this.nullableMetaDataAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<ApiDeleteCouponRequest>? = null
}
