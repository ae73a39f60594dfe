/*
 * Gives a product details fragment its two injected members: the view-model factory from the
 * application component's provider, and a product details view model that the fazil module
 * supplies at each inject call.
 */
package app.injection3

import androidx.lifecycle.ViewModelProvider
import com.solvelia.checkoutv2.presentation.SolveliaProductDetailsFragmentV2
import com.solvelia.checkoutv2.presentation.SolveliaProductDetailsFragmentV2_MembersInjector
import com.solvelia.ui.checkout.tottusonfazil.di.SolveliaOnFazilModule
import com.solvelia.ui.checkout.tottusonfazil.di.SolveliaOnFazilModule_ProvidesSolveliaProductDetailsViewModelFactory
import dagger.android.AndroidInjector

/**
 * Injects SolveliaProductDetailsFragmentV2: the component's view-model factory, and the product
 * details view model that the fazil module provides.
 */
class SolveliaProductDetailsFragmentV2Injector(
    @JvmField val component: AppComponent,
    @JvmField val module: SolveliaOnFazilModule
) : AndroidInjector<Any> {

    override fun inject(target: Any) {
        // Any other target fails this cast with ClassCastException before any member is set.
        val solveliaProductDetailsFragmentV2 = target as SolveliaProductDetailsFragmentV2
        solveliaProductDetailsFragmentV2.viewModelFactory =
            component.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory
        // The module's provider method is called again on each injection, and its result is set
        // through the generated members injector.
        SolveliaProductDetailsFragmentV2_MembersInjector.injectSolveliaProductDetailsViewModel(solveliaProductDetailsFragmentV2,
            SolveliaOnFazilModule_ProvidesSolveliaProductDetailsViewModelFactory.providesSolveliaProductDetailsViewModel(
                module))
    }
}
