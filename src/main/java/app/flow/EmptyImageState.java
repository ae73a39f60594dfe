/*
 * Singleton state for having no image. Its painter is null, and equals accepts any
 * EmptyImageState, which agrees with the fixed hash code, so every instance counts as equal.
 */
package app.flow;

import compose.ui.graphics.painter.Summary;

public final class EmptyImageState extends ImageState {
   public static final EmptyImageState instance = new EmptyImageState();

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof EmptyImageState)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public Summary getPainter() {
      return null;
   }

   @Override
   public int hashCode() {
      return -1515560141;
   }

   @Override
   public String toString() {
      return "Empty";
   }
}
