package app.async;

import app.dialpad.Errors;
import app.reactive.Subscription;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

/**
 * Holds child subscriptions and unsubscribes them all once. Mode 0 keeps them in a LinkedList and
 * any other mode in a HashSet.
 */
public final class SubscriptionList implements Subscription {

	public final int mode;
	public volatile boolean unsubscribed;

	public AbstractCollection subscriptions;

	/**
	 * Starts in mode 0 with s already held, even if s is already unsubscribed.
	 */
	public SubscriptionList( final Subscription s ) {
		this.mode = 0;
		this.subscriptions = new LinkedList();
		this.subscriptions.add( s );
	}

	public SubscriptionList( final int mode ) {
		this.mode = mode;
	}

	@Override public boolean isUnsubscribed() {
		return this.unsubscribed;
	}

	/**
	 * Adds a new {@link Subscription} to this {@code SubscriptionList}
	 * if the {@code SubscriptionList} is not yet unsubscribed. If the {@code SubscriptionList}
	 * <em>is</em> unsubscribed, {@code add2} will indicate this by explicitly unsubscribing the new
	 * {@code Subscription} as well.
	 *
	 * @param s
	 * 		the {@code Subscription} to add
	 */
	public void add2( final Subscription s ) {
		switch ( this.mode ) {
			case 0:
				this.addUnchecked( s );
				break;
			default:
				// A child that is already unsubscribed is dropped without being stored.
				if ( ! s.isUnsubscribed() ) {
					if ( ! this.unsubscribed ) {
						synchronized ( this ) {
							// Checked again under the lock, because unsubscribe may run between
							// the first check and taking the lock.
							if ( ! this.unsubscribed ) {
								AbstractCollection subs;
								if ( ( subs = this.subscriptions ) == null ) {
									// A HashSet ignores duplicates, so adding the same child twice
									// stores it once.
									subs = this.subscriptions = new HashSet( 4 );
								}
								subs.add( s );
								return;
							}
						}
					}
					// Reached only when this list is already unsubscribed, so the late child is
					// unsubscribed at once.
					s.unsubscribe();
				}
				break;
		}
	}

	private void addUnchecked( final Subscription s ) {
		if ( s.isUnsubscribed() ) {
			return;
		}
		if ( !this.unsubscribed ) {
			synchronized ( this ) {
				if ( !this.unsubscribed ) {
					LinkedList subscriptions = ( LinkedList ) this.subscriptions;
					if ( subscriptions == null ) {
						subscriptions = new LinkedList();
						this.subscriptions = subscriptions;
					}
					subscriptions.add( s );
					return;
				}
			}
		}
		s.unsubscribe();
	}

	public void remove( final Subscription s ) {
		if ( !this.unsubscribed ) {
			boolean unsubscribe;
			synchronized ( this ) {
				if ( this.unsubscribed ) {
					return;
				}
				final AbstractCollection subscriptions = this.subscriptions;
				if ( subscriptions == null ) {
					return;
				}
				// Only a child actually held here gets unsubscribed. Unknown ones are left alone.
				unsubscribe = subscriptions.remove( s );
			}
			if ( unsubscribe ) {
				s.unsubscribe();
			}
		}
	}

	/**
	 * Unsubscribes all subscriptions currently held by this list (if any)
	 * and marks this {@code SubscriptionList} as unsubscribed.
	 */
	@Override public void unsubscribe() {
		switch ( this.mode ) {
			case 0:
				this.releaseAll();
				break;
			default:
				if ( !this.unsubscribed ) {
					final HashSet< Subscription > subscriptions;
					synchronized ( this ) {
						if ( this.unsubscribed ) {
							return;
						}
						this.unsubscribed = true;
						subscriptions = ( HashSet< Subscription > ) this.subscriptions;
						// The children are taken and the field cleared under the lock, then
						// unsubscribed outside it, so their callbacks never run while this monitor
						// is held.
						this.subscriptions = null;
					}
					if ( subscriptions != null ) {
						List< Throwable > es = null;
						// Every child is unsubscribed even if some throw. The collected errors are
						// rethrown together afterwards.
						for ( final Subscription s : subscriptions ) {
							try {
								s.unsubscribe();
							} catch ( Throwable ex ) {
								if ( es == null ) {
									es = new ArrayList<>();
								}
								es.add( ex );
							}
						}
						Errors.throwIfAny( es );
					}
				}
				break;
		}
	}

	/**
	 * Unsubscribes all subscriptions held in the linked list (if any)
	 * and marks this {@code SubscriptionList} as unsubscribed.
	 */
	private void releaseAll() {
		if ( !this.unsubscribed ) {
			final LinkedList subs;
			synchronized ( this ) {
				if ( this.unsubscribed ) {
					return;
				}
				// Set before the children are released, so later adds unsubscribe their argument
				// instead of storing it.
				this.unsubscribed = true;
				subs = ( LinkedList ) this.subscriptions;
				this.subscriptions = null;
			}
			if ( subs != null ) {
				List< Throwable > es = null;
				for ( final Subscription s : ( Iterable< Subscription > ) subs ) {
					try {
						s.unsubscribe();
					} catch ( Throwable ex ) {
						if ( es == null ) {
							es = new ArrayList<>();
						}
						es.add( ex );
					}
				}
				Errors.throwIfAny( es );
			}
		}
	}
}
