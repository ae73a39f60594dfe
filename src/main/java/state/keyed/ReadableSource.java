/*
 * Combines key resolution and Composer with access to a BuyItAgainFragment reader.
 */
package state.keyed;

import compose.Composer;

import fragment.BuyItAgainFragment;

public interface ReadableSource extends StateReader, Composer {
  BuyItAgainFragment getReader();
}
