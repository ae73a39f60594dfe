/*
 * Subscriber that passes each onNext item and each onError throwable to the Consumer given for it.
 * Completion runs no callback of its own.
 */
package app.async;

import app.functions.Action;
import app.functions.Actions;
import app.functions.Consumer;
import app.reactive.BaseSubscriber;

public final class ActionSubscriber extends BaseSubscriber {
	public final Consumer onNextAction;
	public final Consumer onErrorAction;

	public final Action onCompletedAction;

	public ActionSubscriber( final Consumer onNextAction,
	                              final Consumer onErrorAction ) {
		// Completion is not a constructor argument, so every instance shares Actions.EMPTY as its
		// completion action.
		this.onCompletedAction = Actions.EMPTY;
		this.onNextAction = onNextAction;
		this.onErrorAction = onErrorAction;
	}

	@Override public void onCompleted() {
		// completion only checks that the action is set
		this.onCompletedAction.getClass();
	}

	@Override public void onError( final Throwable e ) {
		this.onErrorAction.accept( e );
	}

	@Override public void onNext( final Object t ) {
		this.onNextAction.accept( t );
	}
}
