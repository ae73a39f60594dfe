/*
 * Casts the single argument to a0_2 and, depending on the fixed kind, hands it with target to one
 * of the a0_2 static calls g, e or h, always returning Unit. Kinds 0, 1, 5, 6, 8, 9 and 12 use g.
 * Kinds 2, 3, 4, 10 and 13 use e, and so does every other value through else. Kind 11 uses h. Only
 * kind 7 computes an offset itself, which it passes to target.c0.
 */
package app.compose.lambdas

import compose.ui.internal.a0_2
import compose.ui.internal.b0_2
import kotlin.jvm.internal.Lambda

/**
 * Both values are fixed at construction, so one instance always takes the same branch. The arity
 * passed to Lambda is 1, matching Function1. A p1 that is not an a0_2 makes the cast throw
 * ClassCastException before any call is made.
 */
class SwitchLambda1(
    @JvmField val target: b0_2,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as a0_2
                a0_2.g(0, target, 0, scope)
                return Unit
            }
            1 -> {
                val scope = p1 as a0_2
                a0_2.g(0, target, 0, scope)
                return Unit
            }
            2 -> {
                val scope = p1 as a0_2
                a0_2.e(0, target, 0, scope)
                return Unit
            }
            3 -> {
                val scope = p1 as a0_2
                a0_2.e(0, target, 0, scope)
                return Unit
            }
            4 -> {
                val scope = p1 as a0_2
                a0_2.e(0, target, 0, scope)
                return Unit
            }
            5 -> {
                val scope = p1 as a0_2
                a0_2.g(0, target, 0, scope)
                return Unit
            }
            6 -> {
                val scope = p1 as a0_2
                a0_2.g(0, target, 0, scope)
                return Unit
            }
            7 -> {
                val scope = p1 as a0_2
                // In right-to-left layouts the x position is mirrored against the parent width.
                if (scope.b() != androidx.compose.ui.unit.LayoutDirection.Ltr && scope.c() != 0) {
                    // The offset is packed with left in the high 32 bits and rect, here 0, in the
                    // low 32 bits. For scope.c() 300 and target.d 100, left is 200 and the packed
                    // value is 200 shl 32, that is 858993459200. In both branches a0_2.a runs
                    // before target.c0.
                    val left = scope.c() - target.d
                    val rect = 0
                    a0_2.a(target, scope)
                    target.c0(
                        B1.j_2.c(
                            (rect.toLong() and 0xffffffffL) or ((left - rect).toLong() shl 32),
                            target.h,
                        ),
                        0f,
                        null,
                    )
                } else {
                    // This branch is taken for Ltr, or when scope.c() is 0 and there is nothing to
                    // mirror against. The packed offset is then 0L.
                    a0_2.a(target, scope)
                    target.c0(
                        B1.j_2.c(0L, target.h),
                        0f,
                        null,
                    )
                }
                return Unit
            }
            8 -> {
                val scope = p1 as a0_2
                a0_2.g(0, target, 0, scope)
                return Unit
            }
            9 -> {
                val scope = p1 as a0_2
                a0_2.g(0, target, 0, scope)
                return Unit
            }
            10 -> {
                val scope = p1 as a0_2
                a0_2.e(0, target, 0, scope)
                return Unit
            }
            11 -> {
                val scope = p1 as a0_2
                a0_2.h(0, target, 0, scope)
                return Unit
            }
            12 -> {
                val scope = p1 as a0_2
                a0_2.g(0, target, 0, scope)
                return Unit
            }
            13 -> {
                val scope = p1 as a0_2
                a0_2.e(0, target, 0, scope)
                return Unit
            }
            else -> {
                val scope = p1 as a0_2
                a0_2.e(0, target, 0, scope)
                return Unit
            }
        }
    }
}
