/*
 * Holds one shared TextStyle from MotionStyles.textStyle(14, 400, 20), built at class
 * initialization.
 */
package app.motion;

import androidx.compose.ui.text.TextStyle;

public abstract class Spec14Duration400Extent20 {
    public static final TextStyle STYLE = MotionStyles.textStyle(14, 400, 20);
}
