package app.injection3

import analytics2.Marker
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelProviderFactory
import com.solvelia.checkoutv2.presentation.quickpay.webviewfragment.QuickPayWebViewFragViewModel
import com.solvelia.checkoutv2.presentation.quickpay.webviewfragment.QuickPayWebViewFragment
import com.solvelia.checkoutv2.presentation.quickpay.webviewfragment.QuickPayWebViewFragment_MembersInjector
import dagger.android.AndroidInjector

/**
 * Injects QuickPayWebViewFragment: the main view-model factory, a factory over a new
 * QuickPayWebViewFragViewModel of its own, the remote config and the event tracker. The quick-pay
 * module is held for the fragment's subcomponent; nothing here reads it.
 */
class QuickPayWebViewFragmentInjector(
    @JvmField val component: AppComponent,
    @JvmField val quickPayModule: Any?
) : AndroidInjector<Any> {

    override fun inject(target: Any) {
        val quickPayWebViewFragment = target as QuickPayWebViewFragment
        quickPayWebViewFragment.viewModelFactory = component.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory
        val model = QuickPayWebViewFragViewModel()
        QuickPayWebViewFragment_MembersInjector.injectViewModelProviderFactory(quickPayWebViewFragment,
            ViewModelProviderFactory(model))
        QuickPayWebViewFragment_MembersInjector.injectSolveliaRemoteConfig(quickPayWebViewFragment,
            component.createFirebaseRemoteConfigRepository())
        QuickPayWebViewFragment_MembersInjector.injectEventTracker(quickPayWebViewFragment,
            component.eventTrackerProvider.get() as Marker)
    }
}
