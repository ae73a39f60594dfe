package app.callbacks5

import animation.VectorAnimationSpec
import animation.AnimationTables
import androidx.compose.animation.core.AnimationVector
import animationspec.ThresholdSpring
import fling.ScrollFriction
import flingcalc.FlingCalculator
import springs.SimpleSpring
import androidx.compose.ui.unit.Density
import vectorspec.FloatVectorSpec

/**
 * Roles of CallbackHandler moved out of the holder: Compose animation internals that the shrinker
 * merged into it: the fling calculator built from a density (kind 22) and the spring vector
 * animation spec (kind 23) with its VectorAnimationSpec methods. Compose does this work; only its own
 * code reached these members.
 */
internal object CallbackHandlerLibraryRoles {
    /**
     * The density is turned into a FlingCalculator here rather than stored as is.
     */
    constructor(density: Density) : this(createDensityHolder(density), 22)
    /**
     * Kind 23 wraps a spring spec in a FloatVectorSpec that the animation methods delegate to.
     */
    constructor(dampingRatio: Float, stiffness: Float, threshold: AnimationVector?) : this(createLayoutHolder(dampingRatio, stiffness, threshold), 23)
    override fun isInfinite(): Boolean {
        // The cast only checks the target type; the result is always false.
        target as FloatVectorSpec
        return false
    }

    override fun getEndVelocity(start: AnimationVector, end: AnimationVector, velocity: AnimationVector): AnimationVector {
        return (target as FloatVectorSpec).getEndVelocity(start, end, velocity)
    }

    override fun getDurationNanos(start: AnimationVector, end: AnimationVector, velocity: AnimationVector): Long {
        return (target as FloatVectorSpec).getDurationNanos(start, end, velocity)
    }

    override fun getValueFromNanos(time: Long, start: AnimationVector, end: AnimationVector, velocity: AnimationVector): AnimationVector {
        return (target as FloatVectorSpec).getValueFromNanos(time, start, end, velocity)
    }

    override fun getVelocityFromNanos(time: Long, start: AnimationVector, end: AnimationVector, velocity: AnimationVector): AnimationVector {
        return (target as FloatVectorSpec).getVelocityFromNanos(time, start, end, velocity)
    }


        private fun createDensityHolder(density: Density): FlingCalculator {

            val scrollFriction = ScrollFriction.value

            return FlingCalculator(0).apply {
                this.friction = scrollFriction
                // Scales with screen density, e.g. density 2.0 gives 2 × 386.0878 × 160 × 0.84 ≈
                // 103780.4.
                this.physicalCoefficient = density.density * 386.0878f * 160.0f * 0.84f
            }
        }

        private fun createLayoutHolder(dampingRatio: Float, stiffness: Float, threshold: AnimationVector?): FloatVectorSpec {

            val table = AnimationTables.table

            // A null threshold selects a SimpleSpring; otherwise a ThresholdSpring with that
            // threshold.
            val spec = if (threshold != null) ThresholdSpring(dampingRatio, stiffness, threshold) else SimpleSpring(dampingRatio, stiffness)
            return FloatVectorSpec(spec)
        }
}
