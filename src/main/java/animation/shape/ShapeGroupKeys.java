/*
 * Holds the three shape-group property names used for name selection.
 */
package animation.shape;

import app.injection.ObjectHolder;

public abstract class ShapeGroupKeys {

  public static final ObjectHolder KEYS = ObjectHolder.of("nm", "hd", "it");
}
