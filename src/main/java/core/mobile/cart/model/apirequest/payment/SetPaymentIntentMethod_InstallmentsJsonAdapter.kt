/*
 * Converts SetPaymentIntentMethod.Installments to and from a JSON object with the keys
 * numOfInstallment, installmentsWithoutInterest and deferred, passing each value to an adapter
 * obtained from the supplied Moshi. Reading collects the values in locals and records in a bit
 * mask whether deferred appeared. It then builds the object either through the primary constructor
 * or through a defaults constructor found by reflection and cached after first use.
 */
package core.mobile.cart.model.apirequest.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SetPaymentIntentMethod_InstallmentsJsonAdapter(moshi: Moshi) :
    JsonAdapter<SetPaymentIntentMethod.Installments>() {
    /**
     * The order of these names fixes the indices that selectName returns in fromJson, so
     * reordering them means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("numOfInstallment", "installmentsWithoutInterest", "deferred")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "numOfInstallment")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "installmentsWithoutInterest")
    private val nullableDeferredAdapter: JsonAdapter<SetPaymentIntentMethod.Deferred?> = moshi.adapter(SetPaymentIntentMethod.Deferred::class.java, emptySet(), "deferred")

    /**
     * Filled lazily by fromJson; two threads reading at the same time may both look the
     * constructor up, which only repeats the same reflection.
     */
    @Volatile
    private var constructorRef: Constructor<SetPaymentIntentMethod.Installments>? = null
    override fun toJson(writer: JsonWriter, value: SetPaymentIntentMethod.Installments?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("numOfInstallment")
        intAdapter.toJson(writer, value.numOfInstallment)
        writer.name("installmentsWithoutInterest")
        booleanAdapter.toJson(writer, value.installmentsWithoutInterest)
        writer.name("deferred")
        nullableDeferredAdapter.toJson(writer, value.deferred)
        writer.endObject()
    }

    override fun toString(): String = buildString(57) { append("GeneratedJsonAdapter("); append("SetPaymentIntentMethod.Installments"); append(')') }
    override fun fromJson(reader: JsonReader): SetPaymentIntentMethod.Installments {
        reader.beginObject()
        // Starts with every bit set, and in Kotlin's defaults constructor a set bit means use that
        // parameter's default; only bit 2, for deferred, is ever cleared here.
        var mask0 = -1
        var numOfInstallment: Int? = null
        var installmentsWithoutInterest: Boolean? = null
        var deferred: SetPaymentIntentMethod.Deferred? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue(); continue }
                0 -> {
                    numOfInstallment = intAdapter.fromJson(reader)
                    // An explicit JSON null is rejected at once, while a key that is simply absent
                    // is caught later by missingProperty.
                    if (numOfInstallment == null) throw Util.unexpectedNull("numOfInstallment", "numOfInstallment", reader)
                }
                1 -> {
                    installmentsWithoutInterest = booleanAdapter.fromJson(reader)
                    if (installmentsWithoutInterest == null) throw Util.unexpectedNull("installmentsWithoutInterest", "installmentsWithoutInterest", reader)
                }
                2 -> {
                    deferred = nullableDeferredAdapter.fromJson(reader)
                    // Cleared even when the value read is null, so an explicit null overrides the
                    // default instead of falling back to it.
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // Every optional property was read, so the primary constructor can be used directly.
        return if (mask0 == -5) {
            // -1 with bit 2 cleared is ...11111011, which is -5, so this branch runs only when
            // deferred was present in the JSON.
            SetPaymentIntentMethod.Installments(
                numOfInstallment = numOfInstallment ?: throw Util.missingProperty("numOfInstallment", "numOfInstallment", reader),
                installmentsWithoutInterest = installmentsWithoutInterest ?: throw Util.missingProperty("installmentsWithoutInterest", "installmentsWithoutInterest", reader),
                deferred = deferred
            )
        } else {
            // The lookup signature is the three properties, then the int mask and the marker type
            // that Kotlin appends to a constructor with default arguments.
            val localConstructor: Constructor<SetPaymentIntentMethod.Installments> = this.constructorRef ?: Util.DEFAULT_CONSTRUCTOR_MARKER.let { constructor ->
                SetPaymentIntentMethod.Installments::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    SetPaymentIntentMethod.Deferred::class.java, Int::class.javaPrimitiveType, constructor
                ).also { this.constructorRef = it }
            }
            // The trailing null fills the marker slot; mask0 still has bit 2 set here, so the
            // constructor substitutes deferred's default.
            localConstructor.newInstance(
                numOfInstallment ?: throw Util.missingProperty("numOfInstallment", "numOfInstallment", reader),
                installmentsWithoutInterest ?: throw Util.missingProperty("installmentsWithoutInterest", "installmentsWithoutInterest", reader),
                deferred, mask0, null
            )
        }
    }
}
