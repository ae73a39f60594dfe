package app.config3

import flags.Consumer
import com.google.android.gms.internal.measurement.P3_2
import com.google.android.gms.internal.measurement.R3_2
import com.google.android.gms.internal.measurement.S3_2
import com.google.android.gms.internal.measurement.U3_2
import com.google.android.gms.internal.measurement.Y3_2
import com.google.android.gms.internal.measurement.Z3
import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.gms.internal.measurement.k3_2
import flags.Constants

/**
 * The measurement flag role of ConfigFlags moved out of the holder: get() over kinds 14 to 27 and the
 * shared SELECTOR instances, Google Analytics for Firebase (measurement) phenotype flag reads that the
 * shrinker merged into it (with flags.Consumer, the measurement flag supplier it implemented). The
 * measurement library does this work; only its own code read these flags.
 */
internal object ConfigFlagsLibraryRoles {
   // Reads the measurement flag selected by kind.
   override fun get(): Any? {
      // Each branch touches `Constants.allFlags` and its provider before reading its flag. Kinds
      // 15, 21, 23 and 24 narrow a `Long` to `Int`, dropping the high bits. Any kind outside
      // 14–26, including 27 and 2, uses the `else` flag.
      return when (kind) {
         14 -> {
            Constants.allFlags
            f3_2.e.get()
            h3_2.b.b() as Long
         }
         15 -> {
            Constants.allFlags
            f3_2.e.get()
            (h3_2.o0.b() as Long).toInt()
         }
         16 -> {
            Constants.allFlags
            f3_2.e.get()
            h3_2.T.b() as Long
         }
         17 -> {
            Constants.allFlags
            f3_2.e.get()
            h3_2.S.b() as Long
         }
         18 -> {
            Constants.allFlags
            f3_2.e.get()
            h3_2.E.b() as Long
         }
         19 -> {
            Constants.allFlags
            f3_2.e.get()
            h3_2.t0.b() as Long
         }
         20 -> {
            Constants.allFlags
            P3_2.e.get()
            R3_2.a.b() as Boolean
         }
         21 -> {
            Constants.allFlags
            f3_2.e.get()
            (h3_2.u.b() as Long).toInt()
         }
         22 -> {
            Constants.allFlags
            f3_2.e.get()
            h3_2.c0.b() as String?
         }
         23 -> {
            Constants.allFlags
            f3_2.e.get()
            (h3_2.r0.b() as Long).toInt()
         }
         24 -> {
            Constants.allFlags
            f3_2.e.get()
            (h3_2.B.b() as Long).toInt()
         }
         25 -> {
            Constants.allFlags
            i3_2.e.d.d as j3_2
            (k3_2.a.b() as Long).toInt()
         }
         26 -> {
            Constants.allFlags
            S3_2.e.get()
            U3_2.h.b() as Boolean
         }
         else -> {
            Constants.allFlags
            Y3_2.e.d.d as Z3
            a4_2.a.b() as Boolean
         }
      }
   }

      /**
       * One shared instance per kind. `SELECTOR_27` has no branch of its own and reads the `else`
       * flag.
       */
      val SELECTOR_14 = ConfigFlags(14)
      val SELECTOR_15 = ConfigFlags(15)
      val SELECTOR_16 = ConfigFlags(16)
      val SELECTOR_17 = ConfigFlags(17)
      val SELECTOR_18 = ConfigFlags(18)
      val SELECTOR_19 = ConfigFlags(19)
      val SELECTOR_20 = ConfigFlags(20)
      val SELECTOR_21 = ConfigFlags(21)
      val SELECTOR_22 = ConfigFlags(22)
      val SELECTOR_23 = ConfigFlags(23)
      val SELECTOR_24 = ConfigFlags(24)
      val SELECTOR_25 = ConfigFlags(25)
      val SELECTOR_26 = ConfigFlags(26)
      val SELECTOR_27 = ConfigFlags(27)

}
