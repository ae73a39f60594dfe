/*
 * Injects an OutOfCoverageFragment with three values from the shared app component: a view-model
 * factory, an address analytics helper and a remote-config repository.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.addressv2.addressoutofcoverage.presentation.OutOfCoverageFragment;
import com.solvelia.addressv2.addressoutofcoverage.presentation.OutOfCoverageFragment_MembersInjector;
import com.solvelia.addressv2.addressoutofcoverage.presentation.di.OutOfCoverageProvider_BindingOutOfCoverageFragment;
import com.solvelia.addressv2.newAddressAnalytics.AddressAnalyticsHelper;

public final class OutOfCoverageSubcomponentImpl implements OutOfCoverageProvider_BindingOutOfCoverageFragment.OutOfCoverageFragmentSubcomponent {
    public final AppComponent component;

    public OutOfCoverageSubcomponentImpl(AppComponent component) {
        this.component = component;
    }


    @Override
    public void inject(Object target) {
        // Only OutOfCoverageFragment targets pass this cast; any other type fails with
        // ClassCastException.
        OutOfCoverageFragment instance = (OutOfCoverageFragment) target;
        // The factory is written straight to the fragment field, while the other two values go
        // through the generated members injector.
        instance.viewModelFactory = (ViewModelProvider.Factory) component.mainViewModelFactoryProvider.get();
        OutOfCoverageFragment_MembersInjector.injectAddressAnalyticsHelper(instance, (AddressAnalyticsHelper) component.addressAnalyticsHelperProvider.get());
        OutOfCoverageFragment_MembersInjector.injectSolveliaRemoteConfig(instance, component.createFirebaseRemoteConfigRepository());
    }
}
