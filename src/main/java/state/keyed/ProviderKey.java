package state.keyed;

import kotlin.jvm.functions.Function0;

/**
 * A key which identifies a piece of state.
 */
public final class ProviderKey {
  public final Function0 initializer;

  /**
   * There is no equals or hashCode override: each constructed key is distinct, whatever its
   * initializer.
   */
  public ProviderKey(Function0 initializer) {
    this.initializer = initializer;
  }
}
