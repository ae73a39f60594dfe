/*
 * Holds one shared TextStyle from MotionStyles.textStyle(16, 700, 20), built at class
 * initialization.
 */
package app.motion;

import androidx.compose.ui.text.TextStyle;

public abstract class Spec16Duration700Extent20 {
    public static final TextStyle STYLE = MotionStyles.textStyle(16, 700, 20);
}
