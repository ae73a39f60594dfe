/*
 * Holds one shared text style: 48 sp, weight 400, 60 sp line.
 */
package app.motion;

import androidx.compose.ui.text.TextStyle;

public abstract class SpecDisplayDuration400 {
    public static final TextStyle STYLE = MotionStyles.textStyle(48, 400, 60);
}
