package com.welderel.checkout.payment.ui.split

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// Supplies the given extras, falling back to the host activity's defaults
class ActivityViewModelsExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A non-null producer result wins; a missing producer or a null result falls back to
        // activity defaults.
        extrasProducer?.invoke()?.let { return it }
        val owner = fragment.requireActivity()
        return owner.defaultViewModelCreationExtras
    }
}
