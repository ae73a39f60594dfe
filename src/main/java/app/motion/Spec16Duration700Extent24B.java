/*
 * Holds one shared TextStyle from MotionStyles.textStyle(16, 700, 24), the same arguments as
 * Spec16Duration700Extent24.
 */
package app.motion;

import androidx.compose.ui.text.TextStyle;

public abstract class Spec16Duration700Extent24B {
    public static final TextStyle STYLE = MotionStyles.textStyle(16, 700, 24);
}
