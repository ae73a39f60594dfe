/*
 * Holds one shared TextStyle from MotionStyles.textStyle(14, 700, 16), built at class
 * initialization.
 */
package app.motion;

import androidx.compose.ui.text.TextStyle;

public abstract class Spec14Duration700Extent16 {
    public static final TextStyle STYLE = MotionStyles.textStyle(14, 700, 16);
}
