/*
 * Serves configuration values by index. zza picks one branch per index, touches that branch's
 * source objects in order and returns the last value read, cast to Boolean, String, Long or Int. b
 * and q are menu callbacks that do no work. The companion builds one FlagProvider for each index
 * from 14 to 28.
 */
package flags

import q.v_2
import com.google.android.gms.internal.measurement.J3_2
import com.google.android.gms.internal.measurement.K3_2
import com.google.android.gms.internal.measurement.L3_2
import com.google.android.gms.internal.measurement.P3_2
import com.google.android.gms.internal.measurement.R3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.internal.measurement.k4_2
import com.google.android.gms.internal.measurement.l3_2
import com.google.android.gms.internal.measurement.l4_2
import com.google.android.gms.internal.measurement.m3_2
import com.google.android.gms.internal.measurement.m4_2
import com.google.android.gms.internal.measurement.n3_2
import com.google.android.gms.internal.measurement.o3_2
import com.google.android.gms.internal.measurement.p3_2
import com.google.android.gms.internal.measurement.q3_2
import com.google.android.gms.internal.measurement.x3_2
import com.google.android.gms.internal.measurement.y3_2
import com.google.android.gms.internal.measurement.z3_2
import q.j_2
import r8.y_2

/*
 * Roles of flags.FlagProvider that belong to libraries, moved here unchanged: the shrinker merged them into the
 * project class. zza and the shared instances for indexes 14 to 28 read Google Analytics measurement flags
 * (play-services-measurement internals); b and q are an AppCompat menu presenter callback. The served libraries do
 * this work and only their own code reaches these roles. Kept out of the build.
 */
internal abstract class FlagProviderLibraryRoles(private val index: Int) : v_2 {

    /**
     * The if-chain is an expression. In each branch the earlier lines run only for their effects
     * and their values are dropped; the last line is what zza returns. Any index that no test
     * matches, 28 included, takes the final branch. Every cast is checked, so a value of another
     * type throws ClassCastException instead of being returned.
     */
    override fun zza(): Any? {
        // Each index reads a different measurement flag value
        return if (index==14) {
            // The result of this cast is unused, but the cast still throws if the object is not an
            // m3_2.
            l3_2.e.d.d as m3_2
            n3_2.b.b() as Boolean
        }
        else if (index==15) {
            y_2.a
            f3_2.e.get()
            h3_2.e.b() as String?
        }
        else if (index==16) {
            y_2.a
            f3_2.e.get()
            h3_2.u0.b() as String?
        }
        else if (index==17) {
            y_2.a
            f3_2.e.get()
            h3_2.L.b() as Long
        }
        else if (index==18) {
            y_2.a
            f3_2.e.get()
            h3_2.f.b() as Long
        }
        else if (index==19) {
            y_2.a
            f3_2.e.get()
            h3_2.V.b() as Long
        }
        else if (index==20) {
            // Indexes 20 and 24 read a Long and narrow it with toInt, which keeps only the low 32
            // bits, so 4294967297 would come back as 1.
            y_2.a
            f3_2.e.get()
            (h3_2.o.b() as Long).toInt()
        }
        else if (index==21) {
            y_2.a
            // Index 21 is the only branch that calls get on P3_2.e rather than on f3_2.e before
            // its read.
            P3_2.e.get()
            R3_2.b.b() as Long
        }
        else if (index==22) {
            y_2.a
            f3_2.e.get()
            h3_2.e0.b() as Long
        }
        else if (index==23) {
            y_2.a
            f3_2.e.get()
            h3_2.D.b() as String?
        }
        else if (index==24) {
            y_2.a
            f3_2.e.get()
            (h3_2.w.b() as Long).toInt()
        }
        else if (index==25) {
            y_2.a
            x3_2.e.d.d as y3_2
            z3_2.c.b() as Boolean
        }
        else if (index==26) {
            y_2.a
            k4_2.e.d.d as l4_2
            m4_2.a.b() as Boolean
        }
        else if (index==27) {
            y_2.a
            o3_2.e.d.d as p3_2
            q3_2.b.b() as Boolean
        }
        else {
            J3_2.e.d.d as K3_2
            L3_2.a.b() as Boolean
        }
    }

    /**
     * Ignores both the menu and the closing flag.
     */
    override fun b(menu: j_2, closing: Boolean) {
    }

    /**
     * Returns false for every menu.
     */
    override fun q(menu: j_2): Boolean {
        return false
    }

    /**
     * Each val is built once, when the companion is first initialised, so every reader of
     * flagProvider14 gets the same instance.
     */
    companion object {
        val flagProvider14:FlagProvider = FlagProvider(14)
        val flagProvider15:FlagProvider = FlagProvider(15)
        val flagProvider16:FlagProvider = FlagProvider(16)
        val flagProvider17:FlagProvider = FlagProvider(17)
        val flagProvider18:FlagProvider = FlagProvider(18)
        val flagProvider19:FlagProvider = FlagProvider(19)
        val flagProvider20:FlagProvider = FlagProvider(20)
        val flagProvider21:FlagProvider = FlagProvider(21)
        val flagProvider22:FlagProvider = FlagProvider(22)
        val flagProvider23:FlagProvider = FlagProvider(23)
        val flagProvider24:FlagProvider = FlagProvider(24)
        val flagProvider25:FlagProvider = FlagProvider(25)
        val flagProvider26:FlagProvider = FlagProvider(26)
        val flagProvider27:FlagProvider = FlagProvider(27)
        val flagProvider28:FlagProvider = FlagProvider(28)
    }

}
