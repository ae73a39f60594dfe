/*
 * Holds one shared TextStyle from MotionStyles.textStyle(12, 400, 16), the same arguments as
 * Spec12Duration400Extent16.
 */
package app.motion;

import androidx.compose.ui.text.TextStyle;

public abstract class Spec12Duration400Extent16B {
    public static final TextStyle STYLE = MotionStyles.textStyle(12, 400, 16);
}
