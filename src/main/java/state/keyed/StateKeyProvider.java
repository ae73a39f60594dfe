/*
 * Holds one value for one ProviderKey in mutable state that starts empty, and serves it only for
 * that exact key instance.
 */
package state.keyed;

import timber.log.Timber;

import fragment.BuyItAgainFragment;

import state.ComposeUtils;

import state.MutableValue;

public final class StateKeyProvider extends BuyItAgainFragment {
  public final ProviderKey key;

  public final MutableValue valueState;

  public StateKeyProvider(ProviderKey key) {
    this.key = key;
    this.valueState = ComposeUtils.mutableState(null);
  }

  @Override
  public final boolean hasKey(ProviderKey key) {
    // Compared by reference, so an equal but distinct ProviderKey does not match.
    return key == this.key;
  }

  @Override
  public final Object getValue(ProviderKey key) {
    if (key != this.key) {
      Timber.fail("Check failed.");
    }

    Object value = this.valueState.getValue();
    return value == null ? null : value;
  }
}
