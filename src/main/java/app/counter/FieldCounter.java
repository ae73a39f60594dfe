/*
 * Raises or lowers an integer counter in place on one target object. The kind code chosen at
 * construction decides which class the target is cast to, and so which field changes. A target of
 * the wrong class for its kind fails with a ClassCastException.
 */
package app.counter;

import app.runtime.ComposerImpl;

public final class FieldCounter {
   public final int kind;
   public final Object target;

   public FieldCounter(Object target, int field) {
      this.kind = field;
      this.target = target;
   }

   // kind 0 adjusts a CartViewModel2 counter, any other kind a ComposerImpl counter
   public void decrement() {
      switch (this.kind) {
         case 0:
            CartViewModel2 owner = (CartViewModel2)this.target;
            owner.depth--;
            return;
         default:
            ComposerImpl composer = (ComposerImpl)this.target;
            composer.nestingDepth--;
      }
   }

   /**
    * Uses the same dispatch on kind as decrement, adding one instead of subtracting.
    */
   public void increment() {
      switch (this.kind) {
         case 0:
            CartViewModel2 owner = (CartViewModel2)this.target;
            owner.depth++;
            return;
         default:
            ComposerImpl composer = (ComposerImpl)this.target;
            composer.nestingDepth++;
      }
   }
}
