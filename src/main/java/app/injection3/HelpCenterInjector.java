/*
 * Serves three help center fragments from one class, choosing by the switch id fixed at
 * construction. Id 0 selects the case-created success screen, id 1 the dashboard, and any other
 * value the order help detail screen. Every case gives its fragment an Android injector from the
 * held activity injector component and takes the remaining fields from the app component.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import com.solvelia.database.prefrences.IPrefrenceHelper;
import com.solvelia.helpcenter.presentation.createcase.CreateCaseSuccessFragment;
import com.solvelia.helpcenter.presentation.dashboard.HelpCenterDashboardFragment;
import com.solvelia.helpcenter.presentation.orderhelp.OrderHelpDetailFragment;
import app.di5.ActivityInjectorComponent;
import dagger.android.AndroidInjector;

public final class HelpCenterInjector implements AndroidInjector {
    /**
     * Must match the fragment type later passed to inject; a mismatch throws ClassCastException,
     * for example id 1 with a CreateCaseSuccessFragment.
     */
    public final int $switchId;
    public final AppComponent component;
    public final ActivityInjectorComponent dispatcher;
    public HelpCenterInjector(AppComponent appComponent, ActivityInjectorComponent fragmentInjectorSource, int $switchId) {
        this.$switchId = $switchId;
        this.component = appComponent;
        this.dispatcher = fragmentInjectorSource;
    }
    @Override
    public final void inject(Object instance) {
        // The switch id selects which help center fragment this injector serves
        switch(this.$switchId) {
          case 0:{
            CreateCaseSuccessFragment target0 = (CreateCaseSuccessFragment) instance;
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(target0, this.dispatcher.createInjector());
            target0.viewModelFactory = (ViewModelProvider.Factory)this.component.mainViewModelFactoryProvider.get();
            return;
          }
          case 1:{
            HelpCenterDashboardFragment target = (HelpCenterDashboardFragment) instance;
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(target, this.dispatcher.createInjector());
            target.viewModelFactory = (ViewModelProvider.Factory)this.component.mainViewModelFactoryProvider.get();
            target.prefrenceHelper = (IPrefrenceHelper)this.component.preferenceHelperProvider.get();
            target.solveliaRemoteConfig = this.component.createFirebaseRemoteConfigRepository();
            return;
          }
          default:{
            // Reached for any id other than 0 or 1, such as 2 or -1. This case sets no view model
            // factory, only the Android injector and the remote config repository.
            OrderHelpDetailFragment target1 = (OrderHelpDetailFragment) instance;
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(target1, this.dispatcher.createInjector());
            target1.solveliaRemoteConfig = this.component.createFirebaseRemoteConfigRepository();
            return;
          }
        }
    }
}
