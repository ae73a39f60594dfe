package com.solvelia.dalbelix.precartfragment.presentation

import androidx.compose.runtime.Composable
import app.checkout.theme.AppTheme
import app.checkout.theme.Store2
import app.lanraren.DalbeLixViewModel
import ui.base.BaseComposeFragment

class DalbeLixFragment : BaseComposeFragment<DalbeLixViewModel>() {

    private val viewModelLazy by viewModel<DalbeLixViewModel>()
    /**
     * Must be assigned before Content() first runs, because AppTheme reads it and an unset
     * lateinit throws.
     */
    lateinit var store: Store2

    @Composable
    override fun Content() {
        AppTheme(store) {
            DalbeLixBottomSheet()
        }
    }

    override fun getViewModel() = viewModelLazy
}
