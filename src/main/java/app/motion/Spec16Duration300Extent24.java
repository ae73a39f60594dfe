/*
 * Holds one shared TextStyle from MotionStyles.textStyle(16, 300, 24), built at class
 * initialization.
 */
package app.motion;

import androidx.compose.ui.text.TextStyle;

public abstract class Spec16Duration300Extent24 {
    public static final TextStyle STYLE = MotionStyles.textStyle(16, 300, 24);
}
