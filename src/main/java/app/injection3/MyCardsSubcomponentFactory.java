/*
 * Creates the my-cards subcomponent for a MyCardsFragmentV2 from the application component alone.
 */
package app.injection3;

import com.solvelia.ui.myaccount.mycards.di.MyCardsFragProvider_BindsMyCardsFragmentV2;
import com.solvelia.ui.myaccount.mycards.presentation.view.MyCardsFragmentV2;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;

public final class MyCardsSubcomponentFactory implements
    MyCardsFragProvider_BindsMyCardsFragmentV2.MyCardsFragmentV2Subcomponent.Factory {
  public final AppComponent component;

  public MyCardsSubcomponentFactory(AppComponent component,
      ActivityInjectorComponent2 bindingsHolder) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object arg0) {
    // Null raises NullPointerException and another type raises ClassCastException; this check is
    // the only use of the fragment here.
    Preconditions.checkNotNull((MyCardsFragmentV2) arg0);
    return new MyCardsSubcomponentImpl(component);
  }
}
