/*
 * Holds one shared TextStyle from MotionStyles.textStyle(12, 500, 14), built at class
 * initialization.
 */
package app.motion;

import androidx.compose.ui.text.TextStyle;

public abstract class Spec12Duration500Extent14 {
    public static final TextStyle STYLE = MotionStyles.textStyle(12, 500, 14);
}
