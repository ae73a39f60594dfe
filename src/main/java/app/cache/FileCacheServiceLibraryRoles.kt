package app.cache

import flags.Consumer
import com.google.android.gms.internal.measurement.P3_2
import com.google.android.gms.internal.measurement.R3_2
import com.google.android.gms.internal.measurement.S3_2
import com.google.android.gms.internal.measurement.U3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.internal.measurement.u3_2
import com.google.android.gms.internal.measurement.v3_2
import com.google.android.gms.internal.measurement.w3_2
import com.google.android.gms.internal.measurement.x3_2
import com.google.android.gms.internal.measurement.y3_2
import com.google.android.gms.internal.measurement.z3_2
import flags.Constants

/**
 * The measurement flag role of FileCacheService moved out of the holder: get() over kinds 14 to 27 and
 * the shared SELECTOR instances, Google Analytics for Firebase (measurement) phenotype flag reads that
 * the shrinker merged into it (with flags.Consumer, the measurement flag supplier it implemented).
 * The measurement library does this work; only its own code read these flags.
 */
internal object FileCacheServiceLibraryRoles {
   // Reads the measurement flag selected by kind.
   override fun get(): Any? {
      // Same rules as in `ConfigFlags`: kinds 15, 19, 21 and 27 narrow a `Long` to `Int`. Any kind
      // outside 14–26 reads the `else` flag.
      return when (kind) {
         14 -> {
            Constants.allFlags
            S3_2.e.get()
            U3_2.c.b() as Boolean
         }
         15 -> {
            Constants.allFlags
            f3_2.e.get()
            (h3_2.k0.b() as Long).toInt()
         }
         16 -> {
            Constants.allFlags
            f3_2.e.get()
            h3_2.A.b() as Long
         }
         17 -> {
            Constants.allFlags
            f3_2.e.get()
            h3_2.R.b() as Long
         }
         18 -> {
            Constants.allFlags
            f3_2.e.get()
            h3_2.i.b() as Long
         }
         19 -> {
            Constants.allFlags
            f3_2.e.get()
            (h3_2.s0.b() as Long).toInt()
         }
         20 -> {
            Constants.allFlags
            P3_2.e.get()
            R3_2.f.b() as String?
         }
         21 -> {
            Constants.allFlags
            f3_2.e.get()
            (h3_2.q.b() as Long).toInt()
         }
         22 -> {
            Constants.allFlags
            f3_2.e.get()
            h3_2.Y.b() as String?
         }
         23 -> {
            Constants.allFlags
            f3_2.e.get()
            h3_2.Z.b() as Long
         }
         24 -> {
            Constants.allFlags
            x3_2.e.d.d as y3_2
            z3_2.b.b() as Boolean
         }
         25 -> {
            Constants.allFlags
            u3_2.e.d.d as v3_2
            w3_2.a.b() as Boolean
         }
         26 -> {
            Constants.allFlags
            S3_2.e.get()
            U3_2.g.b() as Boolean
         }
         else -> {
            Constants.allFlags
            f3_2.e.get()
            (h3_2.n0.b() as Long).toInt()
         }
      }
   }

      val SELECTOR_14 = FileCacheService(14)
      val SELECTOR_15 = FileCacheService(15)
      val SELECTOR_16 = FileCacheService(16)
      val SELECTOR_17 = FileCacheService(17)
      val SELECTOR_18 = FileCacheService(18)
      val SELECTOR_19 = FileCacheService(19)
      val SELECTOR_20 = FileCacheService(20)
      val SELECTOR_21 = FileCacheService(21)
      val SELECTOR_22 = FileCacheService(22)
      val SELECTOR_23 = FileCacheService(23)
      val SELECTOR_24 = FileCacheService(24)
      val SELECTOR_25 = FileCacheService(25)
      val SELECTOR_26 = FileCacheService(26)
      val SELECTOR_27 = FileCacheService(27)

}
