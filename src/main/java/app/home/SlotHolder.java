package app.home;

import androidx.lifecycle.A0_2;

public final class SlotHolder {
   public final A0_2 owner;
   public final int position;

   public SlotHolder(A0_2 owner, int position) {
      this.position = position;
      this.owner = owner;
   }
}
