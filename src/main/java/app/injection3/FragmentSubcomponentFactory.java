/*
 * Acts as a single AndroidInjector.Factory for seven account and phone-validation screens under an
 * ActivityInjectorComponent2 parent. The type code fixed at construction chooses both the screen
 * type accepted and the injector class returned. The branches differ in what they add to the
 * AppComponent and parent pair. Some create a helper object with a constant argument, and some
 * pass a trailing variant number. Cases 3 and 4 return TaggedHandler and DispatchHolder, each
 * built with the code 10.
 */
package app.injection3;

import app.account.ui.MissingPersonalDataSheet;
import app.transform.AppHelper;
import app.personaldata.PersonalDataFragment;
import app.cart.ui.ScreenDialogFragment;
import app.dispatch6.TaggedHandler;
import app.ui.phonechange.PhoneChangeFragment;
import app.myaccount.PhoneValidationBottomSheet;
import app.injection.DispatchHolder;
import phonevalidation.PhoneValidationDialogFragment;
import app.config2.SettingValueProvider;
import phonevalidation2.PhoneOtpFragment;
import dagger.android.AndroidInjector;

public final class FragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final ActivityInjectorComponent2 parent;
    /**
     * 0 is MissingPersonalDataSheet, 1 PersonalDataFragment, 2 ScreenDialogFragment, 3
     * PhoneChangeFragment, 4 PhoneValidationBottomSheet, 5 PhoneValidationDialogFragment, and any
     * other value PhoneOtpFragment.
     */
    public final int type;

    public FragmentSubcomponentFactory(AppComponent appComponent, ActivityInjectorComponent2 myAccountSubComponent, int i) {
        this.type = i;
        this.component = appComponent;
        this.parent = myAccountSubComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        switch (type) {
            case 0:
                ((MissingPersonalDataSheet) obj).getClass();
                AppHelper appHelper = new AppHelper(7);
                AppComponent appComponent = component;
                ActivityInjectorComponent2 activityInjector = parent;
                // PhoneValidationInjector is also used by case 5. The two cases differ in the last
                // argument (0 here, 1 there) and in the helper object passed: an AppHelper here, a
                // SettingValueProvider there.
                return new PhoneValidationInjector(appComponent, activityInjector, appHelper, 0);
            case 1:
                ((PersonalDataFragment) obj).getClass();
                AppHelper appHelper2 = new AppHelper(7);
                AppComponent appComponent2 = component;
                ActivityInjectorComponent2 injectorComponent = parent;
                // SwitchableFragmentInjector has a three-argument form, used here with an
                // AppHelper, and a two-argument form, used by the default branch.
                return new SwitchableFragmentInjector(appComponent2, injectorComponent, appHelper2);
            case 2:
                ((ScreenDialogFragment) obj).getClass();
                AppComponent appComponent3 = component;
                ActivityInjectorComponent2 injectorComponent2 = parent;
                return new ScreenDialogFragmentInjector(appComponent3, injectorComponent2);
            case 3:
                ((PhoneChangeFragment) obj).getClass();
                ActivityInjectorComponent2 injectorComponent3 = parent;
                AppComponent appComponent4 = component;
                return new TaggedHandler(10, appComponent4, injectorComponent3);
            case 4:
                ((PhoneValidationBottomSheet) obj).getClass();
                ActivityInjectorComponent2 injectorComponent4 = parent;
                AppComponent appComponent5 = component;
                return new DispatchHolder(10, appComponent5, injectorComponent4);
            case 5:
                ((PhoneValidationDialogFragment) obj).getClass();
                SettingValueProvider settingValueProvider = new SettingValueProvider(8);
                AppComponent appComponent6 = component;
                ActivityInjectorComponent2 injectorComponent5 = parent;
                return new PhoneValidationInjector(appComponent6, injectorComponent5, settingValueProvider, 1);
            default:
                ((PhoneOtpFragment) obj).getClass();
                AppComponent appComponent7 = component;
                ActivityInjectorComponent2 injectorComponent6 = parent;
                return new SwitchableFragmentInjector(appComponent7, injectorComponent6);
        }
    }
}
