package com.welderel.checkout.payment.ui.bottomsheet;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.cart.DaggerBottomSheetDialogFragment_MembersInjector;

import app.theme.StoreThemeResolver;

/**
 * Fills the base-class fields plus the theme resolver of EditPointsRangeBottomSheetFragment.
 */
public final class EditPointsRangeBottomSheetFragment_MembersInjector implements Ll.a_2 {
   private final Nl.c_2 faThemeFactoryProvider;
   private final Nl.c_2 mChildFragmentInjectorProvider;
   private final Nl.c_2 viewModelFactoryProvider;

   /**
    * Positional providers of one type. Keep this order in step with create, because a swap only
    * fails at cast time.
    */
   public EditPointsRangeBottomSheetFragment_MembersInjector(Nl.c_2 mChildFragmentInjectorProvider, Nl.c_2 viewModelFactoryProvider, Nl.c_2 faThemeFactoryProvider) {
      this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.faThemeFactoryProvider = faThemeFactoryProvider;
   }

   public static Ll.a_2 create(Nl.c_2 mChildFragmentInjectorProvider, Nl.c_2 viewModelFactoryProvider, Nl.c_2 faThemeFactoryProvider) {
      return new EditPointsRangeBottomSheetFragment_MembersInjector(mChildFragmentInjectorProvider, viewModelFactoryProvider, faThemeFactoryProvider);
   }

   /**
    * The field named faThemeFactory takes a StoreThemeResolver, so its provider must yield that
    * type.
    */
   public static void injectFaThemeFactory(EditPointsRangeBottomSheetFragment instance, StoreThemeResolver faThemeFactory) {
      instance.faThemeFactory = faThemeFactory;
   }

   /**
    * Any instance other than an EditPointsRangeBottomSheetFragment throws ClassCastException.
    */
   public void injectMembers(Object instance) {
      injectMembers((EditPointsRangeBottomSheetFragment)instance);
   }

   public void injectMembers(EditPointsRangeBottomSheetFragment instance) {
      DaggerBottomSheetDialogFragment_MembersInjector.injectMChildFragmentInjector(instance, (Ml.d_2)this.mChildFragmentInjectorProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)this.viewModelFactoryProvider.get());
      injectFaThemeFactory(instance, (StoreThemeResolver)this.faThemeFactoryProvider.get());
   }
}
