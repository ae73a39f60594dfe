/*
 * Builds the member injector for one help-center screen. The caseIndex given at construction
 * decides which fragment type create accepts and which injector class it returns. create casts its
 * argument to that fragment type and checks it for null, then hands the shared AppComponent and
 * ActivityInjectorComponent to a HelpFragmentsMembersInjector, HelpCenterInjector,
 * DelegatingFactory or TaggedHandler, together with a selector number. Each instance therefore
 * serves one fragment type.
 */
package app.injection3;

import app.cart.ui.ScreenDialogFragment;
import app.delegating.DelegatingFactory;
import dagger.android.AndroidInjector;
import dagger.android.AndroidInjector.Factory;
import app.di5.ActivityInjectorComponent;
import app.dispatch6.TaggedHandler;
import com.solvelia.helpcenter.presentation.casedetail.CaseDetailFragment;
import com.solvelia.helpcenter.presentation.createcase.CreateCaseFragment;
import com.solvelia.helpcenter.presentation.createcase.CreateCaseSuccessFragment;
import com.solvelia.helpcenter.presentation.dashboard.HelpCenterDashboardFragment;
import com.solvelia.helpcenter.presentation.helpcategories.HelpCategoriesFragment;
import com.solvelia.helpcenter.presentation.mycases.MyCasesFragment;
import com.solvelia.helpcenter.presentation.orderhelp.OrderHelpDetailFragment;
import com.solvelia.helpcenter.presentation.orderlist.HelpCenterOrderListFragment;

import java.util.Objects;

public final class FragmentInjectorFactory implements Factory {
    /**
     * Fixed per instance. Values 0 to 7 pick the explicit cases, and any other value, including a
     * negative one, falls to the default branch for OrderHelpDetailFragment.
     */
    public final int caseIndex;
    public final AppComponent appComponent;
    public final ActivityInjectorComponent module_activityInjectorComponent;

    public FragmentInjectorFactory(AppComponent appComponent, ActivityInjectorComponent module_activityInjectorComponent, int caseIndex) {
        this.caseIndex = caseIndex;
        this.appComponent = appComponent;
        this.module_activityInjectorComponent = module_activityInjectorComponent;
    }

    // caseIndex selects the screen whose injector this factory builds
    @Override
    public AndroidInjector create(Object t) {
        switch (caseIndex) {
            case 0:
                // In every branch the cast throws ClassCastException when t is another fragment
                // type, and requireNonNull throws NullPointerException when t is null. The
                // fragment itself is never passed on to the injector.
                Objects.requireNonNull((CaseDetailFragment) t);
                return new DelegatingFactory(6, this.appComponent, this.module_activityInjectorComponent);
            case 1:
                Objects.requireNonNull((CreateCaseFragment) t);
                // The trailing number is passed through unchanged. CreateCaseFragment,
                // HelpCategoriesFragment and HelpCenterOrderListFragment get 0, 1 and 2 from the
                // same class.
                return new HelpFragmentsMembersInjector(this.appComponent, this.module_activityInjectorComponent, 0);
            case 2:
                Objects.requireNonNull((CreateCaseSuccessFragment) t);
                return new HelpCenterInjector(this.appComponent, this.module_activityInjectorComponent, 0);
            case 3:
                Objects.requireNonNull((HelpCategoriesFragment) t);
                return new HelpFragmentsMembersInjector(this.appComponent, this.module_activityInjectorComponent, 1);
            case 4:
                Objects.requireNonNull((HelpCenterDashboardFragment) t);
                return new HelpCenterInjector(this.appComponent, this.module_activityInjectorComponent, 1);
            case 5:
                Objects.requireNonNull((HelpCenterOrderListFragment) t);
                return new HelpFragmentsMembersInjector(this.appComponent, this.module_activityInjectorComponent, 2);
            case 6:
                Objects.requireNonNull((MyCasesFragment) t);
                return new TaggedHandler(8, this.appComponent, this.module_activityInjectorComponent);
            case 7:
                Objects.requireNonNull((ScreenDialogFragment) t);
                return new TaggedHandler(9, this.appComponent, this.module_activityInjectorComponent);
            // Example: with caseIndex 8 or -1, a fragment of any type other than
            // OrderHelpDetailFragment makes this cast throw.
            default:
                Objects.requireNonNull((OrderHelpDetailFragment) t);
                return new HelpCenterInjector(this.appComponent, this.module_activityInjectorComponent, 2);
        }
    }
}
