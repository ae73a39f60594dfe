/*
 * Holds one shared TextStyle from MotionStyles.textStyle(36, 400, 48), built at class
 * initialization.
 */
package app.motion;

import androidx.compose.ui.text.TextStyle;

public abstract class Spec36Duration400Extent48 {
    public static final TextStyle STYLE = MotionStyles.textStyle(36, 400, 48);
}
