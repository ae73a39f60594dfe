/*
 * One injector class serves two fragment types, chosen by a value fixed at construction. The
 * three-argument constructor sets it to 0, which selects PersonalDataFragment; the two-argument
 * constructor sets it to 1, which selects PhoneOtpFragment. inject branches on that value and
 * casts, so pairing an injector with the other fragment type throws ClassCastException. Both paths
 * build a child fragment injector from mapSource and set the shared view model factory before
 * filling their own fields.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.database.prefrences.IPrefrenceHelper;

import java.util.Map;

import analytics2.AnalyticsTracker;
import app.data.repository.DataManager;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import app.personaldata.PersonalDataFragment;
import app.personaldata.PersonalDataViewModel;
import app.transform.AppHelper;
import phonevalidation2.PhoneOtpFragment;

public final class SwitchableFragmentInjector implements AndroidInjector{

    // 0 injects a PersonalDataFragment, any other value a PhoneOtpFragment
    public final int index;
    public final AppComponent component;
    /**
     * Source of the injector map for child fragments, read on each injection on both paths.
     */
    public final ActivityInjectorComponent2 mapSource;

    public SwitchableFragmentInjector(AppComponent component, ActivityInjectorComponent2 mapSource, AppHelper appHelper){
        index = 0;
        this.component = component;
        this.mapSource = mapSource;
    }

    @Override
    public void inject(Object instance) {
        // The constructors set only 0 or 1, so the default branch is reached only by injectors
        // made with the two-argument constructor.
        switch (index){
            case 0: injectPersonalDataFragment((PersonalDataFragment) instance);
            break;
            default:injectPhoneOtpFragment((PhoneOtpFragment) instance);
        }
    }
    private void injectPersonalDataFragment(PersonalDataFragment personalDataFragment) {
        Map map = mapSource.injectorMap();
        personalDataFragment.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (map), java.util.Collections.emptyMap());
        personalDataFragment.viewModelFactory = (ViewModelProvider.Factory) component.mainViewModelFactoryProvider.get();
        // Made with new rather than taken from the component, so each injection gives the fragment
        // its own instance.
        personalDataFragment.missingPersonalDataViewModel = new PersonalDataViewModel();
        // The analytics tracker from the app component's provider is stored in the pageBinding
        // field.
        personalDataFragment.pageBinding = (AnalyticsTracker) component.analyticsTrackerProvider.get();
    }
    private void injectPhoneOtpFragment(PhoneOtpFragment phoneOtpFragment) {
        Map map = mapSource.injectorMap();
        phoneOtpFragment.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (map), java.util.Collections.emptyMap());
        phoneOtpFragment.viewModelFactory = (ViewModelProvider.Factory) component.mainViewModelFactoryProvider.get();
        // This path fills five more fields than the personal data path: cart view model,
        // preference helper, data manager, remote config and the helper from
        // createTagsAnalyticsHelper.
        phoneOtpFragment.cartViewModel = component.createCartViewModel();
        phoneOtpFragment.iPreferenceHelper = (IPrefrenceHelper) component.preferenceHelperProvider.get();
        phoneOtpFragment.dataManager = (DataManager) component.dataManagerProvider.get();
        phoneOtpFragment.solveliaRemoteConfig = component.createFirebaseRemoteConfigRepository();
        phoneOtpFragment.whatsAppSupportButtonAnalyticsManager = component.createTagsAnalyticsHelper();
    }

    /**
     * Sets the value to 1, which makes inject take the PhoneOtpFragment path.
     */
    public SwitchableFragmentInjector(AppComponent component, ActivityInjectorComponent2 mapSource){
        index = 1;
        this.component = component;
        this.mapSource = mapSource;
    }
}
