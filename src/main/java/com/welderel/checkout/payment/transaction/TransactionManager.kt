/*
 * Runs a checkout payment as an ordered queue of TransactionEvent steps, built once at
 * construction from the payment type, the card source, login state and the 3DS flag. Steps go to
 * eventListener one at a time. The caller reports each outcome through onEventCompleted or
 * onEventFailed, which either advance the queue or swap it for undo steps. Nothing is emitted
 * until startTransaction is called.
 */
package com.welderel.checkout.payment.transaction

import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.Card
import core.mobile.session.common.CoreUserProfileHelper

class TransactionManager(
    private val paymentOptionType: PaymentOptionType,
    private val card: Card?,
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val is3dRequired: Boolean,
    private val eventListener: (event: TransactionEvent) -> Unit
) {
    /**
     * Set just before each emission, so retryLastEvent can put that step back at the front.
     */
    private var lastEvent: TransactionEvent? = null

    private val eventQueue = ArrayDeque<TransactionEvent>()

    init {
        configureEventQueue()
    }

    /**
     * addFirst calls stack in front of RESERVATION, while addLast calls go behind it; a guest
     * paying by PSE with 3DS gets REGISTER_USER, SET_PAYMENT_INTENT_METHOD, RESERVATION,
     * START_3DS_SDK, CREATE_ORDER.
     */
    private fun configureEventQueue() {
        eventQueue.addFirst(TransactionEvent.RESERVATION)
        when (paymentOptionType) {
            PaymentOptionType.CMR_CREDIT_CARD,
            PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD,
            PaymentOptionType.EXTERNAL_CREDIT_CARD,
            PaymentOptionType.EXTERNAL_PREPAID_CARD,
            PaymentOptionType.EXTERNAL_DEBIT_CARD -> if (card?.source == "FPAY") {
                eventQueue.addFirst(TransactionEvent.COMMIT)
            }

            PaymentOptionType.PSE -> {
                eventQueue.addFirst(TransactionEvent.SET_PAYMENT_INTENT_METHOD)
            }

            else -> {}
        }
        if (!coreUserProfileHelper.isLoggedInUser()) {
            eventQueue.addFirst(TransactionEvent.REGISTER_USER)
        }
        if (is3dRequired) {
            eventQueue.addLast(TransactionEvent.START_3DS_SDK)
        }
        eventQueue.addLast(TransactionEvent.CREATE_ORDER)
    }

    /**
     * On an empty queue nothing is emitted and lastEvent keeps its old value.
     */
    private fun emitNextEvent() {
        eventQueue.removeFirstOrNull().run {
            if (this != null) {
                lastEvent = this
                eventListener(this)
            }
        }
    }

    fun onEventCompleted() {
        emitNextEvent()
    }

    /**
     * Steps not matched here leave the queue as it is, so the next queued step still runs.
     */
    fun onEventFailed(event: TransactionEvent) {
        when (event) {
            TransactionEvent.CREATE_ORDER -> {
                eventQueue.clear()
                if (paymentOptionType == PaymentOptionType.PSE) {
                    eventQueue.addFirst(TransactionEvent.CANCEL_PI)
                }
                // For PSE this leaves CANCEL_PI, CANCEL_RESERVATION, REFRESH; for other types it
                // leaves CANCEL_RESERVATION, REFRESH.
                eventQueue.addAll(listOf(TransactionEvent.CANCEL_RESERVATION, TransactionEvent.REFRESH))
            }

            TransactionEvent.RESERVATION -> {
                eventQueue.clear()
                eventQueue.addFirst(TransactionEvent.CANCEL_RESERVATION)
            }

            TransactionEvent.CANCEL_RESERVATION -> {
                eventQueue.clear()
                eventQueue.addFirst(TransactionEvent.REFRESH)
            }

            TransactionEvent.CANCEL_PI -> {
                eventQueue.clear()
                eventQueue.addFirst(TransactionEvent.REFRESH)
            }

            TransactionEvent.COMMIT -> {
                eventQueue.clear()
                eventQueue.addFirst(TransactionEvent.REFRESH)
            }

            TransactionEvent.REGISTER_USER -> {
                // The queue is not cleared, so ATTACH_USER_TO_PI runs ahead of the remaining
                // steps.
                eventQueue.addFirst(TransactionEvent.ATTACH_USER_TO_PI)
            }

            TransactionEvent.ATTACH_USER_TO_PI -> {
                // With the queue emptied, the emit below sends nothing and the flow stops.
                eventQueue.clear()
            }

            else -> {}
        }
        emitNextEvent()
    }

    /**
     * Returns a copy, so callers cannot change the pending steps.
     */
    fun readEventQueue(): List<TransactionEvent> = eventQueue.toList()

    fun retryLastEvent() {
        lastEvent?.let {
            eventQueue.addFirst(it)
            emitNextEvent()
        }
    }

    fun startTransaction() {
        emitNextEvent()
    }
}
