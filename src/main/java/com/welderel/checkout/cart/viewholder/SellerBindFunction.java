/*
 * Adapts one of two seller binding callbacks to a Kotlin Function1 that takes an Integer. invoke
 * unboxes the argument and passes it, with the stored annotated content, holder and text, to the
 * footer or item callback that the selector number picks.
 */
package com.welderel.checkout.cart.viewholder;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function1;

/**
 * Forwards to the seller footer or seller item binding callback, selected by {@link #switchingField}.
 */
public final class SellerBindFunction implements Function1 {
    public final int switchingField;
    public final AnnotatedString content;
    public final CartBaseViewHolder holder;
    public final String text;

    public SellerBindFunction(AnnotatedString content, CartBaseViewHolder holder, String text, int switchingField) {
        this.switchingField = switchingField;
        this.content = content;
        this.holder = holder;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Selector 0 needs a SellerGroupFooterViewHolder and any other value needs a
        // SellerItemsViewHolder, or the holder cast fails. A null argument throws
        // NullPointerException when it is unboxed.
        switch (switchingField) {
            case 0: return SellerGroupFooterViewHolder$bindSellerGroupFooterUi$1$1$1$1.invoke$lambda$31$lambda$23$lambda$19$lambda$18(this.content, (SellerGroupFooterViewHolder) this.holder, this.text, ((Integer) obj).intValue());
            default: return SellerItemsViewHolder$onBind$1$2$1$1.invoke$lambda$24$lambda$22$lambda$20$lambda$19(this.content, (SellerItemsViewHolder) this.holder, this.text, ((Integer) obj).intValue());
        }
    }
}
