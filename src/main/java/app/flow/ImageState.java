/*
 * Base for image load states; each subtype gives the painter to draw, which may be null.
 */
package app.flow;

import compose.ui.graphics.painter.Summary;

public abstract class ImageState {
   public abstract Summary getPainter();
}
