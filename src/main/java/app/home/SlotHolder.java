/*
 * Pairs a ViewModel with an int position in one value whose two fields are both final.
 */
package app.home;

import androidx.lifecycle.ViewModel;

public final class SlotHolder {
   public final ViewModel owner;
   public final int position;

   public SlotHolder(ViewModel owner, int position) {
      this.position = position;
      this.owner = owner;
   }
}
