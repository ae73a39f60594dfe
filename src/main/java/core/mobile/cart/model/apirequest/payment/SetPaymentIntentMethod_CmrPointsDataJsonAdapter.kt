/*
 * Converts SetPaymentIntentMethod.CmrPointsData to and from a JSON object with five required keys:
 * three strings, an integer points count and a nested Amount object. The nested value is read and
 * written through the adapter Moshi resolves for Amount, so that adapter's rules apply inside
 * "amount". A null value throws as soon as it is read, and an absent key throws after the object
 * closes, checked in declaration order. Unknown keys are skipped.
 */
package core.mobile.cart.model.apirequest.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated adapter for serializing/deserializing the CmrPointsData class
 */
class SetPaymentIntentMethod_CmrPointsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SetPaymentIntentMethod.CmrPointsData>() {
    /**
     * Indexes 0 to 4 correspond to the when branches in fromJson, so the two lists must stay in
     * step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "paymentOptionId",
        "pointId",
        "points",
        "amount",
        "pointGroup"
    )

    /**
     * This single string adapter serves paymentOptionId, pointId and pointGroup.
     */
    private val stringAdapter: JsonAdapter<String> = 
        moshi.adapter(String::class.java, emptySet(), "paymentOptionId")
    /**
     * Int::class.java is Kotlin's primitive int class here.
     */
    private val intAdapter: JsonAdapter<Int> = 
        moshi.adapter(Int::class.java, emptySet(), "points")
    private val amountAdapter: JsonAdapter<SetPaymentIntentMethod.Amount> = 
        moshi.adapter(SetPaymentIntentMethod.Amount::class.java, emptySet(), "amount")

    override fun toString(): String = 
        "GeneratedJsonAdapter(SetPaymentIntentMethod.CmrPointsData)"

    override fun fromJson(reader: JsonReader): SetPaymentIntentMethod.CmrPointsData {
        var paymentOptionId: String? = null
        var pointId: String? = null
        var points: Int? = null
        var amount: SetPaymentIntentMethod.Amount? = null
        var pointGroup: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    paymentOptionId = stringAdapter.fromJson(reader)
                    if (paymentOptionId == null) {
                        throw Util.unexpectedNull("paymentOptionId", "paymentOptionId", reader)
                    }
                }
                1 -> {
                    pointId = stringAdapter.fromJson(reader)
                    if (pointId == null) {
                        throw Util.unexpectedNull("pointId", "pointId", reader)
                    }
                }
                2 -> {
                    points = intAdapter.fromJson(reader)
                    if (points == null) {
                        throw Util.unexpectedNull("points", "points", reader)
                    }
                }
                3 -> {
                    // An error inside the nested amount object, such as an absent fraction key, is
                    // thrown from this call before the outer object is finished.
                    amount = amountAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }
                4 -> {
                    pointGroup = stringAdapter.fromJson(reader)
                    if (pointGroup == null) {
                        throw Util.unexpectedNull("pointGroup", "pointGroup", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Check for missing required properties
        if (paymentOptionId == null) {
            throw Util.missingProperty("paymentOptionId", "paymentOptionId", reader)
        }
        if (pointId == null) {
            throw Util.missingProperty("pointId", "pointId", reader)
        }
        if (points == null) {
            throw Util.missingProperty("points", "points", reader)
        }
        if (amount == null) {
            throw Util.missingProperty("amount", "amount", reader)
        }
        if (pointGroup == null) {
            throw Util.missingProperty("pointGroup", "pointGroup", reader)
        }

        // The arguments are positional and follow the constructor's order, so reordering the
        // properties of CmrPointsData means changing this call.
        return SetPaymentIntentMethod.CmrPointsData(paymentOptionId, pointId, points, amount, pointGroup)
    }

    override fun toJson(writer: JsonWriter, value: SetPaymentIntentMethod.CmrPointsData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("paymentOptionId")
        stringAdapter.toJson(writer, value.paymentOptionId)
        writer.name("pointId")
        stringAdapter.toJson(writer, value.pointId)
        writer.name("points")
        intAdapter.toJson(writer, value.points)
        writer.name("amount")
        // Writes amount as a nested object through the resolved Amount adapter.
        amountAdapter.toJson(writer, value.amount)
        writer.name("pointGroup")
        stringAdapter.toJson(writer, value.pointGroup)
        writer.endObject()
    }
}
