/*
 * Shared provider that matches no key; getValue always throws IllegalStateException, so callers
 * should test hasKey first.
 */
package state.keyed;

import fragment.BuyItAgainFragment;

public final class UnsetState extends BuyItAgainFragment {
  public static final UnsetState INSTANCE = new UnsetState();

  @Override
  public final boolean hasKey(ProviderKey key) {
    return false;
  }

  @Override
  public final Object getValue(ProviderKey key) {
    throw new IllegalStateException("");
  }
}
