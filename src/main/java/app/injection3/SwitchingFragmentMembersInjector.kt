/*
 * Injects one of seven unrelated target types, chosen by the injectorId fixed at construction.
 * inject switches on that id, casts the target to the type for that branch and assigns its fields
 * from the app component, sometimes constructing a view model on the spot. Ids 0 to 5 each map to
 * one type, and every other id, negative ones included, falls to the WebViewFragment2 branch. A
 * target that does not match its id's type throws ClassCastException.
 */
package app.injection3

import app.deeplink.DeepLinkRouter
import deeplink.IntentMapper
import app.di.AppModule
import dagger.android.AndroidInjector
import personaldata.PersonalDataFragment
import personaldata.PersonalDataViewModel
import review.ReviewPopupFragment
import review.ReviewPopupViewModel
import splash.SplashViewModel
import onboarding.country.CountrySelectionViewModel
import app.viewmodel.ViewModelProviderFactory
import app.webview.FileChooserViewModel
import app.webview.WebViewFragment2
import com.welderel.uidesignsystem.components.FACheckBox
import com.solvelia.checkoutv2.presentation.component.CheckoutAddressView
import com.solvelia.checkoutv2.presentation.component.CheckoutAddressView_MembersInjector
import com.solvelia.ui.countryselection.CountrySelectionActivity
import com.solvelia.ui.splash.SplashScreenActivity

@Suppress("RemoveEmptyPrimaryConstructor", "UNCHECKED_CAST")
internal class SwitchingFragmentMembersInjector (
    private val appComponent: AppComponent,
    private val injectorId:Int
) : AndroidInjector<Any> {

    /**
     * The middle argument is discarded, so this form builds the same injector as the primary
     * constructor.
     */
    constructor(appComponent: AppComponent, ignored: Any?, injectorId: Int) : this(appComponent, injectorId)

    override fun inject(`target`: Any) {
        when(injectorId) {
            0-> {
                (`target` as CheckoutAddressView).apply {
                    // Checkout fields are set through the view's generated MembersInjector static
                    // methods, with the adapter built from the account module.
                    CheckoutAddressView_MembersInjector.injectCheckoutAdapter(
                        `target`,
                       AppModule.provideCheckoutComponentAdapter(appComponent.accountModule)
                    )
                }
                CheckoutAddressView_MembersInjector.injectAppAnalyticsManager(`target`,appComponent.analyticsLoggerProvider.get())
                CheckoutAddressView_MembersInjector.injectSolveliaRemoteConfig(`target`,appComponent.createFirebaseRemoteConfigRepository())
            }


            1-> {
                (`target` as CountrySelectionActivity).apply {
                    baseActivityHelper = appComponent.baseActivityHelperProvider.get()
                    solveliaRemoteConfig=appComponent.createFirebaseRemoteConfigRepository()
                    analyticsLogger=appComponent.analyticsLoggerProvider.get()
                    appComponent.preferenceHelperHolderProvider.get()
                    appDataRepository = appComponent.appDataRepositoryProvider.get()

                    tagsAnalyticsManager=appComponent.analyticsTrackerProvider.get()

                    // A new view model over the preference helper is created on each injection.
                    countrySelectionActivityViewModel = CountrySelectionViewModel(
                        appComponent.preferenceHelperProvider.get()
                    )

                }
            }




            2->{
                (`target` as FACheckBox).apply {
                    // Only the theme resolver is injected for this custom view.
                    faThemeFactory=appComponent.storeThemeResolverProvider.get()
                }
            }

            3->{
                (`target` as ReviewPopupFragment).apply {
                    // The view model and the fragment field each take the preference helper from a
                    // separate get call.
                    reviewViewModel = ReviewPopupViewModel(
                        appComponent.preferenceHelperProvider.get(),appComponent.createFirebaseRemoteConfigRepository()
                    )
                    iPrefrenceHelper =appComponent.preferenceHelperProvider.get()
                    tagsAnalyticsManager =appComponent.analyticsTrackerProvider.get()
                }
            }

            4-> {
                (`target` as PersonalDataFragment).apply {

                    viewModelFactory = appComponent.mainViewModelFactoryProvider.get()


                    // The view model takes only the analytics logger, and the provider factory
                    // wraps this one instance.
                    val personalDataViewModel = PersonalDataViewModel(appComponent.analyticsLoggerProvider.get())
                    viewModelProviderFactory = ViewModelProviderFactory(personalDataViewModel)


                    appComponent.createAddressMapRepository()
                    remoteConfig=appComponent.createFirebaseRemoteConfigRepository()
                }
            }

            5->{
                (`target` as SplashScreenActivity).apply {
                    baseActivityHelper = appComponent.baseActivityHelperProvider.get()
                    preferenceHelper =appComponent.preferenceHelperProvider.get()
                    solveliaRemoteConfig=appComponent.createFirebaseRemoteConfigRepository()

                    // The splash view model gets its own get calls for preferences and remote
                    // config, separate from the fields set above.
                    splashViewModel=SplashViewModel(appComponent.preferenceHelperProvider.get(),appComponent.createFirebaseRemoteConfigRepository())
                }
            }

            else->{
                (`target` as WebViewFragment2).apply {
                    viewModelFactory = appComponent.mainViewModelFactoryProvider.get()

                    val fileChooserViewModel = FileChooserViewModel()
                    // A new FileChooserViewModel is created on every injection and wrapped by the
                    // provider factory.
                    viewModelProviderFactory = ViewModelProviderFactory(fileChooserViewModel)

                    // The deep-link router is built over the application and a new IntentMapper on
                    // every injection.
                    mMapper = DeepLinkRouter(appComponent.getApplication(), IntentMapper())
                    eventTracker=appComponent.markerProvider.get()

                    iPrefrenceHelper=appComponent.preferenceHelperProvider.get()

                }
            }

        }
    }
}
