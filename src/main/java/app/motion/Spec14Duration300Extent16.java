/*
 * Holds one shared TextStyle from MotionStyles.textStyle(14, 300, 16), which getStyle returns
 * unchanged.
 */
package app.motion;

import androidx.compose.ui.text.TextStyle;

public abstract class Spec14Duration300Extent16 {
    public static final TextStyle STYLE = MotionStyles.textStyle(14, 300, 16);

    public static TextStyle getStyle() {
        return STYLE;
    }
}
