/*
 * Holds one shared TextStyle from MotionStyles.textStyle(40, 500, 52), built at class
 * initialization.
 */
package app.motion;

import androidx.compose.ui.text.TextStyle;

public abstract class Spec40Duration500Extent52 {
    public static final TextStyle STYLE = MotionStyles.textStyle(40, 500, 52);
}
