/*
 * Picks which injector to create for one of three delete-account classes by the index fixed at
 * construction. Index 0 returns a DeleteAccountConfirmFragmentInjector, index 1 a TaggedHandler
 * tagged 8, and any other value a TaggedHandler tagged 12; each result carries the AppComponent
 * and AppInjector held here.
 */
package app.injection3;

import app.injection4.AppInjector;
import com.solvelia.customer.deleteaccount.DeleteAccountConfirmFragment;
import com.solvelia.customer.deleteaccount.DeleteAccountOrderStatusBottomSheetFragment;
import com.solvelia.customer.deleteaccount.UserDeleteAccountErrorDialog;
import handlers.TaggedHandler;
import dagger.android.AndroidInjector;
import dagger.android.AndroidInjector.Factory;

public final class DialogInjectorFactorySwitch implements Factory {
    public final int caseIndex;
    public final AppComponent appComponent;
    public final AppInjector dependencies;

    public DialogInjectorFactorySwitch(AppComponent appComponent, AppInjector appInjector, int i) {
        this.caseIndex = i;
        this.appComponent = appComponent;
        this.dependencies = appInjector;
    }

    @Override public final AndroidInjector create(Object obj) {
        // Each branch first casts obj and calls getClass() only to force that check: a wrong type
        // throws ClassCastException and null throws NullPointerException before any injector is
        // built.
        switch (this.caseIndex) {
            case 0:
                ((DeleteAccountConfirmFragment) obj).getClass();
                AppInjector appInjector = this.dependencies;
                return new DeleteAccountConfirmFragmentInjector(this.appComponent, appInjector);
            case 1:
                ((DeleteAccountOrderStatusBottomSheetFragment) obj).getClass();
                AppInjector appInjector2 = this.dependencies;
                AppComponent appComponent = this.appComponent;
                return new TaggedHandler(
                        8, appComponent,
                        appInjector2);
            // Reached for every index other than 0 and 1, including negatives.
            default:
                ((UserDeleteAccountErrorDialog) obj).getClass();
                AppInjector appInjector3 = this.dependencies;
                AppComponent appComponent2 = this.appComponent;
                return new TaggedHandler(
                        12, appComponent2,
                        appInjector3);
        }
    }
}
