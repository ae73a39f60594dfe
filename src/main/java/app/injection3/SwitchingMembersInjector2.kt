/*
 * Injects one of seven unrelated target types, chosen by the injectorId given at construction.
 * inject casts the target to that id's type and fills its fields from the app component. Ids 0 to
 * 5 each name one type, and any other id is treated as an UpdateDocumentBottomSheetFragment. A
 * target whose type does not match its id throws ClassCastException before any field is set.
 */
package app.injection3

import app.di.AppModule
import dagger.android.AndroidInjector
import app.personaldata.ui.EditPersonalDataFragment
import app.personaldata.ui.EditPersonalDataViewModel
import onboarding.FeatureViewModel
import app.viewmodel.ViewModelProviderFactory
import com.welderel.uidesignsystem.components.FAProgressLayout
import com.solvelia.checkoutv2.presentation.component.CheckoutPaymentView
import com.solvelia.checkoutv2.presentation.component.CheckoutPaymentView_MembersInjector
import com.solvelia.helper.appicon.AppIconSwitchReceiver
import com.solvelia.ui.myaccount.servicesection.ServiceSectionActivity
import com.solvelia.ui.onboarding.OnBoardingActvity
import com.solvelia.ui.updatedocument.UpdateDocumentBottomSheetFragment

@Suppress("RemoveEmptyPrimaryConstructor", "UNCHECKED_CAST")
internal class SwitchingMembersInjector2 constructor(
    private val appComponent: AppComponent,
    private val injectorId:Int
) : AndroidInjector<Any> {

    /**
     * The middle argument is ignored, giving the same injector as the primary constructor.
     */
    constructor(appComponent: AppComponent, ignored: Any?, injectorId: Int) : this(appComponent, injectorId)

    override fun inject(`target`: Any) {
        when(injectorId) {
            // Single-field branch: only the app alias manager is set.
            0-> (`target` as AppIconSwitchReceiver).appIconSwitchManager=appComponent.appAliasManagerProvider.get()

            1->{
                // Casting target in the argument smart-casts it for the two calls that follow, so
                // they pass it without a cast.
                CheckoutPaymentView_MembersInjector.injectCheckoutAdapter(
                    `target` as CheckoutPaymentView,
                    AppModule.provideCheckoutComponentAdapter(appComponent.accountModule)
                )
                CheckoutPaymentView_MembersInjector.injectAppAnalyticsManager(`target`,appComponent.analyticsLoggerProvider.get())
                CheckoutPaymentView_MembersInjector.injectSolveliaRemoteConfig(`target`,appComponent.createFirebaseRemoteConfigRepository())
            }

            2 -> {
                (`target` as EditPersonalDataFragment).apply {

                    viewModelFactory = appComponent.mainViewModelFactoryProvider.get()

                // A new view model goes into the provider factory on each injection, and
                // trackingHelper takes the address map repository.
                val personalDataViewModel = EditPersonalDataViewModel()
                viewModelProviderFactory = ViewModelProviderFactory(personalDataViewModel)
                 trackingHelper=appComponent.createAddressMapRepository()


                    preferencesHelper=appComponent.preferenceHelperProvider.get()

                    tagsAnalyticsManager=appComponent.analyticsTrackerProvider.get()

                }
            }


            3->{
                (`target` as FAProgressLayout).apply {
                    // Same theme resolver injection as the checkbox branch of
                    // SwitchingFragmentMembersInjector.
                    faThemeFactory=appComponent.storeThemeResolverProvider.get()
                }
            }

            4->{
                (`target` as OnBoardingActvity).apply {
                    baseActivityHelper = appComponent.baseActivityHelperProvider.get()
                    // FeatureViewModel takes no dependencies, so it is constructed directly.
                    onBoardingViewModel = FeatureViewModel()
                    iPrefrenceHelper = appComponent.preferenceHelperProvider.get()
                    appComponent.analyticsLoggerProvider.get()
                }
            }

            5->{
                (`target` as ServiceSectionActivity).apply {
                    baseActivityHelper = appComponent.baseActivityHelperProvider.get()
                     iPreference=appComponent.preferenceHelperProvider.get()
                    solveliaRemoteConfig=appComponent.createFirebaseRemoteConfigRepository()
                }
            }

            else->{
                (`target` as UpdateDocumentBottomSheetFragment).apply {
                    // Only the shared view model factory is set for this fragment.
                    viewModelFactory = appComponent.mainViewModelFactoryProvider.get()
                }
            }
        }


    }
}
