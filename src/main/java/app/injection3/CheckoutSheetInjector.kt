/*
 * Sets the fields of checkout bottom sheets from the app component and the checkout activity
 * subcomponent, and the kind fixed at construction picks the sheet type. Each inject call first
 * builds a child-fragment injector from the subcomponent's injector map. A when branch then casts
 * the instance and assigns that injector, the view-model factory and any members specific to that
 * sheet.
 */
package app.injection3

import app.cart.ui.ScreenDialogFragment
import app.injection.ObjectHolder
import com.solvelia.checkoutv2.presentation.coupon.couponerror.CouponErrorBottomSheet
import com.solvelia.checkoutv2.presentation.confirmCODAmount.ConfirmCODAmountBottomSheet
import com.solvelia.checkoutv2.presentation.deliverywindowbottomsheet.DeliveryWindowBottomSheet
import com.solvelia.checkoutv2.presentation.deliverywindowbottomsheet.DeliveryWindowViewModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import javax.inject.Provider

/**
 * Injects the sheets of the checkout activity that BottomSheetSubcomponentFactory2 builds: [kind] 0
 * the coupon error sheet, 1 the screen dialog, 7 the cash-on-delivery amount confirmation, 24 the
 * delivery window sheet (with its view model over the preference helper). All take the checkout
 * component's child injectors and the shared view-model factory; the module is not read.
 */
class CheckoutSheetInjector(
    private val kind: Int,
    private val component: AppComponent,
    private val checkout: CheckoutActivitySubcomponent
) : AndroidInjector<Any> {

    /**
     * Both secondary constructors only reorder their arguments into the primary one.
     */
    constructor(component: AppComponent, checkout: CheckoutActivitySubcomponent, module: ObjectHolder, kind: Int) :
        this(kind, component, checkout)

    constructor(component: AppComponent, checkout: CheckoutActivitySubcomponent, kind: Int) : this(kind, component, checkout)

    @Suppress("UNCHECKED_CAST")
    override fun inject(instance: Any) {
        // The map is cast without a check, and the second map passed to the dispatching injector
        // is empty.
        val children = DispatchingAndroidInjector_Factory.newInstance<Any>(
            checkout.createInjectorMap() as Map<Class<*>, Provider<AndroidInjector.Factory<*>>>, emptyMap())
        when (kind) {
            0 -> (instance as CouponErrorBottomSheet).apply {
                mChildFragmentInjector = children
                viewModelFactory = component.mainViewModelFactoryProvider.get()
                solveliaRemoteConfig = component.createFirebaseRemoteConfigRepository()
            }
            1 -> (instance as ScreenDialogFragment).apply {
                mChildFragmentInjector = children
                viewModelFactory = component.mainViewModelFactoryProvider.get()
            }
            7 -> (instance as ConfirmCODAmountBottomSheet).apply {
                mChildFragmentInjector = children
                viewModelFactory = component.mainViewModelFactoryProvider.get()
                iPreferenceHelper = component.preferenceHelperProvider.get()
            }
            else -> (instance as DeliveryWindowBottomSheet).apply {
                mChildFragmentInjector = children
                viewModelFactory = component.mainViewModelFactoryProvider.get()
                deliveryWindowViewModel = DeliveryWindowViewModel(component.createPreferenceHelper())
            }
        }
    }
}
