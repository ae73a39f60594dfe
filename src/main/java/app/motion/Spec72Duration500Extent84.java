/*
 * Holds one shared TextStyle from MotionStyles.textStyle(72, 500, 84), built at class
 * initialization.
 */
package app.motion;

import androidx.compose.ui.text.TextStyle;

public abstract class Spec72Duration500Extent84 {
    public static final TextStyle STYLE = MotionStyles.textStyle(72, 500, 84);
}
