/*
 * Observes ResponseState emissions for one of two item-list operations on the page, forwarding
 * each emission together with a captured list and callback. The operation is fixed by which
 * constructor is called, since both take the same types in a different order; the index records
 * that choice and onChanged switches on it.
 */
package com.welderel.checkout.payment.ui;

import androidx.lifecycle.Observer;

import core.mobile.common.ResponseState;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Observer of {@link ResponseState} updates for a list of items and a callback;
 * the constructor used selects the handler.
 */
public final class ResponseStateObserver2 implements Observer {
    public final int dispatchIndex;

    public final CmrPuntosSplitV2 page;

    public final List items;

    public final Function0 callback;

    /**
     * List before callback sets index 0, so each emission goes to deleteMultipleItemsState.
     */
    public ResponseStateObserver2(CmrPuntosSplitV2 page, List items, Function0 callback) {
        this.dispatchIndex = 0;
        this.page = page;
        this.items = items;
        this.callback = callback;
    }

    /**
     * Callback before list sets index 1, so each emission goes to moveToSaveLaterStateHandler;
     * that handler still receives the list first and the callback second.
     */
    public ResponseStateObserver2(CmrPuntosSplitV2 page, Function0 callback, List items) {
        this.dispatchIndex = 1;
        this.page = page;
        this.callback = callback;
        this.items = items;
    }

    public final void onChanged(Object item) {
        switch (this.dispatchIndex) {
            case 0: {
                Function0 callback = this.callback;
                // A non-null emission of any other type throws ClassCastException here, before the
                // handler sees it.
                ResponseState it = (core.mobile.common.ResponseState) item;
                CmrPuntosSplitV2.deleteMultipleItemsState((CmrPuntosSplitV2) this.page, this.items, callback, it);
                return;
            }
            default: {
                List items = this.items;
                ResponseState it = (core.mobile.common.ResponseState) item;
                CmrPuntosSplitV2.moveToSaveLaterStateHandler((CmrPuntosSplitV2) this.page, items, this.callback, it);
                return;
            }
        }
    }
}
