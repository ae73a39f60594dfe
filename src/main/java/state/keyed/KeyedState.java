package state.keyed;

import action.DropDownAction;

import collection.NamedCollection;

/**
 * A value that can be associated with a {@link ProviderKey}.
 */
public interface KeyedState extends DropDownAction {
  /**
   * KeyedStateProvider compares this key by reference, so return the same key instance every time.
   */
  ProviderKey getKey();

  NamedCollection getCurrent();
}
