/*
 * Holds one shared TextStyle from MotionStyles.textStyle(36, 300, 48), built at class
 * initialization.
 */
package app.motion;

import androidx.compose.ui.text.TextStyle;

public abstract class Spec36Duration300Extent48 {
    public static final TextStyle STYLE = MotionStyles.textStyle(36, 300, 48);
}
