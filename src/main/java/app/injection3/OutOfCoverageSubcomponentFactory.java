/*
 * Creates injectors for the out-of-coverage fragment: create rejects a null instance and returns a
 * new OutOfCoverageSubcomponentImpl over the application component.
 */
package app.injection3;

import com.solvelia.addressv2.addressoutofcoverage.presentation.OutOfCoverageFragment;
import com.solvelia.addressv2.addressoutofcoverage.presentation.di.OutOfCoverageProvider_BindingOutOfCoverageFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class OutOfCoverageSubcomponentFactory
        implements OutOfCoverageProvider_BindingOutOfCoverageFragment.OutOfCoverageFragmentSubcomponent.Factory {
  private final AppComponent appComponent;

  public OutOfCoverageSubcomponentFactory(AppComponent appComponent, ActivityInjectorComponent3 activityInjectorComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    Preconditions.checkNotNull(instance);
    // Each call returns a distinct injector, and nothing from the instance is stored in it.
    return new OutOfCoverageSubcomponentImpl(appComponent);
  }
}
