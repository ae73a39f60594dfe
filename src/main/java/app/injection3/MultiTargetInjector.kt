/*
 * Injects six listed target types, plus a fallback, through one injector class. The targetId fixed
 * at construction picks the branch. Each branch casts the target to the type it expects, then
 * assigns fields from AppComponent providers or from objects it creates. The id decides the cast,
 * not the target's runtime class, so the caller must pair each id with a matching target. Between
 * calls the injector keeps only the component and the id.
 */
package app.injection3

import androidx.lifecycle.ViewModelProvider
import app.deeplink.DeepLinkFactory
import app.di.IntentLauncherModule
import app.viewmodel.ViewModelProviderFactory
import app.pager.ItemModel2
import app.pager.PagerItemFragment
import com.solvelia.model.ErrorModel
import app.theme.StoreThemeResolver
import analytics2.Marker
import app.webview.FileChooserViewModel
import app.webview.WebViewFragment2
import com.welderel.uidesignsystem.components.FAConstraintLayout
import com.solvelia.checkoutv2.presentation.component.CheckoutConsentsView
import com.solvelia.checkoutv2.presentation.component.CheckoutConsentsView_MembersInjector
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.deeplinking.LinkDispatcherActivity
import com.solvelia.helpcenter.presentation.createcase.CreateCaseFailureBottomSheetFragment
import com.solvelia.ui.subscription.error.SubscriptionErrorFragment

class MultiTargetInjector(val appComponent: AppComponent, val targetId: Int) : dagger.android.AndroidInjector<Any> {
    constructor(appComponent: AppComponent, t: Any, targetId: Int) : this(appComponent, targetId)

    override fun inject(target: Any) {
        // Ids 0 to 5 have their own branches. Every other value, negative ones included, goes to
        // the WebViewFragment2 branch. A target of any other class then throws ClassCastException
        // at that branch's cast.
        when (targetId) {
            0 -> {
                // The generated members injector sets the remote config field. A new repository is
                // created on each injection, not taken from a provider.
                CheckoutConsentsView_MembersInjector.injectSolveliaRemoteConfig(
                    target as CheckoutConsentsView,
                    appComponent.createFirebaseRemoteConfigRepository()
                )
            }
            1 -> {
                val obj = target as CreateCaseFailureBottomSheetFragment
                obj.viewModelFactory = appComponent.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory
            }
            2 -> {
                val obj = target as FAConstraintLayout
                obj.faThemeFactory = appComponent.storeThemeResolverProvider.get() as StoreThemeResolver
            }
            3 -> {
                val linkDispatcherActivity = target as LinkDispatcherActivity
                // The launcher is built from the component's module and source plus a new
                // DeepLinkFactory. The fallback branch uses the same recipe, so changes to how
                // launchers are built must be made in both places.
                val intentLauncher = IntentLauncherModule.createIntentLauncher(
                    appComponent.intentLauncherModule,
                    appComponent.intentLauncherSource(),
                    DeepLinkFactory()
                )
                linkDispatcherActivity.mMapper = intentLauncher
                linkDispatcherActivity.iPrefrenceHelper =
                    appComponent.preferenceHelperProvider.get() as IPrefrenceHelper
            }
            4 -> {
                val pagerItemFragment = target as PagerItemFragment
                pagerItemFragment.viewModelFactory =
                    appComponent.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory
                // A new ItemModel2 is wrapped for each fragment, so pager fragments injected here
                // never share a model.
                val itemModel = ItemModel2()
                pagerItemFragment.viewModelProviderFactory = ViewModelProviderFactory(itemModel)
            }
            5 -> {
                val fragment = target as SubscriptionErrorFragment
                fragment.viewModelFactory = appComponent.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory
                // Each fragment gets its own new ErrorModel, set before the remote config
                // repository call and the tracker assignment.
                fragment.errorModel = ErrorModel()
                // The repository is created but not kept
                appComponent.createFirebaseRemoteConfigRepository()
                fragment.errorTracker = appComponent.eventTrackerProvider.get() as Marker
            }
            else -> {
                val fragment = target as WebViewFragment2
                fragment.viewModelFactory =
                    appComponent.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory
                // As with PagerItemFragment, a fresh FileChooserViewModel is wrapped per fragment.
                // The intent launcher below is also rebuilt per fragment.
                val activityViewModel: FileChooserViewModel = FileChooserViewModel()
                fragment.viewModelProviderFactory = ViewModelProviderFactory(activityViewModel)
                val intentLauncher = IntentLauncherModule.createIntentLauncher(
                    appComponent.intentLauncherModule,
                    appComponent.intentLauncherSource(),
                    DeepLinkFactory()
                )
                fragment.mMapper = intentLauncher
                fragment.eventTracker = appComponent.eventTrackerProvider.get() as Marker
                fragment.iPrefrenceHelper = appComponent.preferenceHelperProvider.get() as IPrefrenceHelper
            }
        }
    }
}
