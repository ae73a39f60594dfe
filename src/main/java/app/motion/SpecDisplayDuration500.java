/*
 * Holds one shared text style: 48 sp, weight 500, 60 sp line.
 */
package app.motion;

import androidx.compose.ui.text.TextStyle;

public abstract class SpecDisplayDuration500 {
    public static final TextStyle STYLE = MotionStyles.textStyle(48, 500, 60);
}
