/*
 * Implements FlingCalculator with two formulas, chosen once by the constructor argument. The bound
 * p is read differently by each branch of computeFling.
 */
package app.gesture;

/**
 * Offset calculation selected by {@code mode}: mode 0 returns the part of the delta
 * that passes the limit, other modes use a fixed 0.3 friction factor.
 */
public final class FlingCurve implements FlingCalculator {

    public final int mode;

    public FlingCurve(int kind) {
        this.mode = kind;
    }

    @Override public float computeFling(float velocity,
                                         float distance,
                                         float p) {
        switch (this.mode) {
            case 0:
                // The limit is crossed only when velocity + distance moves past p in the direction
                // of velocity: a positive velocity must end above p, and a negative velocity must
                // end at or below p.
                float exactTarget = velocity + distance;
                boolean targetReachedTarget = velocity < 0f && exactTarget > p;
                if ((velocity >= 0f && exactTarget <= p) ||
                        targetReachedTarget) {
                    velocity = 0f;
                } else {
                    // For example, velocity 10, distance 5 and p 12 give target 15 and overshoot
                    // 3; since |10| is not below |3|, the result is 3. With velocity 2 and
                    // distance 15 the overshoot is 5, and 2 is returned unchanged.
                    float velocityToTarget = exactTarget - p;
                    boolean reachTargetInOneUpdate =
                            Math.abs(velocity) < Math.abs(velocityToTarget);
                    if (!reachTargetInOneUpdate) {
                        velocity = velocityToTarget;
                    }
                }
                return velocity;
            default:
                float offset = velocity + distance;
                float naturalOffset = velocity;
                float friction = 0.3f;
                float tension = 0.0f;
                float target = p;
                // tension is 0, so relVelocity is 0 and the amount subtracted is 0.3·p, or p −
                // |distance| when |distance| lies between 0.7·p and p. For example, p 10 and
                // distance 8 subtract 2, while distance 5 subtracts 3.
                float displacement = Math.abs(offset - naturalOffset);
                float relVelocity = tension * displacement;
                float stiffFriction = friction * target;
                float dampingRatio = stiffFriction - relVelocity;
                float adjustedFriction = dampingRatio;
                displacement = (displacement <= target ? 1 : 0) != 0 &&
                        target - adjustedFriction < displacement ?
                        target - displacement :
                        adjustedFriction;
                return velocity - displacement;
        }
    }
}
