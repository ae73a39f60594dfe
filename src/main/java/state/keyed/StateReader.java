package state.keyed;

/**
 * A context that can resolve state keys. For more information, see {@link KeyedState}.
 */
public interface StateReader {
  /**
   * Keys compare by identity, so a new ProviderKey that looks equal will not match.
   */
  Object resolve(ProviderKey key);
}
