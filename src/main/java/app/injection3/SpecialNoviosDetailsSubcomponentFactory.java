/*
 * Turns each non-null fragment into a new SpecialNoviosDetailsSubcomponentImpl holding just the
 * AppComponent; passing null throws NullPointerException from the precondition check, so no
 * injector is returned.
 */
package app.injection3;

import com.welderel.checkout.cart.CartModuleCC_BindSpecialNoviosDetailsFragment;

import dagger.internal.Preconditions;

import dagger.android.AndroidInjector;

public final class SpecialNoviosDetailsSubcomponentFactory implements CartModuleCC_BindSpecialNoviosDetailsFragment.SpecialNoviosDetailsFragmentSubcomponent.Factory {
  public final AppComponent appComponent;

  public SpecialNoviosDetailsSubcomponentFactory(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    Preconditions.checkNotNull(instance);
    return new SpecialNoviosDetailsSubcomponentImpl(appComponent);
  }
}
