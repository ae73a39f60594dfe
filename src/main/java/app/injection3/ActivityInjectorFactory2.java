/*
 * Picks, by a fixed id, the Dagger Android injector to hand out for one screen or view type. Each
 * factory is built with an id and the app-wide AppComponent. create first checks that the object
 * has the type that id expects, then returns a new injector bound to that AppComponent. Most
 * branches return a small injector class plus a number, while the product-detail branch wires up a
 * subcomponent by hand.
 */
package app.injection3;

import dagger.android.AndroidInjector;
import dagger.android.AndroidInjector.Factory;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.FAButtonOutline;
import com.welderel.uidesignsystem.components.FACheckBox;
import com.welderel.uidesignsystem.components.FAConstraintLayout;
import com.welderel.uidesignsystem.components.FAEditText;
import com.welderel.uidesignsystem.components.FAImageView;
import com.welderel.uidesignsystem.components.FAProgressBar;
import com.welderel.uidesignsystem.components.FAProgressLayout;
import com.welderel.uidesignsystem.components.FARadioButton;
import com.welderel.uidesignsystem.components.FASwitch;
import com.solvelia.cartv2.presentation.MyCartActivity;
import com.solvelia.deeplinking.LinkDispatcherActivity;
import com.solvelia.helpcenter.HelpCenterActivity;
import com.solvelia.ui.customeraddress.outofcoverage.OutOfCoverageActivity;
import com.solvelia.ui.filters.FilterActivity;
import com.solvelia.ui.innerpdp.InnerProductDetailActivity;
import com.solvelia.ui.myorders.orderdetail.OrderDetailActivity;
import com.solvelia.ui.onboarding.OnBoardingActvity;
import com.solvelia.ui.pdp.PDPSolveliaActivity;
import com.solvelia.ui.updatedocument.DocumentFormActivity;
import app.filtermodule.FilterModule;
import app.search.SearchRepository;
import pdpmodules.PdpModule;
import productdetail.InnerProductDetailSubcomponent;

public final class ActivityInjectorFactory2 implements Factory {
  /**
   * Set once and never changed; it decides which branch of create runs, so one factory serves
   * exactly one target type.
   */
  public final int id;

  /**
   * Passed on to every injector this factory returns.
   */
  public final AppComponent appComponent;

  public ActivityInjectorFactory2(AppComponent AppComponent, int id) {

    this.id = id;
    this.appComponent = AppComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // Ids without a case, such as 1, 2 or 13, fall through to the PDPSolveliaActivity branch, so
    // the id and the instance type must agree or the cast there throws ClassCastException.
    switch (id) {
      case 0:
        ((DocumentFormActivity) instance).getClass();
        // The cast plus getClass() above is only a check: a wrong type throws ClassCastException
        // and null throws NullPointerException before any injector is built. The trailing number
        // is handed to the returned class's constructor as is; the same class takes different
        // numbers, e.g. MemberInjectorSwitch gets 2 here and 3 for FAProgressBar.
        return new MemberInjectorSwitch(appComponent, 2);
      case 3:
        ((FAButtonOutline) instance).getClass();
        return new ButtonOutlineInjectorSwitch(appComponent, 2);
      case 4:
        ((FAButton) instance).getClass();
        return new ViewInjector(appComponent, 2);
      case 5:
        ((FACheckBox) instance).getClass();
        return new SwitchingFragmentMembersInjector(appComponent, 2);
      case 6:
        ((FAConstraintLayout) instance).getClass();
        return new MultiTargetInjector(appComponent, 2);
      case 7:
        ((FAEditText) instance).getClass();
        return new ViewInjector3(appComponent, 2);
      case 8:
        ((FAImageView) instance).getClass();
        return new SwitchingMembersInjector(appComponent, 3);
      case 9:
        ((FAProgressBar) instance).getClass();
        return new MemberInjectorSwitch(appComponent, 3);
      case 10:
        ((FAProgressLayout) instance).getClass();
        return new SwitchingMembersInjector2(appComponent, 3);
      case 11:
        ((FARadioButton) instance).getClass();
        return new MultiMembersInjector(appComponent, 3);
      case 12:
        ((FASwitch) instance).getClass();
        return new ButtonOutlineInjectorSwitch(appComponent, 3);
      case 14:
        ((FilterActivity) instance).getClass();
        return new FilterActivityInjector(appComponent, new FilterModule());
      case 15:
        ((HelpCenterActivity) instance).getClass();
        // Fully qualified because this app.di5 class is different from the same-named
        // ActivityInjectorComponent in this package that case 20 returns.
        return new app.di5.ActivityInjectorComponent(appComponent);
      case 18: {
        ((InnerProductDetailActivity) instance).getClass();
        // created for its constructor only, the instance is not used
        new SearchRepository(0);
        // This injector is filled in field by field: it points to itself and to appComponent, then
        // gets four providers that each hold the subcomponent and differ only by index 0 to 3.
        InnerProductDetailSubcomponent subcomponent = new InnerProductDetailSubcomponent();
        subcomponent.self = subcomponent;
        subcomponent.appComponent = appComponent;
        subcomponent.firstProvider = new InnerProductDetailSwitchingProvider(subcomponent, 0);
        subcomponent.secondProvider = new InnerProductDetailSwitchingProvider(subcomponent, 1);
        subcomponent.thirdProvider = new InnerProductDetailSwitchingProvider(subcomponent, 2);
        subcomponent.fourthProvider = new InnerProductDetailSwitchingProvider(subcomponent, 3);
        // Returned only after every field is set, so callers never receive a partly wired
        // subcomponent.
        return subcomponent;
      }
      case 19:
        ((LinkDispatcherActivity) instance).getClass();
        return new MultiTargetInjector(appComponent, 3);
      case 20:
        ((MyCartActivity) instance).getClass();
        return new ActivityInjectorComponent(appComponent);
      case 24:
        ((OnBoardingActvity) instance).getClass();
        // Here the SearchRepository built with 2 is handed to the injector, unlike case 18, where
        // the one created is dropped.
        return new SwitchingMembersInjector2(appComponent, new SearchRepository(2), 4);
      case 25:
        ((OrderDetailActivity) instance).getClass();
        return new OrderDetailInjector(appComponent, new SearchRepository(21));
      case 26:
        ((OutOfCoverageActivity) instance).getClass();
        return new ButtonOutlineInjectorSwitch(appComponent, 4);
      default:
        ((PDPSolveliaActivity) instance).getClass();
        return new PdpActivityInjector(appComponent, new PdpModule());
    }
  }

  // the injector argument is not used
  public ActivityInjectorFactory2(AppComponent AppComponent, AndroidInjector injector, int id) {

    // Leaves the factory in the same state as the two-argument constructor, so create behaves the
    // same for an equal id.
    this.id = id;
    this.appComponent = AppComponent;
  }

}
