/*
 * Injects a TnCBottomSheetFragment. The child injector comes from the DashBoardComponent's
 * injector map, while the view-model factory, remote config repository, preference helper and data
 * manager come from the AppComponent.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import app.data.repository.DataManager;
import java.util.Map;
import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.ui.registration.tncbottomsheet.TnCBottomSheetFragment;
import com.solvelia.ui.registration.tncbottomsheet.TnCBottomSheetFragment_MembersInjector;
import com.solvelia.ui.registration.tncbottomsheet.di.TnCBottomSheetFragmentProvider_BindingTnCBottomSheetFragment;

public final class TnCBottomSheetSubcomponent implements TnCBottomSheetFragmentProvider_BindingTnCBottomSheetFragment.TnCBottomSheetFragmentSubcomponent {

    public final AppComponent component;
    /**
     * Used only to supply the map behind the sheet's child fragment injector.
     */
    public final DashBoardComponent mapHolder;

    public TnCBottomSheetSubcomponent(AppComponent component, DashBoardComponent mapHolder) {
        this.component = component;
        this.mapHolder = mapHolder;
    }

    @Override
    public void inject(Object t) {
        TnCBottomSheetFragment fragment = (TnCBottomSheetFragment) t;
        // A new DispatchingAndroidInjector is built from createInjectorMap on each inject call.
        // The empty map fills its string-keyed slot, so children are matched by class only.
        fragment.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (mapHolder.createInjectorMap()), java.util.Collections.emptyMap());
        fragment.viewModelFactory = (ViewModelProvider.Factory) component.mainViewModelFactoryProvider.get();
        TnCBottomSheetFragment_MembersInjector.injectSolveliaRemoteConfig(fragment,
                component.createFirebaseRemoteConfigRepository());
        TnCBottomSheetFragment_MembersInjector.injectIPrefrenceHelper(fragment,
                (IPrefrenceHelper) component.preferenceHelperProvider.get());
        // Set last, so if the DataManager cast throws ClassCastException, every earlier field
        // stays set.
        TnCBottomSheetFragment_MembersInjector.injectDataManager(fragment, (DataManager) component.dataManagerProvider.get());
    }
}
