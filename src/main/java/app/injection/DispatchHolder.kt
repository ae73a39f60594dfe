/*
 * Fills a bottom sheet's injected fields, choosing which sheet by kind inside inject. Most values
 * come from the application component's providers, and a few objects are built fresh on each
 * inject call. Two branches also read a child-injector map or a view model and repository from
 * parent. The parent must be the component type that the chosen branch casts it to, otherwise
 * inject throws ClassCastException.
 */
package app.injection

import analytics2.Marker
import androidx.lifecycle.ViewModelProvider
import app.adapters.ComponentAdapter
import app.catalog.viewmodel.CategoryAdapter
import app.injection3.ActivityInjectorComponent2
import app.injection3.OrderDetailInjector
import app.injection3.SubscriptionComponent
import app.myaccount.PhoneValidationBottomSheet
import app.orderdetail.viewmodel.ReviewChangesBottomSheet
import app.orderdetail.viewmodel.ReviewChangesViewModel
import com.solvelia.ui.subscription.cancel.CancelSubscriptionBottomSheetFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import javax.inject.Provider
import subscription.SubscriptionViewModel as CancelSubscriptionViewModel
import app.injection3.AppComponent as ApplicationComponent

/**
 * Bottom-sheet injectors of the activity subcomponents, [kind] naming the sheet: 7 the
 * cancel-subscription sheet (SubcomponentFactorySwitch id 0: the activity's shared benefit view
 * model, a cancel view model of its own over the remote config; [module] is its ComponentAdapter(8)),
 * 10 the phone validation sheet of the user account activity (FragmentSubcomponentFactory case 4),
 * 11 the order detail's review-changes sheet (SwitchingProviderFactory's default). The sheets
 * 10 and 11 take their child injector from [parent], their activity's component.
 */
class DispatchHolder(
    @JvmField val kind: Int,
    @JvmField val appComponent: ApplicationComponent,
    @JvmField val parent: Any?,
    @JvmField val module: Any?
) : AndroidInjector<Any> {

    /**
     * Takes the same values in a different order, storing the mapper as module. Parent is typed as
     * SubscriptionComponent, which is the type the default branch of inject casts it to.
     */
    constructor(appComponent: ApplicationComponent, parent: SubscriptionComponent, activeSubscriptionMapper: ComponentAdapter, kind: Int) :
        this(kind, appComponent, parent, activeSubscriptionMapper)

    /**
     * Leaves module null. inject never reads module on any branch.
     */
    constructor(kind: Int, appComponent: ApplicationComponent, parent: Any) : this(kind, appComponent, parent, null)

    /**
     * Wraps the parent's class-keyed map in a dispatching injector with an empty second map. The
     * unchecked cast is not checked at runtime, so a map of the wrong type fails only later, when
     * the injector is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun childInjector(map: Map<*, *>) = DispatchingAndroidInjector_Factory.newInstance<Any>(
        map as Map<Class<*>, Provider<AndroidInjector.Factory<*>>>, emptyMap()
    )

    override fun inject(instance: Any) {
        // Any kind other than 10 or 11, not only 7, reaches the cancel-subscription branch. An
        // unknown kind therefore throws ClassCastException unless the instance is that sheet.
        when (kind) {
            10 -> {
                val sheet = instance as PhoneValidationBottomSheet
                // A new child injector is built on every inject call from the parent's current
                // map.
                sheet.mChildFragmentInjector = childInjector((parent as ActivityInjectorComponent2).injectorMap())
                sheet.viewModelFactory = appComponent.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory
                sheet.iPreferenceHelper = appComponent.preferenceHelperProvider.get()
                sheet.dataManager = appComponent.dataManagerProvider.get()
                sheet.solveliaRemoteConfig = appComponent.createFirebaseRemoteConfigRepository()
                sheet.whatsAppSupportButtonAnalyticsManager = appComponent.createTagsAnalyticsHelper()
            }
            11 -> {
                val sheet = instance as ReviewChangesBottomSheet
                sheet.mChildFragmentInjector = childInjector((parent as OrderDetailInjector).activityProviderMap())
                sheet.viewModelFactory = appComponent.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory
                sheet.preferenceHelper = appComponent.preferenceHelperProvider.get()
                // Built from the preference helper assigned on the line above, so that assignment
                // must come first.
                sheet.reviewChangesViewModel = ReviewChangesViewModel(sheet.preferenceHelper)
                // The order's products, as the order detail's product list fragment gets them.
                sheet.orderProductsAdapter = CategoryAdapter(1)
                sheet.tagsAnalyticsManager = appComponent.analyticsTrackerProvider.get()
            }
            else -> {
                val sheet = instance as CancelSubscriptionBottomSheetFragment
                sheet.viewModelFactory = appComponent.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory
                sheet.eventTracker = appComponent.eventTrackerProvider.get() as Marker
                sheet.subscriptionViewModel = (parent as SubscriptionComponent).createViewModelFactory()
                sheet.cancelSubscriptionBottomSheetViewModel = CancelSubscriptionViewModel(appComponent.createFirebaseRemoteConfigRepository())
                // The repository is set after the view model is constructed, so it is present only
                // once inject returns.
                sheet.cancelSubscriptionBottomSheetViewModel.repository = (parent as SubscriptionComponent).subscriptionRepository()
            }
        }
    }
}
