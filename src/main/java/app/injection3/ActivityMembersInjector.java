/*
 * Fills one of two activity types, chosen by the id given at construction. Id 6 fills a
 * ValidateAccountActivity from component providers. Every other id, including the 0 set by the
 * module constructor, fills a SortByActivity.
 */
package app.injection3;

import adapter.ItemAdapter;
import app.sortby.adapter.SortByAdapter;
import com.solvelia.ui.login.validateaccount.ValidateAccountActivity;
import com.solvelia.ui.sortby.SortByActivity;

/** Members injector of SortByActivity (built with its module) and ValidateAccountActivity (id 6). */
public final class ActivityMembersInjector implements dagger.android.AndroidInjector {
  public final AppComponent component;
  public final int id;

  public ActivityMembersInjector(AppComponent component, int id) {
    this.component = component;
    this.id = id;
  }

  // The sort screen's module is not used: this form injects SortByActivity.
  public ActivityMembersInjector(AppComponent component, Object module) {
    this(component, 0);
  }

  @Override
  public final void inject(Object instance) {
    // Only 6 is special-cased, so any other id casts to SortByActivity, and a wrong instance
    // throws ClassCastException.
    if (id == 6) {
      ValidateAccountActivity activity = (ValidateAccountActivity) instance;
      activity.baseActivityHelper = component.baseActivityHelperProvider.get();
      activity.viewModelFactory = component.mainViewModelFactoryProvider.get();
      activity.baseAppDataManager = component.appDataRepositoryProvider.get();
      activity.customerViewModel = component.createAddressMapRepository();
      return;
    }
    SortByActivity activity = (SortByActivity) instance;
    activity.baseActivityHelper = component.baseActivityHelperProvider.get();
    // Both are constructed directly, so each inject gives the activity new objects rather than
    // component-provided ones.
    activity.sortByViewModel = new ItemAdapter();
    activity.adapter = new SortByAdapter();
    activity.eventTracker = component.eventTrackerProvider.get();
  }
}
