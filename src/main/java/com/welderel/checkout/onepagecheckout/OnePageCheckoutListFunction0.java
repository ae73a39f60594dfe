/*
 * Binds a fragment and a list into a no-argument callback. invoke() passes both to openListPages
 * for kind 0, closeListPages for kind 1 and selectListPages for any other kind. The list reference
 * is stored as given, so the handler sees whatever the list holds at call time.
 */
package com.welderel.checkout.onepagecheckout;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class OnePageCheckoutListFunction0 implements Function0 {
    public final int kind;
    public final OnePageCheckoutFragment this$0;
    public final List $listPages;

    public OnePageCheckoutListFunction0(OnePageCheckoutFragment onePageCheckoutFragment, List list, int kind) {
        this.kind = kind;
        this.this$0 = onePageCheckoutFragment;
        this.$listPages = list;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return OnePageCheckoutFragment.openListPages(this.this$0, this.$listPages);
            case 1:
                return OnePageCheckoutFragment.closeListPages(this.this$0, this.$listPages);
            default:
                return OnePageCheckoutFragment.selectListPages(this.this$0, this.$listPages);
        }
    }
}
