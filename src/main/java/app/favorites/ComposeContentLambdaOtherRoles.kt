// Branches of ComposeContentLambda moved here unchanged (cases 2-7, 10, 13-16 and the else branch): compiled
// composable bodies (R8 lambda classes) of screens and dialogs whose built sources hold these bodies in other forms.
// Nothing constructs ComposeContentLambda with these cases (ComposeContentLambda2 uses 0, 1, 8, 9, 11, 12, 17;
// TaskDispatcher uses 18). Kept out of the build (out-of-build.txt).
package app.favorites

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.AppendedSemanticsElement
import androidx.databinding.ObservableField
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import app.alert.AlertState
import com.solvelia.core.base.BaseFragment2
import app.belronex.BelroNexFragment
import app.listing.PlpCallbackFunction
import app.checkout.compose2.LazyListContent
import app.checkout.theme.AppTheme
import app.content.ContentModel
import app.home.HomeActions
import app.home.HomeFragment
import app.home.HomeNavigationAction
import app.home.SellerHomeFragment
import app.belronex.PlpThunk
import app.listing.ProductListFragment
import app.orders.OrdersClickAction
import app.orders.OrdersFragment
import app.semantics.SemanticsLambda
import app.seller.SellerFragment
import order.webview.SellerScreenSupplier
import app.settings.FlexTypography
import androidx.compose.ui.unit.sp
import com.solvelia.addressv2.tooltip.composable.CreateToolTip
import androidx.appcompat.content.res.AppCompatResources

// Branches moved here unchanged (out of the build):
@Suppress("UNCHECKED_CAST")
private fun movedRoles(caseIndex: Int, first: Any?, second: Any?, p1: Any?, p2: Any?): Any? = when (caseIndex) {
            // Case 4 hands the back stack entry in second to the k member of the holder in first,
            // together with this composer. It has no state of its own, so skipping is its only
            // decision.
            4 -> {
                val composer = p1 as Composer
                // The same skip test opens every case here. The low two bits of the changed flags
                // must equal 2, and the composer must report skipping. For example, changed 2 or 6
                // gives 2 and skips while skipping, so the group keeps what it drew last time.
                // Changed 0, 1 or 3 always runs the body.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (first as J2.o_2).k.invoke(second as NavBackStackEntry, composer, 0)
                }
            }
            // Case 2 shows the tooltip text from first for the BelroNexFragment in second. Closing
            // the tooltip goes through PlpCallbackFunction with kind 7 on that fragment.
            2 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val fragment = second as BelroNexFragment
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = first as String
                    val composerImpl = composer as Composer
                    // This replace group holds only the remembered close callback, so its start
                    // and its end must stay paired around the remember step. Cases 10 and 13 do
                    // the same with their own keys.
                    composerImpl.startReplaceGroup(-2034357707)
                    val changedFragment = composerImpl.changedInstance(fragment)
                    var close = composerImpl.rememberedValue()
                    // The callback is built again only when a different fragment instance arrives
                    // or nothing has been stored yet. Otherwise the stored lambda is reused, and
                    // the tooltip gets the same onClose object on every recomposition.
                    if (changedFragment || close === empty) {
                        close = PlpCallbackFunction(fragment, 7)
                        composerImpl.updateRememberedValue(close)
                    }
                    val onClose = close as Function0<Unit>
                    composerImpl.endReplaceGroup()
                    // The tooltip shows text with onClose as its dismiss action. Every other
                    // argument is a fixed literal, and the same list is repeated in cases 10 and
                    // 13.
                    CreateToolTip(
                        text,
                        false,
                        onClose,
                        null,
                        null,
                        false,
                        false,
                        null,
                        null,
                        0L,
                        composerImpl,
                        0,
                        1016
                    )
                }
            }
            // Case 3 composes a BaseFragment2 screen (first) inside the ComposeView it was given
            // (second).
            3 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val screen = first as BaseFragment2
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val view = second as ComposeView
                    // The screen's navController is set from the view before ScreenContent runs.
                    // This way the content composes with a controller taken from this very
                    // ComposeView.
                    screen.navController = app.ui5.O4_2.a(view)
                    screen.ScreenContent(composer, 0)
                }
            }
            // Case 10 is the tooltip of case 2 for a SellerHomeFragment. Its close action is
            // HomeNavigationAction with kind 8, remembered per fragment instance in the same way.
            10 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val fragment = second as SellerHomeFragment
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = first as String
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-2018368205)
                    val changedFragment = composerImpl.changedInstance(fragment)
                    var close = composerImpl.rememberedValue()
                    if (changedFragment || close === empty) {
                        close = HomeNavigationAction(fragment, 8)
                        composerImpl.updateRememberedValue(close)
                    }
                    val onClose = close as Function0<Unit>
                    composerImpl.endReplaceGroup()
                    CreateToolTip(
                        text,
                        false,
                        onClose,
                        null,
                        null,
                        false,
                        false,
                        null,
                        null,
                        0L,
                        composerImpl,
                        0,
                        1016
                    )
                }
            }
            // Case 14 lays out one row holding the text in second, drawn with values taken from
            // the AlertState in first and the theme's text style.
            14 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.PaddingKt.m(
                        modifierCompanion,
                        d7.c_2.i,
                        d7.c_2.g
                    )
                    val alertState = first as AlertState
                    // The text may be null, since it is passed on as String? unchanged.
                    val text = second as String?
                    val rowPolicy = androidx.compose.foundation.layout.RowKt.a(
                        androidx.compose.foundation.layout.Arrangement.a,
                        androidx.compose.ui.Alignment.Companion.k,
                        composer,
                        48
                    )
                    val keyHash = s0.b.k(composer)
                    val composerImpl = composer as Composer
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = F0.a_2.c(rowModifier, composer)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.b
                    composerImpl.startReusableNode()
                    // On the first composition the row's node is created. On later ones the
                    // existing node is reused. Either way the endNode call at the end of this case
                    // must close it.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    s0.b.t(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.g, composer)
                    s0.b.t(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.f, composer)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.j
                    // The key hash is handed on only while inserting, or when the stored value
                    // differs from the current one. That way an unchanged node is not written
                    // again.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        A1.n_2.E(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    s0.b.t(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.d, composer)
                    composerImpl.startReplaceGroup(-655166724)
                    composerImpl.endReplaceGroup()
                    val composer2 = composer as Composer
                    composer2.startReplaceGroup(976307243)
                    // The typography is read from the AppTheme.localTypography composition local.
                    // The cast throws if that local provides anything other than a FlexTypography.
                    val flexTypography = composer2.consume(AppTheme.localTypography) as FlexTypography
                    composer2.endReplaceGroup()
                    val textStyle = flexTypography.textStyle
                    g9.b.b(
                        text,
                        null,
                        app.ui5.C7_2.a(alertState, composer),
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        A1.k_2(3),
                        0L,
                        0,
                        false,
                        0,
                        null,
                        textStyle,
                        composer,
                        0,
                        0,
                        32250
                    )
                    // This closes the row node started above. The text drawn in between becomes
                    // its child, so this call must stay after the text call.
                    composerImpl.endNode()
                }
            }
            // Case 13 is the tooltip of case 2 for a ProductListFragment. Its close action is
            // PlpThunk with kind 9 on that fragment.
            13 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val fragment = second as ProductListFragment
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = first as String
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(384198535)
                    val changedFragment = composerImpl.changedInstance(fragment)
                    var close = composerImpl.rememberedValue()
                    if (changedFragment || close === empty) {
                        close = PlpThunk(fragment, 9)
                        composerImpl.updateRememberedValue(close)
                    }
                    val onClose = close as Function0<Unit>
                    composerImpl.endReplaceGroup()
                    CreateToolTip(
                        text,
                        false,
                        onClose,
                        null,
                        null,
                        false,
                        false,
                        null,
                        null,
                        0L,
                        composerImpl,
                        0,
                        1016
                    )
                }
            }
            // Case 7 draws a bordered, rounded box around a lazy list of the items in first. Each
            // item is passed to the onItem callback in second.
            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val sizedModifier = androidx.compose.foundation.layout.SizeKt.h(
                        androidx.compose.foundation.layout.SizeKt.d(modifierCompanion, 0.9f),
                        0.0f,
                        300,
                        1
                    )
                    val borderWidth = d7.c_2.c
                    val borderColor = androidx.compose.ui.graphics.Color.d
                    val cornerRadius = d7.c_2.i
                    val boxModifier = androidx.compose.foundation.layout.PaddingKt.l(
                        androidx.compose.foundation.a_2.a(
                            app.ui5.X4_2.a(
                                app.ui5.J6.a(
                                    sizedModifier,
                                    borderWidth,
                                    borderColor,
                                    androidx.compose.foundation.shape.RoundedCornerShapeKt.a(cornerRadius)
                                ), androidx.compose.foundation.shape.RoundedCornerShapeKt.a(cornerRadius)
                            ),
                            androidx.compose.ui.graphics.Color.f,
                            androidx.compose.ui.graphics.Outline.a
                        ), cornerRadius
                    )
                    // Only the list instance matters here. The element type is not checked, and
                    // each element reaches onItem as Any?.
                    val items = first as List<*>
                    val onItem = second as Function1<Any?, Unit>
                    val measurePolicy = androidx.compose.foundation.layout.BoxKt.d(topStart, false)
                    val keyHash = s0.b.k(composer)
                    val composerImpl = composer as Composer
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = F0.a_2.c(boxModifier, composer)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    s0.b.t(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.g, composer)
                    s0.b.t(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.f, composer)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.j
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        A1.n_2.E(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    s0.b.t(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.d, composer)
                    composerImpl.startReplaceGroup(-1116686342)
                    // The non-short-circuit or makes both changed calls run on every composition.
                    // Each of these calls records its value in the composer, so skipping the
                    // second call would leave the stored slots out of step.
                    val invalid = composerImpl.changedInstance(items) or composerImpl.changed(onItem)
                    var content = composerImpl.rememberedValue()
                    if (invalid || content === empty) {
                        // The list content is rebuilt when a different list instance or a changed
                        // callback arrives. Otherwise the remembered content is passed to the list
                        // again.
                        content = LazyListContent(items, 0, onItem)
                        composerImpl.updateRememberedValue(content)
                    }
                    val listContent = content as Function1<Any?, Unit>
                    composerImpl.endReplaceGroup()
                    h8.l3_2.a(
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        listContent,
                        composer,
                        0,
                        511
                    )
                    // This closes the box node, so the list composed above becomes the box's only
                    // child.
                    composerImpl.endNode()
                }
            }
            // Case 5 passes the pair in first and second on with this composer and changes nothing
            // itself.
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    g8.a5_2.b(
                        first as C0.d_2,
                        second as androidx.compose.runtime.internal.ComposableLambda,
                        composer,
                        0
                    )
                }
            }
            // Case 16 draws the content lambda in second for the ContentModel in first. When the
            // model is null, nothing is drawn at all.
            16 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val model = first as ContentModel?
                    if (model != null) {
                        (second as Function3<ContentModel, Composer, Int, Unit>).invoke(model, composer, 0)
                    }
                }
            }
            15 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else if (first as String? != null) {
                    val c = composer as Composer
                    c.a0(-839242887)
                    g9.b.b(
                        first as String?,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        null,
                        null,
                        c,
                        0,
                        0,
                        65534
                    )
                    c.p(false)
                } else {
                    val c = composer as Composer
                    c.a0(-839168611)
                    // Without text, the optional content in second is drawn instead. When both are
                    // null the group stays empty.
                    val content = second as Function2<Composer, Int, Unit>?
                    if (content != null) {
                        content.invoke(c, 0)
                    }
                    c.p(false)
                }
            }
            // Case 6 draws the destination of the back stack entry in first. The destination must
            // be a ComposeNavigator.Destination, or the cast throws ClassCastException.
            6 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val entry = first as NavBackStackEntry
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (entry.e as ComposeNavigator.Destination).j.invoke(
                        second as Q.m_2,
                        entry,
                        composer,
                        0
                    )
                }
            }
            else -> {
                // This branch serves every caseIndex without its own case. It wraps the content
                // lambda in second in a box that carries semantics built from the tag in first.
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val tag = first as String?
                val shouldCompose = (changed and 3) != 2
                // This is the lowest bit alone: 3 gives 1, while 2 and 6 give 0. Newer runtimes take it
                // with `shouldCompose` in shouldExecute; runtime 1.7 runs the body when shouldCompose
                // holds or the composer is not skipping.
                val forceBit = changed and 1
                val composerImpl = composer as Composer
                // This is the skip rule of the other cases written the other way round. For
                // example, changed 3 composes even while skipping, while changed 2 composes only
                // when the composer is not skipping.
                if (shouldCompose || !composerImpl.skipping) {
                    val changedTag = composerImpl.changed(tag)
                    var properties = composerImpl.rememberedValue()
                    // The semantics lambda is remembered per tag. A new tag, including one that
                    // becomes null, builds a new SemanticsLambda with kind 8.
                    if (changedTag || properties === empty) {
                        properties = SemanticsLambda(tag, 8)
                        composerImpl.updateRememberedValue(properties)
                    }
                    val semantics = properties as Function1<Any?, Unit>
                    // The modifier carries those semantics with false as its flag. It is the only
                    // modifier the box receives.
                    val element = AppendedSemanticsElement(semantics, false)
                    val content = second as androidx.compose.runtime.internal.ComposableLambda
                    val measurePolicy = androidx.compose.foundation.layout.BoxKt.d(topStart, false)
                    val keyHash = s0.b.k(composerImpl)
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = F0.a_2.c(element, composerImpl)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    s0.b.t(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.g, composerImpl)
                    s0.b.t(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.f, composerImpl)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.j
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        A1.n_2.E(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    s0.b.t(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.d, composerImpl)
                    // The content runs after the box node has been set up and before endNode, so
                    // everything it draws becomes the box's children.
                    content.invoke(composerImpl, 0)
                    composerImpl.endNode()
                } else {
                    // Skipping leaves the whole box and its content as they were last composed.
                    composerImpl.skipToGroupEnd()
                }
            }
    else -> null
}
