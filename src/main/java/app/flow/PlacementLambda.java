/*
 * Placement block for one measured child: invoke casts its scope to CanvasDrawer and places the
 * child with zero for both numeric arguments. Kind 0 uses place, and any other kind uses
 * placeRelative.
 */
package app.flow;

import compose.ui.internal.CanvasDrawer;
import compose.ui.internal.DrawRegion;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementLambda implements Function1 {
   public final int kind;
   public final DrawRegion placeable;

   public PlacementLambda(DrawRegion placeable, int kind) {
      this.kind = kind;
      this.placeable = placeable;
   }

   @Override
   public final Object invoke(Object scope) {
      CanvasDrawer drawer = (CanvasDrawer)scope;
      switch (this.kind) {
         case 0:
            CanvasDrawer.place(0, this.placeable, 0, drawer);
            return Unit.INSTANCE;
         default:
            CanvasDrawer.placeRelative(0, this.placeable, 0, drawer);
            return Unit.INSTANCE;
      }
   }
}
