/*
 * Shows the consents block and acts as its listener, turning each listener callback into an Event
 * that holds a Triple: the event kind, optional terms info and an optional consent status.
 * Observers have to read whichever element the event kind fills, because the other element is
 * null.
 */
package com.solvelia.checkoutv2.presentation.viewholder

import checkout.CheckoutViewState
import app.marker2.ConsentsViewState
import androidx.lifecycle.MutableLiveData
import com.welderel.base.utils.Event
import app.databinding.AbstractConsentsBinding
import com.solvelia.checkoutv2.presentation.listener.CheckoutConsentsEvents
import com.solvelia.checkoutv2.presentation.listener.IConsentsComponentListener
import com.solvelia.checkoutv2.viewstate.consents.ConsentsTnCInfo
import com.solvelia.customer.model.RelatedConsentStatus

/**
 * Consents Component View Holder
 */
class ConsentsViewHolder(private val consentsComponent: AbstractConsentsBinding,
                         private val consentsComponentListener: MutableLiveData<Event<Triple<CheckoutConsentsEvents, ConsentsTnCInfo?, RelatedConsentStatus?>>>)
  : CheckoutBaseViewHolder(consentsComponent.root), IConsentsComponentListener {

  override fun bind(viewState: CheckoutViewState, position: Int) {
    if (viewState is ConsentsViewState) {
      consentsComponent.consentsView.setCheckoutConsentsViewState(viewState)
      consentsComponent.consentsView.bindConsentsView()
      // The view stores this holder as its listener, so callbacks from a recycled view reach the
      // holder it is currently bound to.
      consentsComponent.consentsView.iConsentsComponentListener = this
    }
  }

  override fun getFcomConsentsText(consentTemplateId: String, labelText: String) {
    // Only the template id and the label are filled; the URL is empty and there is no consent
    // status.
    consentsComponentListener.value = Event(Triple(CheckoutConsentsEvents.GET_FCOM_CONSENTS, ConsentsTnCInfo(consentTemplateId, labelText, ""), null))
  }

  override fun openTermsAndConditions(url: String) {
    // Only the URL is filled; the template id and the label are empty.
    consentsComponentListener.value = Event(Triple(CheckoutConsentsEvents.OPEN_TERMS_CONDITIONS, ConsentsTnCInfo("", "", url), null))
  }

  override fun addAcceptedConsent(item: RelatedConsentStatus) {
    // Accept and remove carry the consent item in the third element, and the terms info is null.
    consentsComponentListener.value = Event(Triple(CheckoutConsentsEvents.ACCEPT_CONSENT, null, item))
  }

  override fun removeAcceptedConsent(item: RelatedConsentStatus) {
    consentsComponentListener.value = Event(Triple(CheckoutConsentsEvents.REMOVE_CONSENT, null, item))
  }
}
