/*
 * A DropDownAction that can be attached to a parent StateReader through subscribe.
 */
package state.keyed;

import action.DropDownAction;

public interface WritableSource extends DropDownAction {
  void subscribe(StateReader parent);
}
