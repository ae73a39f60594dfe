/*
 * Fills the injected fields of UserDetailBottomSheetFragment after the fragment exists. The
 * constructor keeps three providers, and injectMembers takes one value from each. The first two
 * values are set through the injectors of two base classes, DaggerBottomSheetDialogFragment and
 * BaseBottomSheetDialogFragment, and the last through this class's own setter for the fragment's
 * coreUserProfileHelper field.
 */
package com.welderel.checkout.shipping.ui;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.cart.DaggerBottomSheetDialogFragment_MembersInjector;

import core.mobile.session.common.CoreUserProfileHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Provider;

public final class UserDetailBottomSheetFragment_MembersInjector implements MembersInjector<UserDetailBottomSheetFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CoreUserProfileHelper> coreUserProfileHelperProvider;

  /**
   * Stores the providers only; nothing is requested from them until injectMembers.
   */
  public UserDetailBottomSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider) {
    this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.coreUserProfileHelperProvider = coreUserProfileHelperProvider;
  }

  public static MembersInjector<UserDetailBottomSheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> mChildFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CoreUserProfileHelper> coreUserProfileHelperProvider) {
    // Returns the interface type, so callers do not depend on this concrete class.
    return new UserDetailBottomSheetFragment_MembersInjector(mChildFragmentInjectorProvider, viewModelFactoryProvider, coreUserProfileHelperProvider);
  }

  /**
   * Sets the base class fields before the subclass field. If a provider's get throws, the fields
   * after it stay as they were.
   */
  @Override
  public void injectMembers(UserDetailBottomSheetFragment instance) {
    // This field belongs to DaggerBottomSheetDialogFragment, so its own injector sets it rather
    // than a setter here.
    DaggerBottomSheetDialogFragment_MembersInjector.injectMChildFragmentInjector(instance, mChildFragmentInjectorProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCoreUserProfileHelper(instance, coreUserProfileHelperProvider.get());
  }

  /**
   * Assigns directly, so coreUserProfileHelper cannot be private on the fragment. Being public and
   * static, the method can also set this one field without an injector instance.
   */
  public static void injectCoreUserProfileHelper(UserDetailBottomSheetFragment instance,
      CoreUserProfileHelper coreUserProfileHelper) {
    instance.coreUserProfileHelper = coreUserProfileHelper;
  }
}
