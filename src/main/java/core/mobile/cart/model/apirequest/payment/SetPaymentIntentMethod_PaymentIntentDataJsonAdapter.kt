/*
 * Converts SetPaymentIntentMethod.PaymentIntentData to and from a JSON object with eleven keys,
 * several of which differ from the property names: cardNumber, securityCode and point fill
 * giftCardNumber, giftCardPIN and cmrPointsData. Each value goes through a type-specific adapter
 * taken from the supplied Moshi, and nested RedirectUrls and Installments values go through
 * whatever adapters Moshi resolves for those types. fromJson tracks in a bit mask which optional
 * keys appeared and chooses between the primary constructor and a cached reflective defaults
 * constructor. paymentOptionId is the one value that must be present and non-null.
 */
package core.mobile.cart.model.apirequest.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import core.mobile.cart.model.apirequest.postdata.UnsavedPaymentMethod
import java.lang.reflect.Constructor

class SetPaymentIntentMethod_PaymentIntentDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<SetPaymentIntentMethod.PaymentIntentData>() {
    /**
     * The index order here drives the when branches in fromJson and the bit each branch clears:
     * option n clears bit n.
     */
    private val options = JsonReader.Options.of("captureIntentId", "cardId", "paymentOptionId", "redirectUrls", "installments",
        "cardNumber", "securityCode", "timezoneOffset", "unsavedPaymentMethods", "walletMode", "point")
    /**
     * Shared by captureIntentId, cardId, the two gift card fields and walletMode.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "captureIntentId")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "paymentOptionId")
    private val nullableRedirectUrlsAdapter = moshi.adapter<SetPaymentIntentMethod.RedirectUrls?>(SetPaymentIntentMethod.RedirectUrls::class.java, emptySet(), "redirectUrls")
    private val nullableInstallmentsAdapter = moshi.adapter<SetPaymentIntentMethod.Installments?>(SetPaymentIntentMethod.Installments::class.java, emptySet(), "installments")
    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null can be read as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "timezoneOffset")
    /**
     * Built as a parameterized List type so that the adapter for UnsavedPaymentMethod is applied
     * to each entry.
     */
    private val nullableListOfUnsavedPaymentMethodAdapter: JsonAdapter<List<UnsavedPaymentMethod>?> =
        moshi.adapter(Types.newParameterizedType(
            MutableList::class.java,
            UnsavedPaymentMethod::class.java
        ), emptySet(), "unsavedPaymentMethods")
    private val nullableCmrPointsDataAdapter = moshi.adapter<SetPaymentIntentMethod.CmrPointsData?>(SetPaymentIntentMethod.CmrPointsData::class.java, emptySet(), "cmrPointsData")

    @Volatile
    private var constructorRef: Constructor<SetPaymentIntentMethod.PaymentIntentData>? = null
    override fun toJson(writer: JsonWriter, value: SetPaymentIntentMethod.PaymentIntentData?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every key is written in a fixed order, including those whose value is null; whether null
        // pairs actually appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("captureIntentId")
        nullableStringAdapter.toJson(writer, value.captureIntentId)
        writer.name("cardId")
        nullableStringAdapter.toJson(writer, value.cardId)
        writer.name("paymentOptionId")
        stringAdapter.toJson(writer, value.paymentOptionId)
        writer.name("redirectUrls")
        nullableRedirectUrlsAdapter.toJson(writer, value.redirectUrls)
        writer.name("installments")
        nullableInstallmentsAdapter.toJson(writer, value.installments)
        writer.name("cardNumber")
        nullableStringAdapter.toJson(writer, value.giftCardNumber)
        writer.name("securityCode")
        nullableStringAdapter.toJson(writer, value.giftCardPIN)
        writer.name("timezoneOffset")
        nullableIntAdapter.toJson(writer, value.timezoneOffset)
        writer.name("unsavedPaymentMethods")
        nullableListOfUnsavedPaymentMethodAdapter.toJson(writer, value.unsavedPaymentMethods)
        writer.name("walletMode")
        nullableStringAdapter.toJson(writer, value.walletMode)
        writer.name("point")
        nullableCmrPointsDataAdapter.toJson(writer, value.cmrPointsData)
        writer.endObject()
    }

    override fun toString(): String = buildString(62) { append("GeneratedJsonAdapter("); append("SetPaymentIntentMethod.PaymentIntentData"); append(')') }
    override fun fromJson(reader: JsonReader): SetPaymentIntentMethod.PaymentIntentData {
        reader.beginObject()
        // All bits start set, meaning use the default; each optional branch clears its own bit,
        // while bit 2, for paymentOptionId, is never cleared.
        var mask0 = -1
        var captureIntentId: String? = null
        var cardId: String? = null
        var paymentOptionId: String? = null
        var redirectUrls: SetPaymentIntentMethod.RedirectUrls? = null
        var installments: SetPaymentIntentMethod.Installments? = null
        var giftCardNumber: String? = null
        var giftCardPIN: String? = null
        var timezoneOffset: Int? = null
        var unsavedPaymentMethods: List<UnsavedPaymentMethod>? = null
        var walletMode: String? = null
        var cmrPointsData: SetPaymentIntentMethod.CmrPointsData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    captureIntentId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    cardId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    paymentOptionId = stringAdapter.fromJson(reader)
                    // Only this key rejects an explicit null; every other key accepts null and
                    // still records it as supplied.
                    if (paymentOptionId == null) throw Util.unexpectedNull("paymentOptionId", "paymentOptionId", reader)
                }
                3 -> {
                    redirectUrls = nullableRedirectUrlsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    installments = nullableInstallmentsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    giftCardNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    giftCardPIN = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    timezoneOffset = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    unsavedPaymentMethods = nullableListOfUnsavedPaymentMethodAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    walletMode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    cmrPointsData = nullableCmrPointsDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
            }
        }
        reader.endObject()
        // Every optional property was read, so the primary constructor can be used directly.
        return if (mask0 == -2044) {
            // When every optional key is seen, ten bits are cleared: 0x7FB is 2043, and -1 minus
            // 2043 gives -2044. One absent optional key leaves its bit set and sends control to
            // the else branch.
            SetPaymentIntentMethod.PaymentIntentData(
                captureIntentId = captureIntentId,
                cardId = cardId,
                paymentOptionId = paymentOptionId ?: throw Util.missingProperty("paymentOptionId",
                    "paymentOptionId", reader),
                redirectUrls = redirectUrls,
                installments = installments,
                giftCardNumber = giftCardNumber,
                giftCardPIN = giftCardPIN,
                timezoneOffset = timezoneOffset,
                unsavedPaymentMethods = unsavedPaymentMethods,
                walletMode = walletMode,
                cmrPointsData = cmrPointsData
            )
        } else {
            // The parameter list mirrors the eleven properties, with the nullable Int as boxed
            // Integer and the list as raw List, followed by the int mask and the defaults marker;
            // getDeclaredConstructor throws if this does not match the class.
            val localConstructor: Constructor<SetPaymentIntentMethod.PaymentIntentData> = this.constructorRef ?: Util.DEFAULT_CONSTRUCTOR_MARKER.let { constructor ->
                SetPaymentIntentMethod.PaymentIntentData::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, SetPaymentIntentMethod.RedirectUrls::class.java,
                    SetPaymentIntentMethod.Installments::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, List::class.java, String::class.java, SetPaymentIntentMethod.CmrPointsData::class.java,
                    Int::class.javaPrimitiveType, constructor
                ).also { this.constructorRef = it }
            }
            // For example, JSON that holds only paymentOptionId leaves mask0 at -1, so every
            // optional parameter takes its declared default and the nulls passed for them are
            // ignored.
            localConstructor.newInstance(captureIntentId, cardId,
                paymentOptionId ?: throw Util.missingProperty("paymentOptionId", "paymentOptionId", reader),
                redirectUrls, installments, giftCardNumber, giftCardPIN, timezoneOffset, unsavedPaymentMethods, walletMode, cmrPointsData, mask0, null)
        }
    }
}
