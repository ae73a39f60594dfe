/*
 * Holds one shared TextStyle from MotionStyles.textStyle(20, 500, 24), built at class
 * initialization.
 */
package app.motion;

import androidx.compose.ui.text.TextStyle;

public abstract class Spec20Duration500Extent24 {
    public static final TextStyle STYLE = MotionStyles.textStyle(20, 500, 24);
}
