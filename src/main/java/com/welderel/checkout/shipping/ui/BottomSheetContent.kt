package com.welderel.checkout.shipping.ui

import app.checkout.compose.ComposableLambdaFactory
import app.checkout.theme.AppTheme
import box.BoxPolicies
import core.mobile.cart.model.CheckoutSummary
import node.ComposeNodeFactoryHolder
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import runtime.ComposeUtils
import app.base.viewmodel.Alignment
import app.base.viewmodel.ModifierMaterializer
import util.StringBuilderFinisher

internal class BottomSheetContent(
    private val fragment: ShippingDeliveryOptionsFragment,
    private val checkoutSummary: CheckoutSummary
) : Function2<Composer, Int, Unit> {
    public override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // The body runs unless the low two bits of $changed equal 2 and the composer is skipping.
        if ((`$changed` and 3) != 2 || !`$composer`.skipping) {
            val fillElement = androidx.compose.foundation.layout.SizeKt.c
            val measurePolicy = BoxPolicies.measurePolicy(Alignment.topStart, false)
            val keyHash = ComposeUtils.currentCompositeKeyHash(`$composer`)
            val composerImpl = `$composer` as ComposerImpl
            val localMap = composerImpl.currentCompositionLocalMap
            val modifier = ModifierMaterializer.materialize(fillElement, `$composer`)
            val nodeConstructor = ComposeNodeFactoryHolder.nodeConstructor
            val applier = composerImpl.applier
            // Opens a node that must be closed by end(true) at the end of this branch.
            composerImpl.startReusableNode()
            // A new node is created while inserting; on recomposition the existing node is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor)
            } else {
                composerImpl.useNode()
            }
            ComposeUtils.setNodeProperty(measurePolicy, ComposeNodeFactoryHolder.setMeasurePolicy, `$composer`)
            ComposeUtils.setNodeProperty(localMap, ComposeNodeFactoryHolder.setResolvedCompositionLocals, `$composer`)
            val setKeyHash = ComposeNodeFactoryHolder.setCompositeKeyHash
            // Store the key hash on a new node or when it differs from the remembered one.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                StringBuilderFinisher.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            ComposeUtils.setNodeProperty(modifier, ComposeNodeFactoryHolder.setModifier, `$composer`)
            // BottomSheetCheckoutSummaryContent aligns itself within a box scope, so it is
            // composed inside this node.
            AppTheme.ThemedContent(
                fragment.store,
                ComposableLambdaFactory.rememberLambda(
                    -191626800,
                    BottomSheetCheckoutSummaryContent(
                        androidx.compose.foundation.layout.b.a,
                        checkoutSummary,
                        fragment
                    ),
                    `$composer`
                ),
                `$composer`,
                48,
                0
            )
            // Closes the node opened by startReusableNode; the non-skipping branch must always
            // reach it.
            composerImpl.end(true)
        } else {
            (`$composer` as ComposerImpl).skipToGroupEnd()
        }
    }
}
