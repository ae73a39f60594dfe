/*
 * Packs a handler and a fragment into a Runnable, so the call can be posted and run later. run
 * passes the fragment to the handler's a method, both for kind 0 and for every other kind.
 */
package checkout;

import I9.c_2;

import calnefen.CalneFenFragment;

public final class DeferredCall implements Runnable {
    public final int kind;
    public final c_2 handler;
    public final CalneFenFragment payload;

    public DeferredCall(c_2 handler, CalneFenFragment calneFenFragment, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.payload = calneFenFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.handler.a(this.payload);
                return;
            default:
                this.handler.a(this.payload);
                return;
        }
    }
}
