/*
 * Static helpers that return a ViewConfiguration's scaled horizontal and vertical scroll factors,
 * the amount to scroll per unit of a generic motion event's scroll axis.
 */
package app.gesture;

import android.view.ViewConfiguration;

/**
 * Reads the scaled scroll factors of a {@link ViewConfiguration}.
 */
public abstract class ScrollFactors {

    public static float horizontalScrollFactor(
            ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static float verticalScrollFactor(
            ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }

}
