/*
 * Converts Evidence objects to and from JSON objects with ten string keys, using one shared
 * nullable String adapter. toJson writes every key in a fixed order. fromJson reads keys in any
 * order, skips unknown ones, and records in mask0 which of eight tracked keys it saw. When all
 * eight appear it calls the Evidence constructor directly. Otherwise it calls the Kotlin defaults
 * constructor by reflection, looking it up once and caching it in constructorRef.
 */
package core.mobile.session.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


class EvidenceJsonAdapter(moshi: Moshi) : JsonAdapter<Evidence>() {
    /**
     * selectName returns the position of a key in this list, so the when branches in fromJson, and
     * the bit each branch clears, depend on this order; changing the order means changing both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("appIdentifier", "customerDevice", "deviceIdentifier",
            "externalLocation", "ipDevice", "macAddressDevice", "serverAppIdentifier",
            "systemDevice", "versionSystemDevice",
            "version")

    /**
     * A single adapter serves all ten properties because each is a nullable String; the name given
     * is the first property's.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "appIdentifier")

    @Volatile
    private var constructorRef: Constructor<Evidence>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Evidence)"


    /**
     * The caller must not pass null; wrapping this adapter in nullSafe() handles null values
     * before they reach here.
     */
    override fun toJson(writer: JsonWriter, value_: Evidence?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appIdentifier")
        nullableStringAdapter.toJson(writer, value_.appIdentifier)
        writer.name("customerDevice")
        nullableStringAdapter.toJson(writer, value_.customerDevice)
        writer.name("deviceIdentifier")
        nullableStringAdapter.toJson(writer, value_.deviceIdentifier)
        writer.name("externalLocation")
        nullableStringAdapter.toJson(writer, value_.externalLocation)
        writer.name("ipDevice")
        nullableStringAdapter.toJson(writer, value_.ipDevice)
        writer.name("macAddressDevice")
        nullableStringAdapter.toJson(writer, value_.macAddressDevice)
        writer.name("serverAppIdentifier")
        nullableStringAdapter.toJson(writer, value_.serverAppIdentifier)
        writer.name("systemDevice")
        nullableStringAdapter.toJson(writer, value_.systemDevice)
        writer.name("versionSystemDevice")
        nullableStringAdapter.toJson(writer, value_.versionSystemDevice)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    /**
     * Absent keys leave their local at null, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): Evidence {
        // All bits start set; each tracked key clears its bit when read, even if its value is JSON
        // null, so a present null is kept as null rather than replaced by a default.
        var mask0 = -1
        reader.beginObject()
        var appIdentifier: String? = null
        var customerDevice: String? = null
        var deviceIdentifier: String? = null
        var externalLocation: String? = null
        var ipDevice: String? = null
        var macAddressDevice: String? = null
        var serverAppIdentifier: String? = null
        var systemDevice: String? = null
        var versionSystemDevice: String? = null
        var version: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its value are consumed, so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    appIdentifier = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    customerDevice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                // deviceIdentifier and, below, systemDevice do not touch mask0, so their presence
                // never changes which constructor is chosen.
                2 -> deviceIdentifier = nullableStringAdapter.fromJson(reader)
                3 -> {
                    externalLocation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    ipDevice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    macAddressDevice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    serverAppIdentifier = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> systemDevice = nullableStringAdapter.fromJson(reader)
                8 -> {
                    versionSystemDevice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                else -> {

                }
            }
        }

        reader.endObject()
        // Every property with a default was read, so the primary constructor can be used directly
        return if (mask0 == -892) {
            Evidence(
                appIdentifier = appIdentifier,
                customerDevice = customerDevice,
                deviceIdentifier = deviceIdentifier,
                externalLocation = externalLocation,
                ipDevice = ipDevice,
                macAddressDevice = macAddressDevice,
                serverAppIdentifier = serverAppIdentifier,
                systemDevice = systemDevice,
                versionSystemDevice = versionSystemDevice,
                version = version
            )
        } else {
            // The lookup matches ten String parameters, the Int mask and the marker type; the set
            // bits of mask0 tell that constructor which arguments to replace with their defaults,
            // and the trailing null fills the marker slot.
            val localConstructor: Constructor<Evidence> = this.constructorRef ?:
            Evidence::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            localConstructor.newInstance(appIdentifier, customerDevice, deviceIdentifier,
                externalLocation, ipDevice, macAddressDevice, serverAppIdentifier, systemDevice, versionSystemDevice,
                version,
                mask0, null)
        }
    }
}
