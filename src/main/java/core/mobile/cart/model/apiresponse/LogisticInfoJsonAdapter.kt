/*
 * Parses and writes the six boolean zone flags of LogisticInfo under their snake_case JSON keys
 * with Moshi. fromJson records in a bit mask which keys appeared. When all six keys are present,
 * it calls the plain constructor. Otherwise it calls Kotlin's default-argument constructor through
 * reflection, so each absent flag takes its declared default of false. toJson writes all six keys
 * in a fixed order.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LogisticInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LogisticInfo>() {
    @Volatile
    private var constructorRef: Constructor<LogisticInfo>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("hd_two_day_zones", "hd_next_day_zones",
        "hd_same_day_zones", "cc_two_day_zones", "cc_next_day_zones", "cc_same_day_zones")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "hdTwoDayZones")

    override fun toString(): String = "GeneratedJsonAdapter(LogisticInfo)"

    override fun fromJson(reader: JsonReader): LogisticInfo {
        var hdTwoDayZones: Boolean? = null
        var hdNextDayZones: Boolean? = null
        var hdSameDayZones: Boolean? = null
        var ccTwoDayZones: Boolean? = null
        var ccNextDayZones: Boolean? = null
        var ccSameDayZones: Boolean? = null
        // Bit i stands for option index i: a set bit means the key was not seen and Kotlin should
        // apply the default.
        @Suppress("JoinDeclarationAndAssignment")
        var mask: Int
        reader.beginObject()
        // Starts with all 32 bits set, and field bits 0 to 5 are cleared as their keys are read.
        mask = 0xFFFFFFFF.toInt()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so that flag becomes null rather
                    // than the default false.
                    hdTwoDayZones = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    hdNextDayZones = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    hdSameDayZones = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    ccTwoDayZones = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    ccNextDayZones = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    ccSameDayZones = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC0 has exactly bits 0 to 5 clear, which means every key was seen and no defaults
        // are needed.
        return if (mask == 0xFFFFFFC0.toInt()) {

            LogisticInfo(
                hdTwoDayZones = hdTwoDayZones,
                hdNextDayZones = hdNextDayZones,
                hdSameDayZones = hdSameDayZones,
                ccTwoDayZones = ccTwoDayZones,
                ccNextDayZones = ccNextDayZones,
                ccSameDayZones = ccSameDayZones
            )
        } else {

            // The parameters are the six Booleans, the int mask and the marker type, which is the
            // shape Kotlin gives a constructor that has default arguments.
            val localConstructor: Constructor<LogisticInfo> = this.constructorRef ?:
            LogisticInfo::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // For example, input containing only hd_two_day_zones set to true leaves the mask at
            // 0xFFFFFFFE, so that flag is true and bits 1 to 5 make the other five flags false;
            // the trailing null fills the marker slot.
            localConstructor.newInstance(
                hdTwoDayZones,
                hdNextDayZones,
                hdSameDayZones,
                ccTwoDayZones,
                ccNextDayZones,
                ccSameDayZones,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LogisticInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Unlike fromJson, no defaults apply here: a null flag is passed to the writer as null.
        writer.beginObject()
        writer.name("hd_two_day_zones")
            nullableBooleanAdapter.toJson(writer, value_.hdTwoDayZones)
        writer.name("hd_next_day_zones")
            nullableBooleanAdapter.toJson(writer, value_.hdNextDayZones)
        writer.name("hd_same_day_zones")
            nullableBooleanAdapter.toJson(writer, value_.hdSameDayZones)
        writer.name("cc_two_day_zones")
        nullableBooleanAdapter.toJson(writer, value_.ccTwoDayZones)
        writer.name("cc_next_day_zones")
        nullableBooleanAdapter.toJson(writer, value_.ccNextDayZones)
        writer.name("cc_same_day_zones")
            nullableBooleanAdapter.toJson(writer, value_.ccSameDayZones)
        writer.endObject()
    }
}
