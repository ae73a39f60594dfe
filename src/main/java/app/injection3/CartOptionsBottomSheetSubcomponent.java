/*
 * Injects a cart options bottom sheet fragment using only the application component. The child
 * fragment injector and view model factory are written through the members injectors of its base
 * classes. The cart analytics, feature flag and remote config helpers then go into the fragment's
 * own fields.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.cart.CartModuleCC_BindCartOptionsBottomSheetFragment;
import com.welderel.checkout.cart.DaggerBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.cart.bottomsheet.CartOptionsBottomSheetFragment;
import com.welderel.checkout.cart.bottomsheet.CartOptionsBottomSheetFragment_MembersInjector;

public final class CartOptionsBottomSheetSubcomponent
        implements CartModuleCC_BindCartOptionsBottomSheetFragment.CartOptionsBottomSheetFragmentSubcomponent {

    /**
     * Sole dependency: every injected value comes from its providers or create methods.
     */
    public final AppComponent appComponent;


    public CartOptionsBottomSheetSubcomponent(AppComponent appComponent) {
        this.appComponent = appComponent;

    }

    @Override
    public void inject(Object injectables) {
        // Any other object type fails with a ClassCastException before injection starts.
        CartOptionsBottomSheetFragment fragment = (CartOptionsBottomSheetFragment) injectables;
        // Child fragments resolve against the app-wide injector factories rather than a
        // dashboard-level map; the string-keyed map is empty.
        DaggerBottomSheetDialogFragment_MembersInjector.injectMChildFragmentInjector(fragment, dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (appComponent.androidInjectorFactories()), java.util.Collections.emptyMap()));
        BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get());
        // Each helper comes from a create method called on every inject.
        CartOptionsBottomSheetFragment_MembersInjector.injectCartAnalyticsHelper(fragment, appComponent.createCartAnalyticsHelper());
        CartOptionsBottomSheetFragment_MembersInjector.injectCheckoutFeatureFlagHelper(fragment, appComponent.createCheckoutFeatureFlagHelper());
        CartOptionsBottomSheetFragment_MembersInjector.injectCheckoutFirebaseHelper(fragment, appComponent.createCheckoutFirebaseRCManager());
    }
}
