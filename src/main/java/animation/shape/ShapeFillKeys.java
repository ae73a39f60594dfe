package animation.shape;

import app.injection.ObjectHolder;

/** Property names read when parsing a shape fill. */
public abstract class ShapeFillKeys {

  /**
   * Case numbers from selectName follow this order, so reordering changes parsing.
   */
  public static final ObjectHolder KEYS =
      ObjectHolder.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
