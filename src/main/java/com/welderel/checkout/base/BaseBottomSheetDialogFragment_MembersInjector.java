/*
 * Fills the two injectable fields of a BaseBottomSheetDialogFragment from two providers.
 * injectMembers hands the child-fragment injector to the supertype's injector in the cart package,
 * then writes the view-model factory through the static injectViewModelFactory, which can also be
 * called alone to set just that field.
 */
package com.welderel.checkout.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.cart.DaggerBottomSheetDialogFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseBottomSheetDialogFragment_MembersInjector<T extends ViewDataBinding, V extends BaseViewModel<?>> implements MembersInjector<BaseBottomSheetDialogFragment<T, V>> {
	private final Provider<DispatchingAndroidInjector> mChildFragmentInjectorProvider;

	private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

	public BaseBottomSheetDialogFragment_MembersInjector(Provider<DispatchingAndroidInjector> mChildFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
		this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
	}

	/**
	 * Static factory that lets the caller's context infer T and V; the type arguments exist only
	 * at compile time, so one injector object works for any binding and view-model pair.
	 */
	public static <T extends ViewDataBinding, V extends BaseViewModel<?>> MembersInjector<BaseBottomSheetDialogFragment<T, V>> create(Provider<DispatchingAndroidInjector> mChildFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
		return new BaseBottomSheetDialogFragment_MembersInjector<T, V>(mChildFragmentInjectorProvider, viewModelFactoryProvider);
	}

	public static <T extends ViewDataBinding, V extends BaseViewModel<?>> void injectViewModelFactory(
			BaseBottomSheetDialogFragment<T, V> instance, ViewModelProvider.Factory viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}

	@Override
	public void injectMembers(BaseBottomSheetDialogFragment<T, V> instance) {
		// Each provider's get() is called once per injection, supertype field first; if the first
		// get() throws, viewModelFactory is left as it was.
		DaggerBottomSheetDialogFragment_MembersInjector.injectMChildFragmentInjector(instance, mChildFragmentInjectorProvider.get());
		injectViewModelFactory(instance, viewModelFactoryProvider.get());
	}
}
