/*
 * Adapts one-argument Kotlin callbacks to handlers on OnePageCheckoutFragment. The handler is
 * chosen by kind, and both the stored target and the incoming argument are cast to match it. Kinds
 * 0 to 3 treat target$0 as the fragment; the default treats it as a Compose MutableState and the
 * argument as a Boolean.
 */
package com.welderel.checkout.onepagecheckout;

import core.mobile.common.ResponseState;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class OnePageCheckoutFragmentFunction1 implements Function1 {
    public final int kind;
    /**
     * Held as Object because its type depends on kind: a fragment for kinds 0 to 3, a MutableState
     * otherwise. A mismatch throws ClassCastException when invoke() runs.
     */
    public final Object target$0;

    public OnePageCheckoutFragmentFunction1(Object obj, int kind) {
        this.kind = kind;
        this.target$0 = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 needs a String argument, kinds 1 to 3 a ResponseState; any other type
                // fails at the cast.
                return OnePageCheckoutFragment.onTextSelected((OnePageCheckoutFragment) this.target$0, (String) obj);
            case 1:
                return OnePageCheckoutFragment.onResponseStateChanged((OnePageCheckoutFragment) this.target$0, (ResponseState) obj);
            case 2:
                return OnePageCheckoutFragment.onUpdateResponseState((OnePageCheckoutFragment) this.target$0, (ResponseState) obj);
            case 3:
                return OnePageCheckoutFragment.onRefreshResponseState((OnePageCheckoutFragment) this.target$0, (ResponseState) obj);
            default:
                return OnePageCheckoutFragment.updateBooleanState((MutableState) this.target$0, (Boolean) obj);
        }
    }
}
