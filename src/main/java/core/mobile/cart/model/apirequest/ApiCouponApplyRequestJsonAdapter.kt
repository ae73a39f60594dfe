/*
 * Converts ApiCouponApplyRequest to and from a JSON object keyed "data" and "metadata". fromJson
 * accepts the keys in any order, skips unknown ones and records in mask0 whether "metadata"
 * appeared. When it did not, fromJson calls Kotlin's synthetic default-argument constructor, which
 * it looks up once and caches in constructorRef, so the class's default for metadata applies.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiCouponApplyRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCouponApplyRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data", "metadata")
    private val applyCouponDataAdapter: JsonAdapter<ApplyCouponData> = moshi.adapter(ApplyCouponData::class.java, emptySet(), "data")
    private val nullableMetaDataAdapter: JsonAdapter<MetaData?> = moshi.adapter(MetaData::class.java, emptySet(), "metadata")

    override fun toString(): String = "GeneratedJsonAdapter(".plus("ApiCouponApplyRequest").plus(")")

    override fun fromJson(reader: JsonReader): ApiCouponApplyRequest {
        var mask0 = -1
        var applyCouponData: ApplyCouponData? = null
        var metaData: MetaData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A JSON null for "data" fails here, while a missing "data" key fails later with
                // missingProperty.
                0 -> applyCouponData = this.applyCouponDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_","data", reader)
                // Clearing bit 1 (value 2) marks metadata as supplied even when its JSON value is
                // null, so an explicit null is passed instead of the default.
                1 -> { metaData = this.nullableMetaDataAdapter.fromJson(reader); mask0 = mask0 and 2.inv() }
            }
        }
        reader.endObject()
        // (2 shl 31) - 1 is -1 because the shift overflows an Int to 0, so the test is mask0 ==
        // -3. That holds only after "metadata" was read; otherwise mask0 stays -1 and the
        // default-argument path below runs.
        return if (mask0 == (2.inv() and ((2 shl 31) - 1))) ApiCouponApplyRequest(applyCouponData ?: throw Util.missingProperty("data_","data", reader),metaData) else {
            val localConstructor : Constructor<ApiCouponApplyRequest> = this.constructorRef ?: ApiCouponApplyRequest::class.java.getDeclaredConstructor(ApplyCouponData::class.java, MetaData::class.java,Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(applyCouponData ?: throw Util.missingProperty("data_","data", reader), metaData,mask0,null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiCouponApplyRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.applyCouponDataAdapter.toJson(writer, value_.data)
        writer.name("metadata")
        this.nullableMetaDataAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<ApiCouponApplyRequest>? = null
}
