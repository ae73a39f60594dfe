/*
 * Reads and writes CatalystAccount, tracking whether id and type appeared so that absent ones fall
 * back to the data class defaults. A bit mask records the keys seen. When both keys arrive, the
 * normal constructor is used; otherwise Kotlin's default-arguments constructor is looked up by
 * reflection, cached, and given the mask.
 */
package core.mobile.session.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Адаптер для DTO аккаунта Catalyst.
 */
class CatalystAccountJsonAdapter(moshi: Moshi) : JsonAdapter<CatalystAccount>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            kotlin.String::class.java,
            emptySet(),
            "id",
        )

    @Volatile private var constructorRef: Constructor<CatalystAccount>? = null

    override fun fromJson(reader: JsonReader): CatalystAccount {
        reader.beginObject()
        var id: kotlin.String? = null
        var type: kotlin.String? = null
        // Сброшенный бит означает, что поле пришло в JSON.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present must not be null: "id": null throws unexpectedNull
                    // rather than taking the default.
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = (mask and 1.inv())
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                    mask = (mask and 2.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 and 1 of -1 gives -4, which means both keys were read, so both casts
        // succeed.
        if (mask == -4) return CatalystAccount(id = id as String, type = type as String)
        // Иначе недостающие поля берут значения по умолчанию через синтетический конструктор.
        val localConstructor = constructorRef ?: CatalystAccount::class.java.getDeclaredConstructor(
            kotlin.String::class.java,
            kotlin.String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Set bits tell the constructor which parameters to default. With only id read, mask is
        // -2, bit 1 stays set, and type becomes the empty string.
        return localConstructor.newInstance(id, type, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: CatalystAccount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CatalystAccount)"
}
