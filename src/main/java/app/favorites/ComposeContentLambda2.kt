/*
 * Runs one of twelve composable content blocks, chosen by caseIndex, each reading its input from
 * the single captured value cast to the type that branch expects. Seven branches share one
 * pattern: they collect a fragment's cart count, keep it in an ObservableField only when it is
 * positive, and hand that field and the fragment to ComposeContentLambda inside
 * AppTheme.ThemedContent. Three branches emit a layout node by hand: a Box for a dialog fragment,
 * a Row around caller content, and a Box with semantics around content held in a state. One branch
 * lists shipping options and one wires remembered callbacks into DalbeLixContent. Every branch
 * first checks the changed bits and skips its whole group when nothing changed and skipping is
 * allowed.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.favorites

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.databinding.ObservableField
import androidx.navigation.Navigator
import androidx.navigation.compose.rememberNavController
import app.belronex.BelroNexFragment
import app.checkout.compose.ComposableLambdaFactory
import dimens.Dimens
import app.checkout.theme.AppTheme
import app.checkout.theme.Store
import app.compose.layout.KeyHashUpdater
import app.compose.nodes.NodeUpdater
import app.compose.state.ComposeUtils
import app.home.HomeFragment
import app.home.SellerHomeFragment
import app.listing.ProductListFragment
import app.orders.OrdersFragment
import app.dalbelix.DalbeLixActionLambda
import app.semantics.SemanticsPropertiesLambda
import ui.base.BaseDialogFragment
import app.ui5.DeliveryViews
import app.cart.ui2.DalbeLixScreen
import app.ui.model.ShippingOption
import app.ui.webview.WebViewFragment
import com.solvelia.dalbelix.precartfragment.presentation.DalbeLixFragment
import com.solvelia.ui.productdescription.viewholder.FragmentActionLambda

/**
 * Composable content blocks shared by several screens; [caseIndex] selects
 * which block [invoke] runs for the [captured] value.
 */
class ComposeContentLambda2(val captured: Any?, val caseIndex: Int) : Function2<Composer, Int, Unit> {

    /**
     * The unchecked casts are needed because captured is Any? and several branches cast it to
     * generic types such as List<ShippingOption>, Function3 or MutableState.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // A caseIndex with no branch of its own falls through to else, which throws unless the
        // group can be skipped.
        when (caseIndex) {
            0 -> {
                val fragment = captured as FavouritesFragment
                // Low bits of changed equal to 2 mean the inputs did not change; only then, and
                // only while composer.skipping is true, is the body skipped through
                // skipToGroupEnd.
                if (changed and 3 != 2 || !composer.skipping) {
                    // A new field starting as an empty string is built on each run of this branch,
                    // so a null, zero or negative count shows as empty text.
                    val cartCount = ObservableField("")
                    // The count is collected through the composer and its current value is read as
                    // a nullable Int; null leaves the field empty.
                    val cartCountVal = ComposeUtils.collect(fragment.cartWorker.getCartCount(), composer).value as Int?
                    if (cartCountVal != null) {
                        // Only a positive count is stored. For example, 3 becomes "3", while 0 or
                        // -5 meet toInt() <= 0 and leave the field at "". An Int's string is never
                        // empty, so the sign alone decides.
                        if (!(cartCountVal.toString().length <= 0 || cartCountVal.toString().toInt() <= 0)) {
                            cartCount.set(cartCountVal.toString())
                        }
                    }
                    // ThemedContent receives the field and the fragment through
                    // ComposeContentLambda with index 0; each cart branch passes its own constant
                    // key to rememberLambda.
                    AppTheme.ThemedContent(Store.SOLVELIA, ComposableLambdaFactory.rememberLambda(1071631608, ComposeContentLambda(0, cartCount, fragment), composer), composer, 54, 0)
                } else composer.skipToGroupEnd()
            }
            1 -> {
                val fragment = captured as ProductListFragment
                if (changed and 3 != 2 || !composer.skipping) {
                    val cartCount = ObservableField("")
                    val cartCountVal = ComposeUtils.collect(fragment.cartWorker.getCartCount(), composer).value as Int?
                    if (cartCountVal != null) {
                        if (!(cartCountVal.toString().length <= 0 || cartCountVal.toString().toInt() <= 0)) {
                            cartCount.set(cartCountVal.toString())
                        }
                    }
                    // Same cart pattern as branch 0, for a ProductListFragment, forwarding index 1
                    // to ComposeContentLambda.
                    AppTheme.ThemedContent(Store.SOLVELIA, ComposableLambdaFactory.rememberLambda(-1000516067, ComposeContentLambda(1, cartCount, fragment), composer), composer, 54, 0)
                } else composer.skipToGroupEnd()
            }
            2 -> {
                if (changed and 3 != 2 || !composer.skipping) {
                    val modifier = Modifier.fillMaxSize()
                    val fragment = captured as BaseDialogFragment
                    // Emits a Box layout node that hosts the fragment's content.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    // The composite key hash is read before the node starts, then written to the
                    // node only when inserting or when it differs from the remembered value.
                    val keyHash = NodeUpdater.currentKeyHash(composer)
                    val localMap = composer.currentCompositionLocalMap
                    // The modifier is materialized against the current composition before the node
                    // is started, so the node receives the resolved modifier.
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    // The order must hold: start the node, create or reuse it, set its properties,
                    // compose the children, then end it. Anything composed before endNode becomes
                    // a child of this Box.
                    composer.startReusableNode()
                    // On first composition the node is built with the ComposeUiNode constructor.
                    // On later compositions the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // These setters apply the measure policy, the composition locals, the key hash
                    // and the modifier to the node that was just started.
                    NodeUpdater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                    NodeUpdater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(materialized, ComposeUiNode.SetModifier, composer)
                    // A NavController with no extra navigators is remembered and stored on the
                    // fragment on every non-skipped composition, before renderContent composes
                    // inside the Box.
                    fragment.navController = rememberNavController(arrayOf<Navigator<*>>(), composer)
                    fragment.renderContent(composer, 0)
                    composer.endNode()
                } else composer.skipToGroupEnd()
            }
            3 -> {
                if (changed and 3 != 2 || !composer.skipping) {
                    // A null list is treated as empty and emits nothing. Otherwise one
                    // DeliveryOption is composed per option, in list order.
                    val options = captured as List<ShippingOption>?
                    (options ?: emptyList()).forEach { option ->
                        DeliveryViews.DeliveryOption(option, composer, 0)
                    }
                } else composer.skipToGroupEnd()
            }
            4 -> {
                val fragment = captured as HomeFragment
                if (changed and 3 != 2 || !composer.skipping) {
                    val cartCount = ObservableField("")
                    val cartCountVal = ComposeUtils.collect(fragment.cartWorker.getCartCount(), composer).value as Int?
                    if (cartCountVal != null) {
                        if (!(cartCountVal.toString().length <= 0 || cartCountVal.toString().toInt() <= 0)) {
                            cartCount.set(cartCountVal.toString())
                        }
                    }
                    // Same cart pattern for a HomeFragment, forwarding index 8.
                    AppTheme.ThemedContent(Store.SOLVELIA, ComposableLambdaFactory.rememberLambda(1006531813, ComposeContentLambda(8, cartCount, fragment), composer), composer, 54, 0)
                } else composer.skipToGroupEnd()
            }
            5 -> {
                val fragment = captured as SellerHomeFragment
                if (changed and 3 != 2 || !composer.skipping) {
                    val cartCount = ObservableField("")
                    val cartCountVal = ComposeUtils.collect(fragment.cartWorker.getCartCount(), composer).value as Int?
                    if (cartCountVal != null) {
                        if (!(cartCountVal.toString().length <= 0 || cartCountVal.toString().toInt() <= 0)) {
                            cartCount.set(cartCountVal.toString())
                        }
                    }
                    // Same cart pattern for a SellerHomeFragment, forwarding index 9.
                    AppTheme.ThemedContent(Store.SOLVELIA, ComposableLambdaFactory.rememberLambda(1165071429, ComposeContentLambda(9, cartCount, fragment), composer), composer, 54, 0)
                } else composer.skipToGroupEnd()
            }
            6 -> {
                val fragment = captured as OrdersFragment
                if (changed and 3 != 2 || !composer.skipping) {
                    val cartCount = ObservableField("")
                    val cartCountVal = ComposeUtils.collect(fragment.cartWorker.getCartCount(), composer).value as Int?
                    if (cartCountVal != null) {
                        if (!(cartCountVal.toString().length <= 0 || cartCountVal.toString().toInt() <= 0)) {
                            cartCount.set(cartCountVal.toString())
                        }
                    }
                    // Same cart pattern for an OrdersFragment, forwarding index 11.
                    AppTheme.ThemedContent(Store.SOLVELIA, ComposableLambdaFactory.rememberLambda(1320815016, ComposeContentLambda(11, cartCount, fragment), composer), composer, 54, 0)
                } else composer.skipToGroupEnd()
            }
            7 -> {
                val fragment = captured as BelroNexFragment
                if (changed and 3 != 2 || !composer.skipping) {
                    val cartCount = ObservableField("")
                    val cartCountVal = ComposeUtils.collect(fragment.cartWorker.getCartCount(), composer).value as Int?
                    if (cartCountVal != null) {
                        if (!(cartCountVal.toString().length <= 0 || cartCountVal.toString().toInt() <= 0)) {
                            cartCount.set(cartCountVal.toString())
                        }
                    }
                    // Same cart pattern for a BelroNexFragment, forwarding index 12.
                    AppTheme.ThemedContent(Store.SOLVELIA, ComposableLambdaFactory.rememberLambda(897392734, ComposeContentLambda(12, cartCount, fragment), composer), composer, 54, 0)
                } else composer.skipToGroupEnd()
            }
            8 -> {
                if (changed and 3 != 2 || !composer.skipping) {
                    // The row is padded by Dimens.contentPadding and places its children from the
                    // start edge, centred vertically.
                    val modifier = Modifier.padding(Dimens.contentPadding)
                    // The caller supplies row content that takes RowScope as its receiver.
                    val content = captured as Function3<RowScope, Composer, Int, Unit>
                    // Emits a Row layout node around the given content.
                    val measurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    val keyHash = NodeUpdater.currentKeyHash(composer)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                    NodeUpdater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(materialized, ComposeUiNode.SetModifier, composer)
                    // The content runs with RowScopeInstance as its receiver, so it can use
                    // Row-scoped modifiers, and everything it emits becomes a child of this row.
                    content.invoke(RowScopeInstance, composer, 6)
                    composer.endNode()
                } else composer.skipToGroupEnd()
            }
            9 -> {
                val fragment = captured as WebViewFragment
                if (changed and 3 != 2 || !composer.skipping) {
                    val cartCount = ObservableField("")
                    val cartCountVal = ComposeUtils.collect(fragment.cartWorker.getCartCount(), composer).value as Int?
                    if (cartCountVal != null) {
                        if (!(cartCountVal.toString().length <= 0 || cartCountVal.toString().toInt() <= 0)) {
                            cartCount.set(cartCountVal.toString())
                        }
                    }
                    // Same cart pattern for a WebViewFragment, forwarding index 17.
                    AppTheme.ThemedContent(Store.SOLVELIA, ComposableLambdaFactory.rememberLambda(-481413280, ComposeContentLambda(17, cartCount, fragment), composer), composer, 54, 0)
                } else composer.skipToGroupEnd()
            }
            10 -> {
                val fragment = captured as DalbeLixFragment
                if (changed and 3 != 2 || !composer.skipping) {
                    // The UI state is read once per composition and passed straight to
                    // DalbeLixContent.
                    val uiState = fragment.getDalbeLixViewModel().uiState
                    // Callbacks are remembered per fragment instance.
                    composer.startReplaceGroup(1015603339)
                    // The action callback is rebuilt when the fragment instance changes or nothing
                    // is remembered yet. Otherwise the same callback object is reused, so
                    // DalbeLixContent sees stable parameters.
                    val actionKeyChanged = composer.changedInstance(fragment)
                    // Remembered values are read slot by slot in call order, so each callback sits
                    // in its own replace group with a fixed key.
                    var onAction = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (actionKeyChanged || onAction === empty) {
                        // The action handler is FragmentActionLambda with index 8, later cast to a
                        // one-argument function.
                        onAction = FragmentActionLambda(fragment, 8)
                        composer.updateRememberedValue(onAction)
                    }
                    val onActionFunction = onAction as Function1<Any?, Unit>
                    composer.endReplaceGroup()
                    // The address picker callback follows the same rule under its own group key:
                    // DalbeLixActionLambda with index 2, rebuilt only when the fragment instance
                    // changes or no value is remembered yet.
                    composer.startReplaceGroup(1015623244)
                    val pickerKeyChanged = composer.changedInstance(fragment)
                    var onShowAddressPicker = composer.rememberedValue()
                    if (pickerKeyChanged || onShowAddressPicker === empty) {
                        onShowAddressPicker = DalbeLixActionLambda(fragment, 2)
                        composer.updateRememberedValue(onShowAddressPicker)
                    }
                    // The stored callback is cast to a three-argument function before it is passed
                    // on.
                    val onShowAddressPickerFunction = onShowAddressPicker as Function3<Any?, Any?, Any?, Unit>
                    composer.endReplaceGroup()
                    DalbeLixScreen.DalbeLixContent(uiState, onActionFunction, onShowAddressPickerFunction, composer, 0)
                } else composer.skipToGroupEnd()
            }
            11 -> {
                if (changed and 3 != 2 || !composer.skipping) {
                    // The semantics block has no key, so SemanticsPropertiesLambda(13) is created
                    // on the first composition only and the same instance is reused after that.
                    var semanticsProperties = composer.rememberedValue()
                    if (semanticsProperties === Composer.Empty) {
                        semanticsProperties = SemanticsPropertiesLambda(13)
                        composer.updateRememberedValue(semanticsProperties)
                    }
                    // The first argument is mergeDescendants; false keeps this node's semantics
                    // separate from those of its children.
                    val modifier = Modifier.semantics(false, semanticsProperties as SemanticsPropertyReceiver.() -> Unit)
                    // The captured value must be a MutableState whose value is a composable
                    // function. Because the state is read during composition, replacing its value
                    // recomposes this block.
                    val content: State<*> = captured as MutableState<*>
                    // Emits a Box layout node hosting the content held in the state.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val keyHash = NodeUpdater.currentKeyHash(composer)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                    NodeUpdater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(materialized, ComposeUiNode.SetModifier, composer)
                    (content.value as Function2<Composer, Int, Unit>).invoke(composer, 0)
                    composer.endNode()
                } else composer.skipToGroupEnd()
            }
            else -> {
                if (changed and 3 != 2 || !composer.skipping) {
                    // A caseIndex outside 0 to 11 throws NullPointerException here whenever the
                    // group cannot be skipped.
                    throw NullPointerException()
                }
                // When skipping is allowed, an unknown index just skips its group without
                // throwing.
                composer.skipToGroupEnd()
            }
        }
    }
}
