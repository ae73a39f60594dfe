/*
 * Dagger members injector that fills an EditPointsRangeBottomSheetFragment from three providers.
 * injectMembers sets the base-class child-fragment injector and view-model factory, then the
 * fragment's own faThemeFactory field, querying each provider once per injection call.
 */
package com.welderel.checkout.payment.ui.bottomsheet;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.cart.DaggerBottomSheetDialogFragment_MembersInjector;

import app.theme.StoreThemeResolver;

public final class EditPointsRangeBottomSheetFragment_MembersInjector implements dagger.MembersInjector {
   private final dagger.internal.Provider faThemeFactoryProvider;
   private final dagger.internal.Provider mChildFragmentInjectorProvider;
   private final dagger.internal.Provider viewModelFactoryProvider;

   /**
    * Argument order is child injector, view-model factory, then theme resolver, matching create()
    * and the casts in injectMembers.
    */
   public EditPointsRangeBottomSheetFragment_MembersInjector(dagger.internal.Provider mChildFragmentInjectorProvider, dagger.internal.Provider viewModelFactoryProvider, dagger.internal.Provider faThemeFactoryProvider) {
      this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.faThemeFactoryProvider = faThemeFactoryProvider;
   }

   public static dagger.MembersInjector create(dagger.internal.Provider mChildFragmentInjectorProvider, dagger.internal.Provider viewModelFactoryProvider, dagger.internal.Provider faThemeFactoryProvider) {
      return new EditPointsRangeBottomSheetFragment_MembersInjector(mChildFragmentInjectorProvider, viewModelFactoryProvider, faThemeFactoryProvider);
   }

   /**
    * The field named faThemeFactory is typed StoreThemeResolver. The setter assigns it without
    * checking for null.
    */
   public static void injectFaThemeFactory(EditPointsRangeBottomSheetFragment instance, StoreThemeResolver faThemeFactory) {
      instance.faThemeFactory = faThemeFactory;
   }

   /**
    * Casts to the concrete fragment. Any other type throws ClassCastException.
    */
   public void injectMembers(Object instance) {
      injectMembers((EditPointsRangeBottomSheetFragment)instance);
   }

   /**
    * Inherited fields are set before the fragment's own field, and each provider's get() runs at
    * this point, not at construction.
    */
   public void injectMembers(EditPointsRangeBottomSheetFragment instance) {
      DaggerBottomSheetDialogFragment_MembersInjector.injectMChildFragmentInjector(instance, (dagger.android.DispatchingAndroidInjector)this.mChildFragmentInjectorProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)this.viewModelFactoryProvider.get());
      injectFaThemeFactory(instance, (StoreThemeResolver)this.faThemeFactoryProvider.get());
   }
}
