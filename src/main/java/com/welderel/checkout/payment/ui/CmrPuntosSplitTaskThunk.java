/*
 * Defers one of six item-list operations on the page until invoke: the constructor captures the
 * page, a list of items and a callback, and invoke hands all three to the static page method the
 * index names and returns that method's result.
 */
package com.welderel.checkout.payment.ui;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** Zero-argument callbacks that capture a page, a list of items and a callback, selected by index. */
public final class CmrPuntosSplitTaskThunk implements Function0 {
    public final int dispatchIndex;

    public final CmrPuntosSplitV2 page;

    /**
     * Stored by reference, so changes made to the list after construction are visible to the
     * handler when invoke runs.
     */
    public final List items;

    /**
     * Only forwarded to the handler; this class never calls it itself.
     */
    public final Function0 callback;

    public CmrPuntosSplitTaskThunk(CmrPuntosSplitV2 page, List items, Function0 callback, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.page = page;
        this.items = items;
        this.callback = callback;
    }

    public final Object invoke() {
        // Every case passes its arguments in the same order, page then items then callback, so
        // adding a case only needs a new target method with that signature.
        switch (this.dispatchIndex) {
            case 0: {
                List items = this.items;
                Function0 callback = this.callback;
                return CmrPuntosSplitV2.moveToSaveLaterRetry((CmrPuntosSplitV2) this.page, items, callback);
            }
            case 1: {
                List items = this.items;
                Function0 callback = this.callback;
                return CmrPuntosSplitV2.observeDeleteMultipleItems((CmrPuntosSplitV2) this.page, items, callback);
            }
            case 2: {
                List items = this.items;
                Function0 callback = this.callback;
                return CmrPuntosSplitV2.moveToSaveLaterWithCallback((CmrPuntosSplitV2) this.page, items, callback);
            }
            case 3: {
                List items = this.items;
                Function0 callback = this.callback;
                return CmrPuntosSplitV2.moveToSaveLaterAction((CmrPuntosSplitV2) this.page, items, callback);
            }
            case 4: {
                List items = this.items;
                Function0 callback = this.callback;
                return CmrPuntosSplitV2.deleteMultipleItemsWithCallback((CmrPuntosSplitV2) this.page, items, callback);
            }
            // Any index outside 0 to 4 runs deleteMultipleItemsRetry.
            default: {
                List items = this.items;
                Function0 callback = this.callback;
                return CmrPuntosSplitV2.deleteMultipleItemsRetry((CmrPuntosSplitV2) this.page, items, callback);
            }
        }
    }
}
