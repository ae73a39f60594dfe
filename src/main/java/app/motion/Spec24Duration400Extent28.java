/*
 * Holds one shared TextStyle from MotionStyles.textStyle(24, 400, 28), built at class
 * initialization.
 */
package app.motion;

import androidx.compose.ui.text.TextStyle;

public abstract class Spec24Duration400Extent28 {
    public static final TextStyle STYLE = MotionStyles.textStyle(24, 400, 28);
}
