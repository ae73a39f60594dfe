/*
 * Builds one injector factory per get call, chosen by the case index fixed at construction. The
 * delegate is cast to the component type that index expects. Two fields read from it become the
 * factory's constructor arguments, together with a case number for the factory's own switch.
 */
package app.injection3;

import app.injection.ComponentDispatcher;

import dagger.android.AndroidInjector;

// Switching provider: the index picks which injector factory is built from the held component
public final class ProviderSwitch2 implements dagger.internal.Provider {
  public ProviderSwitch2(AndroidInjector delegate, int caseIndex) {
    this.caseIndex = caseIndex;
    this.delegate = delegate;
  }

  @Override public Object get() {
    // Indexes 2, 3, 5 and any other unlisted value reach the default branch, which casts the
    // delegate to SearchActivitySubcomponent. A delegate of another type throws
    // ClassCastException. Example: index 7 yields a FragmentInjectorFactorySwitch with case 7.
    switch (caseIndex) {
      case 0: return new FragmentInjectorFactorySwitch((AppComponent) ((ComponentDispatcher) delegate).primary, (ComponentDispatcher) ((ComponentDispatcher) delegate).secondary, 6);
      case 1: return new ActivityInjectorFactorySwitch(((ActivityInjector) delegate).component, ((ActivityInjector) delegate).self, 1);
      case 4: return new FragmentInjectorFactorySwitch(((CustomerAddressActivityComponent) delegate).appComponent, ((CustomerAddressActivityComponent) delegate).self, 4);
      case 6: return new ActivityInjectorFactorySwitch(((PdpActivityInjector) delegate).component, ((PdpActivityInjector) delegate).self, 2);
      case 7: return new FragmentInjectorFactorySwitch((AppComponent) ((ComponentDispatcher) delegate).primary, (ComponentDispatcher) ((ComponentDispatcher) delegate).secondary, 7);
      default: return new FragmentInjectorFactorySwitch(((SearchActivitySubcomponent) delegate).singletonCImpl, ((SearchActivitySubcomponent) delegate).activityCImpl, 2);
    }
  }

  private final int caseIndex;

  private final AndroidInjector delegate;
}
