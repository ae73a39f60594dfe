/*
 * Reads and writes ApiPaymentMethods as a JSON object holding two arrays. Each array goes to a
 * Moshi adapter for a parameterized List type. Element parsing is left to the adapter Moshi
 * supplies for ApiCard or ApiGiftCard.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiPaymentMethodsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPaymentMethods>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("cards", "giftcards")

    /**
     * The element type must be passed through Types.newParameterizedType, because List<ApiCard>
     * alone loses its type argument at runtime.
     */
    private val nullableListOfApiCardAdapter =
        moshi.adapter<List<ApiCard>?>(
            Types.newParameterizedType(List::class.java, ApiCard::class.java),
            emptySet(),
            "cards"
        )

    private val nullableListOfApiGiftCardAdapter =
        moshi.adapter<List<ApiGiftCard>?>(
            Types.newParameterizedType(List::class.java, ApiGiftCard::class.java),
            emptySet(),
            "giftcards"
        )

    override fun toString(): String = "GeneratedJsonAdapter(ApiPaymentMethods)"

    override fun fromJson(reader: JsonReader): ApiPaymentMethods {
        reader.beginObject()

        var cards: List<ApiCard>? = null
        var giftcards: List<ApiGiftCard>? = null

        // A missing array key keeps its list null rather than empty, so callers can tell null
        // apart from [].
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cards = nullableListOfApiCardAdapter.fromJson(reader)
                1 -> giftcards = nullableListOfApiGiftCardAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys such as "total" are consumed name first, then value, so the
                    // loop stays aligned with the input.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return ApiPaymentMethods(cards = cards, giftcards = giftcards)
    }

    override fun toJson(writer: JsonWriter, value_: ApiPaymentMethods?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written in a fixed order, whether or not the lists are null.
        writer.beginObject()
        writer.name("cards")
        nullableListOfApiCardAdapter.toJson(writer, value_.cards)
        writer.name("giftcards")
        nullableListOfApiGiftCardAdapter.toJson(writer, value_.giftcards)
        writer.endObject()
    }
}
