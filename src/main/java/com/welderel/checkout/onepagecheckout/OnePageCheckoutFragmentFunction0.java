/*
 * Turns an OnePageCheckoutFragment into a no-argument Kotlin callback whose target is chosen by an
 * integer kind set at construction. invoke() switches on kind. Kinds 0 to 3 go to view-level
 * handlers on OnePageCheckoutFragment$OnePageCheckoutFragmentView$39, and kind 4 goes to
 * OnePageCheckoutFragment$OnePageCheckoutFragmentView$44$1. Kind 5 and above go to static handlers
 * on the fragment itself. Each handler is passed the stored fragment, and its result is returned
 * unchanged.
 */
package com.welderel.checkout.onepagecheckout;

import kotlin.jvm.functions.Function0;

public final class OnePageCheckoutFragmentFunction0 implements Function0 {
    public final int kind;
    public final OnePageCheckoutFragment this$0;

    /**
     * kind is not validated; only the switch in invoke() gives each value its meaning, so callers
     * must pass the exact code of the handler they want.
     */
    public OnePageCheckoutFragmentFunction0(OnePageCheckoutFragment onePageCheckoutFragment, int kind) {
        this.kind = kind;
        this.this$0 = onePageCheckoutFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return OnePageCheckoutFragment$OnePageCheckoutFragmentView$39.onViewPrimaryAction(this.this$0);
            case 1:
                return OnePageCheckoutFragment$OnePageCheckoutFragmentView$39.onViewCloseAction(this.this$0);
            case 2:
                return OnePageCheckoutFragment$OnePageCheckoutFragmentView$39.onViewSecondaryAction(this.this$0);
            case 3:
                return OnePageCheckoutFragment$OnePageCheckoutFragmentView$39.onViewBackAction(this.this$0);
            case 4:
                return OnePageCheckoutFragment$OnePageCheckoutFragmentView$44$1.onFragmentAction(this.this$0);
            case 5:
                return OnePageCheckoutFragment.onPrimaryAction(this.this$0);
            case 6:
                return OnePageCheckoutFragment.onSecondaryAction(this.this$0);
            case 7:
                return OnePageCheckoutFragment.onCloseAction(this.this$0);
            case 8:
                return OnePageCheckoutFragment.onBackAction(this.this$0);
            case 9:
                return OnePageCheckoutFragment.onConfirmAction(this.this$0);
            case 10:
                return OnePageCheckoutFragment.onCancelAction(this.this$0);
            case 11:
                return OnePageCheckoutFragment.onRetryAction(this.this$0);
            case 12:
                return OnePageCheckoutFragment.onDismissAction(this.this$0);
            case 13:
                return OnePageCheckoutFragment.onEditAction(this.this$0);
            case 14:
                return OnePageCheckoutFragment.onOpenAction(this.this$0);
            case 15:
                return OnePageCheckoutFragment.onShowAction(this.this$0);
            // Kind 16 and every value outside 0 to 15, negatives included, reach onHideAction, so
            // a mistyped kind is routed here rather than failing.
            default:
                return OnePageCheckoutFragment.onHideAction(this.this$0);
        }
    }
}
