/*
 * Holds one shared text style: 48 sp, weight 300, 60 sp line.
 */
package app.motion;

import androidx.compose.ui.text.TextStyle;

public abstract class SpecDisplayDuration300 {
    public static final TextStyle STYLE = MotionStyles.textStyle(48, 300, 60);
}
