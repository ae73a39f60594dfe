package com.welderel.checkout.payment.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Returns the activity's own default view model factory each time it is invoked, so it can serve
 * as a deferred factory producer.
 */
public class PaymentActivityDefaultFactory(
    private val thisViewModels: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
  public override fun invoke(): ViewModelProvider.Factory =
      thisViewModels.defaultViewModelProviderFactory
}
