/*
 * Small helpers: a point-in-rectangle test that counts the edges as inside, and a qualified class
 * name lookup that returns null for a null class.
 */
package app.ui5;

import androidx.compose.ui.geometry.Rect;
import kotlin.reflect.KClass;

public abstract class GeometryUtils {
    public final static boolean isPointInRect(Rect floatRect, float x, float y) {
        // All four edges count as inside: with left 0 and right 10, x = 10 passes.
        return x <= floatRect.right && floatRect.left <= x && y <= floatRect.bottom && floatRect.top <= y;
    }

    public static final String getQualifiedNameOrNull(KClass kClass) {
        if (kClass != null) {
            return kClass.getQualifiedName();
        }
        return null;
    }
}
