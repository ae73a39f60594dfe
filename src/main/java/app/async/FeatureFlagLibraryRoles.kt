/*
 * Declares flags numbered 14 to 28 and a getValue that reads one measurement setting per flagId
 * and returns it typed. Flags 14 and 25 to 28 return Boolean, and 15, 16 and 23 return String.
 * Flags 18 and 19 return Long, while 17, 20, 21, 22 and 24 return Int narrowed from Long. Beside
 * these sit a Context constructor that sets up transport factories, an error callback that throws,
 * a package-signature reader and two empty callbacks.
 */
package app.async

import app.measurement.FlagSupplier
import app.measurement.Constants
import com.google.android.gms.internal.measurement.M3_2
import com.google.android.gms.internal.measurement.N3_2
import com.google.android.gms.internal.measurement.O3_2
import com.google.android.gms.internal.measurement.P3_2
import com.google.android.gms.internal.measurement.R3_2
import com.google.android.gms.internal.measurement.S3_2
import com.google.android.gms.internal.measurement.U3_2
import com.google.android.gms.internal.measurement.V3
import com.google.android.gms.internal.measurement.W3_2
import com.google.android.gms.internal.measurement.X3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.internal.measurement.o3_2
import com.google.android.gms.internal.measurement.p3_2
import com.google.android.gms.internal.measurement.q3_2
import com.google.android.gms.internal.measurement.r3_2
import com.google.android.gms.internal.measurement.s3_2
import com.google.android.gms.internal.measurement.t3_2
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import app.adapter.AdapterConfig
import app.adapter.AdapterHolder
import app.bitmap.BitmapRequest
import app.components.LazyValue
import app.destination.TransportDestination
import app.exceptions.ErrorNotImplementedException
import app.transport.ContentType

/**
 * The measurement flag role of FeatureFlag moved out of the holder: flags 14 to 28 and their
 * getValue(), the Google Analytics for Firebase (measurement) phenotype flag reads that the shrinker
 * merged into it. The measurement library does this work; only its own code read these flags.
 */
internal object FeatureFlagLibraryRoles {
        /**
         * Each number is the key that getValue switches on, and the prefix of the name matches the
         * type that getValue returns for it.
         */
        val booleanFlagA = FeatureFlag(14)
        val stringFlagB = FeatureFlag(15)
        val stringFlagC = FeatureFlag(16)
        val intFlagD = FeatureFlag(17)
        val longFlagE = FeatureFlag(18)
        val longFlagF = FeatureFlag(19)
        val intFlagG = FeatureFlag(20)
        val intFlagH = FeatureFlag(21)
        val intFlagI = FeatureFlag(22)
        val stringFlagJ = FeatureFlag(23)
        val intFlagK = FeatureFlag(24)
        val booleanFlagL = FeatureFlag(25)
        val booleanFlagM = FeatureFlag(26)
        val booleanFlagN = FeatureFlag(27)
        val booleanFlagO = FeatureFlag(28)

    /**
     * Each branch ends in a typed cast, so a stored value of another type throws
     * ClassCastException instead of being converted.
     */
    fun getValue(): Any? =
        when (flagId) {
            14 -> {
                r3_2.e.d.d as s3_2
                t3_2.a.b() as Boolean
            }
            // String flags are cast to a nullable type, so a missing value comes back as null.
            15 -> {
                Constants.flags
                f3_2.e.get()
                h3_2.l.b() as String?
            }
            16 -> {
                Constants.flags
                f3_2.e.get()
                h3_2.n.b() as String?
            }
            // The Long is narrowed with toInt, so a value outside the Int range wraps instead of
            // failing; 4294967297 becomes 1.
            17 -> {
                Constants.flags
                f3_2.e.get()
                (h3_2.K.b() as Long).toInt()
            }
            18 -> {
                Constants.flags
                f3_2.e.get()
                h3_2.f0.b() as Long
            }
            19 -> {
                Constants.flags
                f3_2.e.get()
                h3_2.F.b() as Long
            }
            20 -> {
                Constants.flags
                f3_2.e.get()
                (h3_2.t.b() as Long).toInt()
            }
            // Flag 21 reads from a different source pair than 17, 20, 22 and 24, but it is
            // narrowed in the same way.
            21 -> {
                Constants.flags
                P3_2.e.get()
                (R3_2.d.b() as Long).toInt()
            }
            22 -> {
                Constants.flags
                f3_2.e.get()
                (h3_2.j0.b() as Long).toInt()
            }
            23 -> {
                Constants.flags
                f3_2.e.get()
                h3_2.w0.b() as String?
            }
            24 -> {
                Constants.flags
                f3_2.e.get()
                (h3_2.v.b() as Long).toInt()
            }
            25 -> {
                Constants.flags
                M3_2.e.d.d as N3_2
                O3_2.a.b() as Boolean
            }
            26 -> {
                Constants.flags
                S3_2.e.get()
                U3_2.f.b() as Boolean
            }
            27 -> {
                Constants.flags
                o3_2.e.d.d as p3_2
                q3_2.a.b() as Boolean
            }
            else -> {
                V3.e.d.d as W3_2
                X3_2.a.b() as Boolean
            }
        }


    // Moved at stop 23: Google datatransport's JSON/proto transport setup (the Context constructor), RxJava's
    // missing-onError consumer, the package-signature reader and two library listener callbacks
    // (onComplete, onImageLoaded); the holder implemented Consumer, ClickHandler, Listener,
    // AnimationFormat and Composer for them.
    constructor(context: Context, adapterConfig: AdapterConfig) : this(2) {
        // The composer is initialized with the context before getInstance is asked for a factory
        // for the destination key.
        val key = TransportDestination.INSTANCE
        Composer.initialize(context)
        val factory = Composer.getInstance().newFactory(key)
        // The kind 0 holder is built only when the supported encodings include json, while the
        // kind 1 holder is built every time.
        if (TransportDestination.SUPPORTED_ENCODINGS.contains(ContentType("json"))) {
            LazyValue(AdapterHolder(factory, 0))
        }
        LazyValue(AdapterHolder(factory, 1))
    }

    /**
     * The completion and image-loaded callbacks accept their events and do nothing with them.
     */
    override fun onComplete() {}

    /**
     * A null value still yields a cause, a new NullPointerException, along with a null message.
     * The exception is thrown on the caller's thread.
     */
    override fun onError(value: Any?) {
        val throwable = value as Throwable?
        throw ErrorNotImplementedException(throwable?.message, throwable ?: NullPointerException())
    }

    /**
     * An unknown package makes getPackageInfo throw NameNotFoundException, which passes on to the
     * caller. The signatures array itself may be null.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(packageManager: PackageManager, packageName: String): Array<Signature>? =
        packageManager.getPackageInfo(
            packageName, PackageManager.GET_SIGNATURES
        ).signatures

    override fun onImageLoaded(request: BitmapRequest, bitmap: Bitmap) {}
}
