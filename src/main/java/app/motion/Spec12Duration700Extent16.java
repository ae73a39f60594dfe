/*
 * Holds one shared TextStyle from MotionStyles.textStyle(12, 700, 16), built at class
 * initialization.
 */
package app.motion;

import androidx.compose.ui.text.TextStyle;

public abstract class Spec12Duration700Extent16 {
    public static final TextStyle STYLE = MotionStyles.textStyle(12, 700, 16);
}
