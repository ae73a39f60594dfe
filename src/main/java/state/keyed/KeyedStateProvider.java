/*
 * Resolves only its source's key, returning that source's current collection.
 */
package state.keyed;

import timber.log.Timber;

import fragment.BuyItAgainFragment;

public final class KeyedStateProvider extends BuyItAgainFragment {
  public KeyedState source;

  @Override
  public final boolean hasKey(ProviderKey key) {
    return key == this.source.getKey();
  }

  @Override
  public final Object getValue(ProviderKey key) {
    // A wrong key goes to Timber.fail; unless that throws, the current value is still returned.
    if (key != this.source.getKey()) {
      Timber.fail("Check failed.");
    }

    return this.source.getCurrent();
  }
}
