/*
 * Maps an integer kind to a fresh injector for one screen under the dashboard component. The kind
 * is fixed when the factory is built. Each create call checks that the instance is non-null, then
 * constructs a new injector from the shared AppComponent and, in most cases, the
 * DashBoardComponent, plus any new modules or helper objects that case needs. Because nothing is
 * cached, two create calls on the same factory return two separate injectors.
 */
package app.injection3;

import app.async.FeatureFlag;
import app.binding.HomeModuleFactory;
import app.config2.SettingValueProvider;
import app.errors.ErrorMapper;
import app.handlers.ResponseMapper;
import app.home.CountryModule;
import app.home.HomeModule;
import app.injection.ScreenFragmentSubcomponentImpl;
import network.NetworkModule;
import app.profile2.DispatchingHandler;
import app.search.SearchRepository;

import changepassword.ChangePasswordModule;

import dagger.internal.Preconditions;

import dagger.android.AndroidInjector;
import dagger.android.AndroidInjector.Factory;


import productlist.ProductListModule;
import productlist2.ActivityModule;

public final class MultiBindingFactory implements Factory {
  public final AppComponent appComponent;

  public final DashBoardComponent dependency;

  /**
   * Selects the switch branch in create and is never changed after construction.
   */
  public final int kind;

  public MultiBindingFactory(AppComponent appComponent, DashBoardComponent dependency,
      int kind) {
    this.kind = kind;
    this.appComponent = appComponent;
    this.dependency = dependency;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // Kinds 0 to 21 are listed. Any other value, negatives included, falls to default, which
    // builds MembersInjectorSwitch with 10. Renumbering a case changes which fragment
    // that kind injects.
    switch (kind) {
      case 0: {
        Preconditions.checkNotNull(instance);
        // Only the AppComponent is passed here; kinds 3 and 13 likewise leave out the
        // DashBoardComponent.
        return new ChangePasswordInjector(appComponent, new ChangePasswordModule());
      }
      case 1: {
        Preconditions.checkNotNull(instance);
        return new ProductListFragmentInjector(appComponent, dependency, new NetworkModule());
      }
      case 2: {
        Preconditions.checkNotNull(instance);
        // MembersInjectorSwitch serves many kinds, and each passes a distinct last
        // argument. Case 2 passes 0, 6 passes 1, 7 passes 2, 8 passes 3, 10 passes 4, 15 to 19
        // pass 5 to 9, and default passes 10.
        return new MembersInjectorSwitch(appComponent, dependency, new FeatureFlag(29), 0);
      }
      case 3: {
        Preconditions.checkNotNull(instance);
        return new SwitchingMembersInjector2(appComponent, new DispatchingHandler(2), 2);
      }
      case 4: {
        Preconditions.checkNotNull(instance);
        return new CartActivityFeatureInjector(appComponent, dependency, new DispatchingHandler(5));
      }
      case 5: {
        Preconditions.checkNotNull(instance);
        // Kind 5 alone passes three module objects, each created fresh for this injector.
        return new HomeFragmentInjector(appComponent, dependency, new HomeModuleFactory(), new HomeModule(), new NetworkModule());
      }
      case 6: {
        Preconditions.checkNotNull(instance);
        // Kinds 6 and 7 both pass a new ResponseMapper(6) and differ only in the last argument, 1
        // and 2.
        return new MembersInjectorSwitch(appComponent, dependency, new ResponseMapper(6), 1);
      }
      case 7: {
        Preconditions.checkNotNull(instance);
        return new MembersInjectorSwitch(appComponent, dependency, new ResponseMapper(6), 2);
      }
      case 8: {
        Preconditions.checkNotNull(instance);
        // Kind 8 builds MembersInjectorSwitch with a new SearchRepository(16) and last argument 3;
        // both numbers pass through unchanged.
        return new MembersInjectorSwitch(appComponent, dependency, new SearchRepository(16), 3);
      }
      case 9: {
        Preconditions.checkNotNull(instance);
        // Kind 9 is the only case here that builds a ScreenFragmentSubcomponentImpl, with a new
        // ErrorMapper and 8 as its last argument.
        return new ScreenFragmentSubcomponentImpl(appComponent, dependency, new ErrorMapper(), 8);
      }
      case 10: {
        Preconditions.checkNotNull(instance);
        // Kinds 10, 15, 16, 17 and 19 and the default use the three-argument constructor with no
        // helper object, while 18 adds a SettingValueProvider.
        return new MembersInjectorSwitch(appComponent, dependency, 4);
      }
      case 11: {
        Preconditions.checkNotNull(instance);
        return new SellerMembersInjector(appComponent, dependency, new DispatchingHandler(25));
      }
      case 12: {
        Preconditions.checkNotNull(instance);
        // Kind 12 is the only case that passes nothing but the two components.
        return new OrderListMembersInjector(appComponent, dependency);
      }
      case 13: {
        Preconditions.checkNotNull(instance);
        return new SwitchingFragmentMembersInjector(appComponent, new ErrorMapper(), 4);
      }
      case 14: {
        Preconditions.checkNotNull(instance);
        return new ProductListMenuInjector(appComponent, dependency, new ActivityModule());
      }
      case 15: {
        Preconditions.checkNotNull(instance);
        return new MembersInjectorSwitch(appComponent, dependency, 5);
      }
      case 16: {
        Preconditions.checkNotNull(instance);
        return new MembersInjectorSwitch(appComponent, dependency, 6);
      }
      case 17: {
        Preconditions.checkNotNull(instance);
        return new MembersInjectorSwitch(appComponent,
            dependency, 7);
      }
      case 18: {
        Preconditions.checkNotNull(instance);
        return new MembersInjectorSwitch(appComponent, dependency, new SettingValueProvider(8), 8);
      }
      case 19: {
        Preconditions.checkNotNull(instance);
        return new MembersInjectorSwitch(appComponent, dependency, 9);
      }
      case 20: {
        Preconditions.checkNotNull(instance);
        return new CategoriesMembersInjector(appComponent, dependency, new HomeModule(), new NetworkModule());
      }
      case 21: {
        Preconditions.checkNotNull(instance);
        return new VendorHomeFragmentSubcomponentImpl(appComponent, dependency, new CountryModule(), new NetworkModule());
      }
      default: {
        Preconditions.checkNotNull(instance);
        // Unlisted kinds, for example 22 or -1, reach here and get the same constructor shape as
        // kind 10, but with last argument 10.
        return new MembersInjectorSwitch(appComponent, dependency, 10);
      }
    }
  }
}
