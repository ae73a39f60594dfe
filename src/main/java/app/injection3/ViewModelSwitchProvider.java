/*
 * Returns one of several injector factories for the ActivityInjectorComponent2 scope, picked by
 * the switch id given at construction. Each get builds a new factory from the holder's app
 * component and its self reference.
 */
package app.injection3;

import dagger.internal.Provider;

public final class ViewModelSwitchProvider implements Provider {
  public final ActivityInjectorComponent2 holder;

  /**
   * Ids 0 to 11 each have a case. The number passed on is unrelated to the id: for example, id 3
   * gives a FragmentSubcomponentFactory with 5.
   */
  public final int switchId;

  public ViewModelSwitchProvider(ActivityInjectorComponent2 holder, int switchId) {
    this.holder = holder;
    this.switchId = switchId;
  }

  @Override
  public final Object get() {
    // Case 7 injects personaldata.PersonalDataFragment and case 8 EditPersonalDataFragment; case 10 uses ActivityInjectorFactory,
    // unlike case 0, which uses ActivityInjectorFactory2. Negative ids and ids from 12 up fall to default.
    switch (switchId) {
      case 0: return new ActivityInjectorFactory2(holder.appComponent, holder.self, 13);
      case 1: return new ComponentFactory(holder.appComponent, holder.self, 0);
      case 2: return new FragmentSubcomponentFactory(holder.appComponent, holder.self, 2);
      case 3: return new FragmentSubcomponentFactory(holder.appComponent, holder.self, 5);
      case 4: return new FragmentSubcomponentFactory(holder.appComponent, holder.self, 4);
      case 5: return new FragmentSubcomponentFactory(holder.appComponent, holder.self, 6);
      case 6: return new FragmentSubcomponentFactory(holder.appComponent, holder.self, 3);
      // These two cases return lambda factories that ignore the instance passed to create and
      // build an injector from the app component alone, with no self reference.
      case 7: return (dagger.android.AndroidInjector.Factory<Object>) instance -> new SwitchingFragmentMembersInjector(holder.appComponent, 4);
      case 8: return (dagger.android.AndroidInjector.Factory<Object>) instance -> new SwitchingMembersInjector2(holder.appComponent, 2);
      case 9: return new ComponentFactory(holder.appComponent, holder.self, 6);
      case 10: return new ActivityInjectorFactory(holder.appComponent, holder.self, 8);
      case 11: return new FragmentSubcomponentFactory(holder.appComponent, holder.self, 1);

      // The default and case 11 both build FragmentSubcomponentFactory, passing 0 and 1
      // respectively.
      default: return new FragmentSubcomponentFactory(holder.appComponent, holder.self, 0);
    }
  }
}
