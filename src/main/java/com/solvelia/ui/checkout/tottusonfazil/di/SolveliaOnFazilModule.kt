package com.solvelia.ui.checkout.tottusonfazil.di

import com.solvelia.checkoutv2.presentation.SolveliaProductDetailsViewModel

class SolveliaOnFazilModule {

    /**
     * Each call builds a new SolveliaProductDetailsViewModel, so callers never share one instance.
     */
    fun  providesSolveliaProductDetailsViewModel (): SolveliaProductDetailsViewModel {
        return SolveliaProductDetailsViewModel()
    }

}
