/*
 * Observer callback that casts each value it gets to StoreTiming; a non-null value of any other
 * type throws ClassCastException.
 */
package app.home;

import androidx.lifecycle.Observer;

import com.solvelia.database.local.model.StoreTiming;

public final class StoreTimingObserver implements Observer {
   @Override
   public final void onChanged(Object value) {
      StoreTiming timing = (StoreTiming)value;
   }
}
