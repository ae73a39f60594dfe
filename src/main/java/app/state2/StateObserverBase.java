/*
 * Abstract base whose subclasses define how they dispatch to a ComponentDispatcher.
 */
package app.state2;

import app.injection.ComponentDispatcher;

public abstract class StateObserverBase {
   public abstract void dispatch(ComponentDispatcher dispatcher);
}
