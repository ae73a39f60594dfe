/*
 * Holds one shared TextStyle from MotionStyles.textStyle(14, 300, 20), the same arguments as
 * Spec14Duration300Extent20.
 */
package app.motion;

import androidx.compose.ui.text.TextStyle;

public abstract class Spec14Duration300Extent20B {
    public static final TextStyle STYLE = MotionStyles.textStyle(14, 300, 20);
}
