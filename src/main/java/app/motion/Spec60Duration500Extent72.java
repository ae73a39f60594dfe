/*
 * Holds one shared text style: 60 sp, weight 500, 72 sp line.
 */
package app.motion;

import androidx.compose.ui.text.TextStyle;

public abstract class Spec60Duration500Extent72 {
    public static final TextStyle STYLE = MotionStyles.textStyle(60, 500, 72);
}
