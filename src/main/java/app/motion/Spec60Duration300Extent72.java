/*
 * Holds one shared TextStyle from MotionStyles.textStyle(60, 300, 72), built at class
 * initialization.
 */
package app.motion;

import androidx.compose.ui.text.TextStyle;

public abstract class Spec60Duration300Extent72 {
    public static final TextStyle STYLE = MotionStyles.textStyle(60, 300, 72);
}
