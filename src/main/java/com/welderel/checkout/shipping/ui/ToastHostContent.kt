package com.welderel.checkout.shipping.ui

import app.alert.AlertController
import app.dialpad.ToastHost
import box.BoxPolicies
import node.ComposeNodeFactoryHolder
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import runtime.ComposeUtils
import app.base.viewmodel.Alignment
import app.base.viewmodel.ModifierCompanion
import app.base.viewmodel.ModifierMaterializer
import util.StringBuilderFinisher

internal class ToastHostContent(
    private val toastHostState: AlertController
) : Function2<Composer, Int, Unit> {
    public override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // The body runs unless the low two bits of $changed equal 2 and the composer is skipping;
        // in that case the group is skipped.
        if ((`$changed` and 3) != 2 || !(`$composer` as ComposerImpl).isSkipping()) {
            val fillElement = androidx.compose.foundation.layout.SizeKt.c
            val measurePolicy = BoxPolicies.measurePolicy(Alignment.topStart, false)
            val keyHash = ComposeUtils.currentCompositeKeyHash(`$composer`)
            val composerImpl = `$composer` as ComposerImpl
            val localMap = composerImpl.currentCompositionLocalMap
            val modifier = ModifierMaterializer.materialize(fillElement, `$composer`)
            val nodeConstructor = ComposeNodeFactoryHolder.nodeConstructor
            val applier = composerImpl.applier
            // Opens a node that must be closed by end(true) below.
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
            // The modifier is set after the measure policy, the locals and the key hash.
            ComposeUtils.setNodeProperty(modifier, ComposeNodeFactoryHolder.setModifier, `$composer`)
            val toastContent = `ComposableSingletons$ShippingDeliveryOptionsFragmentKt`.`lambda-1`
            ToastHost.render(
                toastHostState,
                ModifierCompanion.instance,
                toastContent,
                `$composer`,
                432,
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
