/*
 * Holds one shared TextStyle from MotionStyles.textStyle(32, 300, 36), built at class
 * initialization.
 */
package app.motion;

import androidx.compose.ui.text.TextStyle;

public abstract class Spec32Duration300Extent36 {
    public static final TextStyle STYLE = MotionStyles.textStyle(32, 300, 36);
}
