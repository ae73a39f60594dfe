/*
 * Populates a DeliveryWindowActivity with seven dependencies: a base activity helper, a preference
 * helper, an analytics tracker, a config repository, a fragment injector and two view models. The
 * constructor and create only store one provider per dependency. injectMembers later calls each
 * provider once and writes the results into the activity. It sets the base activity helper
 * directly and the other six fields through the public static inject methods. Each of those
 * methods touches a single field, so code that already holds a value can set that one dependency
 * without the providers.
 */
package com.solvelia.checkoutv2.presentation.deliverywindow;

import analytics2.AnalyticsTracker;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import app.config.ConfigRepository;


import com.solvelia.database.prefrences.IPrefrenceHelper;

import app.evdabex.EvdaBexViewModel;

import app.digits.BaseActivityHelper;

public final class DeliveryWindowActivity_MembersInjector implements MembersInjector<DeliveryWindowActivity> {
  private final Provider<BaseActivityHelper> baseActivityHelperProvider;

  private final Provider<IPrefrenceHelper> iPrefrenceHelperProvider;

  private final Provider<AnalyticsTracker> tagsAnalyticsManagerProvider;

  private final Provider<ConfigRepository> solveliaConfigurationProvider;

  /**
   * Typed over Object rather than Fragment, so it is assigned without the raw cast the
   * ConfirmCODAmount and CouponError sheet injectors use.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider;

  /**
   * The activity's DeliveryWindowViewModel comes straight from this provider; this injector holds
   * no ViewModelProvider.Factory.
   */
  private final Provider<DeliveryWindowViewModel> deliveryWindowViewModelProvider;

  private final Provider<EvdaBexViewModel> evdaBexViewModelProvider;

  /**
   * Stores the seven providers without calling get(), so no dependency is created or fetched until
   * injectMembers runs.
   */
  public DeliveryWindowActivity_MembersInjector(
      Provider<BaseActivityHelper> baseActivityHelperProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<AnalyticsTracker> tagsAnalyticsManagerProvider,
      Provider<ConfigRepository> solveliaConfigurationProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      Provider<DeliveryWindowViewModel> deliveryWindowViewModelProvider,
      Provider<EvdaBexViewModel> evdaBexViewModelProvider) {
    this.baseActivityHelperProvider = baseActivityHelperProvider;
    this.iPrefrenceHelperProvider = iPrefrenceHelperProvider;
    this.tagsAnalyticsManagerProvider = tagsAnalyticsManagerProvider;
    this.solveliaConfigurationProvider = solveliaConfigurationProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.deliveryWindowViewModelProvider = deliveryWindowViewModelProvider;
    this.evdaBexViewModelProvider = evdaBexViewModelProvider;
  }

  public static MembersInjector<DeliveryWindowActivity> create(
      Provider<BaseActivityHelper> baseActivityHelperProvider,
      Provider<IPrefrenceHelper> iPrefrenceHelperProvider,
      Provider<AnalyticsTracker> tagsAnalyticsManagerProvider,
      Provider<ConfigRepository> solveliaConfigurationProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      Provider<DeliveryWindowViewModel> deliveryWindowViewModelProvider,
      Provider<EvdaBexViewModel> evdaBexViewModelProvider) {
    return new DeliveryWindowActivity_MembersInjector(baseActivityHelperProvider, iPrefrenceHelperProvider, tagsAnalyticsManagerProvider, solveliaConfigurationProvider, fragmentDispatchingAndroidInjectorProvider, deliveryWindowViewModelProvider, evdaBexViewModelProvider);
  }

  /**
   * Each static inject method here assigns exactly one field and does no null check, so passing
   * null leaves that field null.
   */
  public static void injectDeliveryWindowViewModel(DeliveryWindowActivity instance,
      DeliveryWindowViewModel deliveryWindowViewModel) {
    instance.deliveryWindowViewModel = deliveryWindowViewModel;
  }

  public static void injectFragmentDispatchingAndroidInjector(
      DeliveryWindowActivity instance, DispatchingAndroidInjector<Object> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectIPrefrenceHelper(DeliveryWindowActivity instance,
      IPrefrenceHelper iPrefrenceHelper) {
    instance.iPrefrenceHelper = iPrefrenceHelper;
  }

  public static void injectEvdaBexViewModel(DeliveryWindowActivity instance,
      EvdaBexViewModel evdaBexViewModel) {
    instance.evdaBexViewModel = evdaBexViewModel;
  }

  public static void injectTagsAnalyticsManager(DeliveryWindowActivity instance,
      AnalyticsTracker tagsAnalyticsManager) {
    instance.tagsAnalyticsManager = tagsAnalyticsManager;
  }

  public static void injectSolveliaConfiguration(DeliveryWindowActivity instance,
      ConfigRepository solveliaConfiguration) {
    instance.solveliaConfiguration = solveliaConfiguration;
  }

  /**
   * The order is fixed, but no step reads a field set by an earlier one, so it does not change the
   * result. It only decides which provider is called first: if one throws, the fields after it
   * stay unset.
   */
  @Override
  public void injectMembers(DeliveryWindowActivity instance) {
    // Assigned directly because this class has no static inject method for the base activity
    // helper.
    instance.baseActivityHelper = baseActivityHelperProvider.get();
    injectIPrefrenceHelper(instance, iPrefrenceHelperProvider.get());
    injectTagsAnalyticsManager(instance, tagsAnalyticsManagerProvider.get());
    injectSolveliaConfiguration(instance, solveliaConfigurationProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectDeliveryWindowViewModel(instance, deliveryWindowViewModelProvider.get());
    injectEvdaBexViewModel(instance, evdaBexViewModelProvider.get());
  }
}
