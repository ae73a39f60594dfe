/*
 * Creates the injector for one of five subscription screens, chosen by the id fixed at
 * construction. create checks the seed against that branch's fragment type. It then builds an
 * injector from the AppComponent, the SubscriptionComponent and, in most branches, a newly made
 * helper object. Since the id never changes, one switch instance always yields the same kind of
 * injector.
 */
package app.injection3;

import com.solvelia.ui.subscription.cancel.CancelSubscriptionBottomSheetFragment;
import com.solvelia.ui.subscription.details.SubscriptionDetailsFragment;
import com.solvelia.ui.subscription.selection.SubscriptionSelectionFragment;
import com.solvelia.ui.subscription.success.SubscriptionSuccessFragment;

import app.cart.ui.ScreenDialogFragment;
import app.core2.TaggedHandler;
import app.di.DelegatingFactory;
import app.errors.ErrorMapper;
import app.injection.DispatchHolder;
import app.profile2.DispatchingHandler;
import app.search.SearchRepository;
import app.adapters.ComponentAdapter;
import dagger.internal.Preconditions;

public final class SubcomponentFactorySwitch implements dagger.android.AndroidInjector.Factory {
    public final int $id;
    public final AppComponent appComponent;
    public final SubscriptionComponent parentComponent;

    public SubcomponentFactorySwitch(AppComponent appComponent, SubscriptionComponent parentComponent, int i) {
        this.$id = i;
        this.appComponent = appComponent;
        this.parentComponent = parentComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object seedInstance) {
        // Ids 0 to 3 pick a named branch; any other value, negatives included, falls to the
        // success-screen branch. For example, id 7 casts the seed to SubscriptionSuccessFragment.
        switch ($id) {
            case 0: {
                // The cast runs before the null check. A wrong type throws ClassCastException,
                // while null passes the cast and then throws NullPointerException.
                Preconditions.checkNotNull(((CancelSubscriptionBottomSheetFragment) seedInstance));
                ComponentAdapter activeSubscriptionMapper = new ComponentAdapter(8);
                return new DispatchHolder(appComponent, parentComponent, activeSubscriptionMapper, 7);
            }
            case 1: {
                Preconditions.checkNotNull(((ScreenDialogFragment) seedInstance));
                // Ids 1 and 3 both return a SubscriptionInjector. They differ in whether an
                // ErrorMapper is passed.
                return new SubscriptionInjector(appComponent, parentComponent);
            }
            case 2: {
                Preconditions.checkNotNull(((SubscriptionDetailsFragment) seedInstance));
                SearchRepository subscriptionObjectMapper = new SearchRepository(9);
                return new DelegatingFactory(appComponent, parentComponent, subscriptionObjectMapper, 11);
            }
            case 3: {
                Preconditions.checkNotNull(((SubscriptionSelectionFragment) seedInstance));
                ErrorMapper errorMapper = new ErrorMapper();
                return new SubscriptionInjector(appComponent, parentComponent, errorMapper);
            }
            default: {
                Preconditions.checkNotNull(((SubscriptionSuccessFragment) seedInstance));
                DispatchingHandler dispatchingHandler = new DispatchingHandler(9);
                return new TaggedHandler(appComponent, parentComponent, dispatchingHandler);
            }
        }
    }
}
