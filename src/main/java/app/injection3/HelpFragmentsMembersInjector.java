/*
 * One injector class serves three help-center fragments and picks the fragment type by the index
 * fixed at construction. Every branch first installs a Dagger Android injector from the
 * ActivityInjectorComponent's createInjector(), then assigns the fragment's public fields from
 * AppComponent providers.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import app.di5.ActivityInjectorComponent;
import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.helpcenter.presentation.createcase.CreateCaseFragment;
import com.solvelia.helpcenter.presentation.helpcategories.HelpCategoriesFragment;
import com.solvelia.helpcenter.presentation.orderlist.HelpCenterOrderListFragment;

public final class HelpFragmentsMembersInjector implements dagger.android.AndroidInjector {

    /**
     * Selects the branch in inject: 0 for CreateCaseFragment, 1 for HelpCategoriesFragment, and
     * any other value for HelpCenterOrderListFragment.
     */
    public final int index;
    public final AppComponent appComponent;
    public final ActivityInjectorComponent fragmentInjectorProvider;

    public HelpFragmentsMembersInjector(AppComponent appComponent, ActivityInjectorComponent fragmentInjectorProvider,int i) {
        this.index = i;
        this.appComponent = appComponent;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    @Override
    public final void inject(Object instance) {
        // The index and the runtime type of instance must agree. For example, an injector built
        // with index 1 that is given a CreateCaseFragment fails the cast with ClassCastException.
        switch (index){
            case 0 :
                CreateCaseFragment fragment1 = (CreateCaseFragment) instance;
                // createInjector() is called again for each fragment injected.
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment1,fragmentInjectorProvider.createInjector());
                appComponent.createFirebaseRemoteConfigRepository();
                fragment1.preferenceHelper = (IPrefrenceHelper) appComponent.preferenceHelperProvider.get();
                fragment1.viewModelFactory = (ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get();
                break;
            case 1 :
                HelpCategoriesFragment fragment2 = (HelpCategoriesFragment) instance;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment2,fragmentInjectorProvider.createInjector());
                fragment2.viewModelFactory = (ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get();
                break;
            // The default branch also takes negative and out-of-range indexes such as 2 or 7, so
            // all of them expect a HelpCenterOrderListFragment.
            default:
                HelpCenterOrderListFragment fragment3 = (HelpCenterOrderListFragment) instance;
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment3,fragmentInjectorProvider.createInjector());
                fragment3.viewModelFactory = (ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get();
                fragment3.preferenceHelper = (IPrefrenceHelper) appComponent.preferenceHelperProvider.get();
                fragment3.solveliaRemoteConfig = appComponent.createFirebaseRemoteConfigRepository();
        }

    }
}
