/*
 * Holds one shared TextStyle from MotionStyles.textStyle(72, 400, 84), built at class
 * initialization.
 */
package app.motion;

import androidx.compose.ui.text.TextStyle;

public abstract class Spec72Duration400Extent84 {
    public static final TextStyle STYLE = MotionStyles.textStyle(72, 400, 84);
}
