package com.solvelia.ui.customeraddress.manualselection;

import androidx.fragment.app.Fragment;

import co.q;

import com.solvelia.core.customviews.j_2;
import com.solvelia.database.prefrences.IPrefrenceHelper;

import em.t_2;

import en.d_2;

import uo.p_2;

import vm.d1_2;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

/**
 * Fills AddressManualSelectionBottomSheet by assigning eight fields directly, so each target field
 * must stay non-private and visible to this package. Every injectMembers call reads each provider
 * once, in the order below, so providers with side effects see that order.
 */
public final class AddressManualSelectionBottomSheet_MembersInjector implements MembersInjector<AddressManualSelectionBottomSheet> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider;

  private final javax.inject.Provider<q> geographicViewModelProvider;

  private final javax.inject.Provider<IPrefrenceHelper> preferencesHelperProvider;

  private final javax.inject.Provider<p_2> evdaBexViewModelProvider;

  private final javax.inject.Provider<d1_2> customerViewModelProvider;

  private final javax.inject.Provider<d_2> dbHelperProvider;

  private final javax.inject.Provider<AddressManualSelectionViewModel> addressManualSelectionViewModelProvider;

  private final javax.inject.Provider<t_2> solveliaConfigurationProvider;

  /**
   * Only stores the providers. Nothing is read from them until injectMembers runs, so building
   * this object has no effect on any dependency.
   */
  public AddressManualSelectionBottomSheet_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider,
      javax.inject.Provider<q> geographicViewModelProvider,
      javax.inject.Provider<IPrefrenceHelper> preferencesHelperProvider,
      javax.inject.Provider<p_2> evdaBexViewModelProvider,
      javax.inject.Provider<d1_2> customerViewModelProvider,
      javax.inject.Provider<d_2> dbHelperProvider,
      javax.inject.Provider<AddressManualSelectionViewModel> addressManualSelectionViewModelProvider,
      javax.inject.Provider<t_2> solveliaConfigurationProvider) {
    this.mChildFragmentInjectorProvider = mChildFragmentInjectorProvider;
    this.geographicViewModelProvider = geographicViewModelProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.evdaBexViewModelProvider = evdaBexViewModelProvider;
    this.customerViewModelProvider = customerViewModelProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.addressManualSelectionViewModelProvider = addressManualSelectionViewModelProvider;
    this.solveliaConfigurationProvider = solveliaConfigurationProvider;
  }

  @Override
  public void injectMembers(AddressManualSelectionBottomSheet instance) {
    // The child fragment injector step comes first, before any of the sheet's own fields are set.
    // Moving it lower would change which fields are already filled when it runs.
    j_2.a(instance, mChildFragmentInjectorProvider.get());
    injectGeographicViewModel(instance, geographicViewModelProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectEvdaBexViewModel(instance, evdaBexViewModelProvider.get());
    injectCustomerViewModel(instance, customerViewModelProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectAddressManualSelectionViewModel(instance, addressManualSelectionViewModelProvider.get());
    injectSolveliaConfiguration(instance, solveliaConfigurationProvider.get());
  }

  /**
   * Arguments follow the constructor order exactly. All eight provider types differ, so a swapped
   * pair fails to compile rather than wiring the wrong value.
   */
  public static MembersInjector<AddressManualSelectionBottomSheet> create(
      javax.inject.Provider<DispatchingAndroidInjector<Fragment>> mChildFragmentInjectorProvider,
      javax.inject.Provider<q> geographicViewModelProvider,
      javax.inject.Provider<IPrefrenceHelper> preferencesHelperProvider,
      javax.inject.Provider<p_2> evdaBexViewModelProvider,
      javax.inject.Provider<d1_2> customerViewModelProvider, javax.inject.Provider<d_2> dbHelperProvider,
      javax.inject.Provider<AddressManualSelectionViewModel> addressManualSelectionViewModelProvider,
      javax.inject.Provider<t_2> solveliaConfigurationProvider) {
    return new AddressManualSelectionBottomSheet_MembersInjector(mChildFragmentInjectorProvider, geographicViewModelProvider, preferencesHelperProvider, evdaBexViewModelProvider, customerViewModelProvider, dbHelperProvider, addressManualSelectionViewModelProvider, solveliaConfigurationProvider);
  }

  /**
   * Each static setter writes one field and does nothing else. This lets a caller set a single
   * dependency without running the whole injectMembers sequence.
   */
  public static void injectAddressManualSelectionViewModel(
      AddressManualSelectionBottomSheet instance,
      AddressManualSelectionViewModel addressManualSelectionViewModel) {
    instance.addressManualSelectionViewModel = addressManualSelectionViewModel;
  }

  public static void injectCustomerViewModel(AddressManualSelectionBottomSheet instance,
      d1_2 customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }

  public static void injectDbHelper(AddressManualSelectionBottomSheet instance,
      d_2 dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectGeographicViewModel(AddressManualSelectionBottomSheet instance,
      q geographicViewModel) {
    instance.geographicViewModel = geographicViewModel;
  }

  public static void injectEvdaBexViewModel(AddressManualSelectionBottomSheet instance,
      p_2 evdaBexViewModel) {
    instance.evdaBexViewModel = evdaBexViewModel;
  }

  public static void injectPreferencesHelper(AddressManualSelectionBottomSheet instance,
      IPrefrenceHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectSolveliaConfiguration(AddressManualSelectionBottomSheet instance,
      t_2 solveliaConfiguration) {
    instance.solveliaConfiguration = solveliaConfiguration;
  }
}
