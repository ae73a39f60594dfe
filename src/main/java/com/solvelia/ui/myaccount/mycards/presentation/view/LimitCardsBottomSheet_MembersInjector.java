/*
 * Fills the injectable fields of an existing LimitCardsBottomSheet from four providers: the child
 * fragment injector, the view-model factory, the sheet's view model and the remote config manager.
 * The constructor, or create(), only stores the providers. injectMembers reads each provider once
 * per call and writes the results into the sheet. The last two fields go through static helpers,
 * which other code can also call to set one field alone. This class sets none of these fields
 * until injectMembers runs.
 */
package com.solvelia.ui.myaccount.mycards.presentation.view;

import dagger.android.DispatchingAndroidInjector;

import dagger.internal.Provider;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.solvelia.ui.myaccount.mycards.presentation.viewmodel.LimitCardsBottomSheetVM;

import remoteconfig.RemoteConfigManager;

public final class LimitCardsBottomSheet_MembersInjector implements MembersInjector {
   private final Provider mChildFragmentInjectorProvider;
   private final Provider viewModelFactoryProvider;
   private final Provider limitCardsBottomSheetVMProvider;
   /**
    * The providers are kept for the injector's lifetime and are only queried inside injectMembers,
    * never at construction.
    */
   private final Provider solveliaRemoteConfigProvider;

   public LimitCardsBottomSheet_MembersInjector(Provider mChildFragmentInjectorProvider,
                                                Provider viewModelFactoryProvider,
                                                Provider limitCardsBottomSheetVMProvider,
                                                Provider solveliaRemoteConfigProvider) {
      this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.limitCardsBottomSheetVMProvider = limitCardsBottomSheetVMProvider;
      this.solveliaRemoteConfigProvider = solveliaRemoteConfigProvider;
   }

   public static MembersInjector create(Provider mChildFragmentInjectorProvider,
                                        Provider viewModelFactoryProvider,
                                        Provider limitCardsBottomSheetVMProvider,
                                        Provider solveliaRemoteConfigProvider) {
      return new LimitCardsBottomSheet_MembersInjector(mChildFragmentInjectorProvider, viewModelFactoryProvider, limitCardsBottomSheetVMProvider, solveliaRemoteConfigProvider);
   }

   public static void injectLimitCardsBottomSheetVM(LimitCardsBottomSheet limitCardsBottomSheet,
                                                    LimitCardsBottomSheetVM limitCardsBottomSheetVM) {
      limitCardsBottomSheet.limitCardsBottomSheetVM = limitCardsBottomSheetVM;
   }

   public static void injectSolveliaRemoteConfig(LimitCardsBottomSheet limitCardsBottomSheet,
                                               RemoteConfigManager remoteConfigManager2) {
      limitCardsBottomSheet.solveliaRemoteConfig = remoteConfigManager2;
   }

   /**
    * Entry point for the untyped MembersInjector interface; an argument that is not a
    * LimitCardsBottomSheet fails here with a ClassCastException.
    */
   public void injectMembers(Object instance) {
      this.injectMembers((LimitCardsBottomSheet)instance);
   }

   /**
    * Fields are set in a fixed order: fragment injector, factory, view model, then remote config.
    * If a provider throws or returns the wrong type, the cast or call fails and the later fields
    * stay unset, because nothing here catches the exception.
    */
   public void injectMembers(LimitCardsBottomSheet limitCardsBottomSheet) {
      limitCardsBottomSheet.mChildFragmentInjector = (DispatchingAndroidInjector)this.mChildFragmentInjectorProvider.get();
      limitCardsBottomSheet.viewModelFactory = (ViewModelProvider.Factory)this.viewModelFactoryProvider.get();
      injectLimitCardsBottomSheetVM(limitCardsBottomSheet, (LimitCardsBottomSheetVM)this.limitCardsBottomSheetVMProvider.get());
      injectSolveliaRemoteConfig(limitCardsBottomSheet, (RemoteConfigManager)this.solveliaRemoteConfigProvider.get());
   }
}
