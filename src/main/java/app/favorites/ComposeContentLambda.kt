/*
 * Implements a two-argument function that Compose calls as a composable body, with p1 taken as the
 * Composer and p2 as the Int change flags, and chooses what to emit by caseIndex. Seven branches
 * build the same cart header. Each reads a title from the ObservableField in first and casts
 * second to its own fragment type. It then reads three theme colors and a caption style, remembers
 * a close callback keyed on that fragment inside a replace group, and hands everything to
 * CartHeaderIcons.draw. Branch 18 instead clears a ComposeView's background and runs a nested
 * composable lambda, and any other caseIndex emits nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.favorites

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.ObservableField
import app.belronex.BelroNexFragment
import app.listing.PlpCallbackFunction
import app.checkout.theme.AppTheme
import app.home.HomeActions
import app.home.HomeFragment
import app.home.HomeNavigationAction
import app.home.SellerHomeFragment
import app.belronex.PlpThunk
import app.listing.ProductListFragment
import app.orders.OrdersClickAction
import app.orders.OrdersFragment
import order.webview.OrderWebViewFragment
import order.webview.SellerScreenSupplier
import androidx.compose.ui.unit.sp

/**
 * Composable content shared by several screens; [caseIndex] selects which content is emitted
 * and [first] / [second] carry that content's captured values.
 */
class ComposeContentLambda(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?
) : Function2<Any?, Any?, Any?> {
    /**
     * The Function0<Unit> casts below cannot check the Unit return type at runtime because of
     * generic erasure, and this annotation silences the warning that erasure produces.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifierCompanion = androidx.compose.ui.Modifier
        val topStart = androidx.compose.ui.Alignment.TopStart
        // Composer.Empty is the sentinel that rememberedValue returns for a slot that has never
        // been written. It is read once here and shared by every header branch's remember check.
        val empty = androidx.compose.runtime.Composer.Empty
        // The when has no else branch, so a caseIndex such as 2 or 10 falls straight through to
        // return without reading p1, p2, first or second and without touching the composer.
        when (caseIndex) {
            // Branch 0 renders the header for a FavouritesFragment, keyed by group 983347886, with
            // a CartPopupButtonAction as the close callback.
            0 -> {
                // p1 must be a Composer and p2 a Number, otherwise these casts throw
                // ClassCastException before anything is emitted.
                val composer = p1 as Composer
                // Only the low two bits of changed are tested. Both 2 (binary 10) and 6 (binary
                // 110) give 2 and allow a skip, while 0, 1 or 3 force the body to run even when
                // the composer is skipping.
                val changed = (p2 as Number).toInt()
                // This cast runs before the skip test, so a second of another type throws even on
                // a pass that would have been skipped.
                val fragment = second as FavouritesFragment
                // Skip when the inputs are unchanged and the composer can reuse the previous output.
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    // Skipping leaves the previously emitted header in place: this pass reads no
                    // theme values, does not call requireContext and does not change the
                    // remembered callback.
                    composer.skipToGroupEnd()
                } else {
                    // The 11 sp text size is the first argument to draw, and it is the same in
                    // every header branch.
                    val textSize = 11.sp
                    // A null value gives a null title, but a non-null value that is not a String
                    // throws.
                    val title = (first as ObservableField<*>).get() as String?
                    val componentColors = composer.consume(AppTheme.localColors).primaryPositiveInverse
                    // Each color comes from a separate read of AppTheme.localColors through the
                    // composer, so the values follow the nearest provider of that local above this
                    // content.
                    val label = composer.consume(AppTheme.localColors).primaryPositiveSubtle
                    val topBarColor = composer.consume(AppTheme.localColors).primaryNegativeSubtle
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, so this branch must only compose while the fragment has a context.
                    val context = fragment.requireContext()
                    // The caption style reaches draw right after context, as its tenth argument.
                    val top = composer.consume(AppTheme.localTypography).captionMDMedium
                    // c, c1 and c2 wrap the three theme values as Compose Color and reach draw in
                    // that order, directly after title.
                    val c = androidx.compose.ui.graphics.Color(componentColors)
                    val c1 = androidx.compose.ui.graphics.Color(label)
                    val c2 = androidx.compose.ui.graphics.Color(topBarColor)
                    val composerImpl = composer as Composer
                    // Every `startReplaceGroup` constant in this class is different, and each `startReplaceGroup` here is closed
                    // by the `endReplaceGroup()` a few lines below. Moving code between the two calls
                    // changes what sits inside that pair.
                    composerImpl.startReplaceGroup(983347886)
                    // changedInstance compares fragment by reference with the value saved in this
                    // group's slot and then stores the new one. It is therefore true on first
                    // composition and whenever a different fragment instance arrives. Slot reads
                    // happen in a fixed order, so swapping this call with rememberedValue would
                    // make each of them read the other's stored value.
                    val changedFragment = composerImpl.changedInstance(fragment)
                    // On first composition this slot holds Composer.Empty. On later passes it
                    // holds whatever updateRememberedValue last wrote.
                    var close = composerImpl.rememberedValue()
                    // The stored callback is reused from `rememberedValue()` unless the check on `fragment`
                    // returns true or the slot still holds the `empty` sentinel. In either of
                    // those cases a new one is built and written back with `updateRememberedValue`. The comparison is
                    // by identity, so only that exact sentinel object counts as unset.
                    if (changedFragment || close === empty) {
                        // The callback captures the current fragment, so after a fragment change
                        // the rebuilt callback holds the new instance rather than the old one.
                        close = CartPopupButtonAction(fragment, 4)
                        // Once stored, later passes with the same fragment hand draw the identical
                        // callback object instead of a fresh one each time.
                        composerImpl.updateRememberedValue(close)
                    }
                    // If the slot ever holds something that is not a Function0, this cast throws.
                    val onClose = close as Function0<Unit>
                    composerImpl.endReplaceGroup()
                    // Branches 0, 1, 8, 9, 11, 12 and 17 emit the same header. They differ only in
                    // fragment type, the `startReplaceGroup` constant, the callback built above, and this numeric
                    // argument: 18 for 0, 11 and 17, and 24 for 1, 8, 9 and 12.
                    CartHeaderIcons.draw(
                        textSize,
                        title,
                        c,
                        c1,
                        c2,
                        "cart",
                        null,
                        onClose,
                        context,
                        top,
                        18,
                        composerImpl,
                        196614,
                        2240
                    )
                }
            }




            // Branch 1 repeats branch 0's steps for a ProductListFragment, with group key
            // -773466186, a PlpCallbackFunction(fragment, 6) close callback and 24 as the numeric
            // draw argument.
            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // A fragment meant for another branch fails this cast, so caseIndex and the type
                // of second must be paired when the object is created.
                val fragment = second as ProductListFragment
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val textSize = 11.sp
                    val title = (first as ObservableField<*>).get() as String?
                    val componentColors = composer.consume(AppTheme.localColors).primaryPositiveInverse
                    val label = composer.consume(AppTheme.localColors).primaryPositiveSubtle
                    val topBarColor = composer.consume(AppTheme.localColors).primaryNegativeSubtle
                    val context = fragment.requireContext()
                    val top = composer.consume(AppTheme.localTypography).captionMDMedium
                    val c = androidx.compose.ui.graphics.Color(componentColors)
                    val c1 = androidx.compose.ui.graphics.Color(label)
                    val c2 = androidx.compose.ui.graphics.Color(topBarColor)
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-773466186)
                    val changedFragment = composerImpl.changedInstance(fragment)
                    var close = composerImpl.rememberedValue()
                    if (changedFragment || close === empty) {
                        // PlpCallbackFunction takes the fragment first and the number second.
                        // Whatever it builds must still be a Function0 for the cast below.
                        close = PlpCallbackFunction(fragment, 6)
                        composerImpl.updateRememberedValue(close)
                    }
                    val onClose = close as Function0<Unit>
                    composerImpl.endReplaceGroup()
                    CartHeaderIcons.draw(
                        textSize,
                        title,
                        c,
                        c1,
                        c2,
                        "cart",
                        null,
                        onClose,
                        context,
                        top,
                        24,
                        composerImpl,
                        196614,
                        2240
                    )
                }
            }

            // Branch 18 wraps other content. It needs a ComposeView in first and a
            // ComposableLambda in second, reads no theme values and remembers nothing.
            18 -> {
                val composer = p1 as Composer
                // The flags are tested inline with the same low-two-bit rule as the header
                // branches. When the pass is not skipped, setBackgroundResource(0) removes the
                // view's background, and the nested lambda is then called with this composer and 0
                // as its flags rather than p2.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    // On a skipped pass the background is left as it was and the nested lambda is
                    // not invoked.
                    composer.skipToGroupEnd()
                } else {
                    (first as ComposeView).setBackgroundResource(0)
                    (second as androidx.compose.runtime.internal.ComposableLambda).invoke(composer, 0)
                }
            }

            // Branch 17 repeats the header for an OrderWebViewFragment, with group key -183388634,
            // a SellerScreenSupplier(fragment, 1) callback and 18 as the numeric argument.
            17 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // second must be an OrderWebViewFragment here, and any other fragment type fails
                // this cast.
                val fragment = second as OrderWebViewFragment
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val textSize = 11.sp
                    val title = (first as ObservableField<*>).get() as String?
                    val componentColors = composer.consume(AppTheme.localColors).primaryPositiveInverse
                    val label = composer.consume(AppTheme.localColors).primaryPositiveSubtle
                    val topBarColor = composer.consume(AppTheme.localColors).primaryNegativeSubtle
                    val context = fragment.requireContext()
                    val top = composer.consume(AppTheme.localTypography).captionMDMedium
                    val c = androidx.compose.ui.graphics.Color(componentColors)
                    val c1 = androidx.compose.ui.graphics.Color(label)
                    val c2 = androidx.compose.ui.graphics.Color(topBarColor)
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-183388634)
                    val changedFragment = composerImpl.changedInstance(fragment)
                    var close = composerImpl.rememberedValue()
                    if (changedFragment || close === empty) {
                        // The remembered SellerScreenSupplier is rebuilt only when the
                        // OrderWebViewFragment instance changes or the slot is still unset.
                        close = SellerScreenSupplier(fragment, 1)
                        composerImpl.updateRememberedValue(close)
                    }
                    val onClose = close as Function0<Unit>
                    composerImpl.endReplaceGroup()
                    CartHeaderIcons.draw(
                        textSize,
                        title,
                        c,
                        c1,
                        c2,
                        "cart",
                        null,
                        onClose,
                        context,
                        top,
                        18,
                        composerImpl,
                        196614,
                        2240
                    )
                }
            }

            // Branch 8 serves HomeFragment, with group key -537789538, a HomeActions callback and
            // 24 as the numeric argument.
            8 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val fragment = second as HomeFragment
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val textSize = 11.sp
                    val title = (first as ObservableField<*>).get() as String?
                    val componentColors = composer.consume(AppTheme.localColors).primaryPositiveInverse
                    val label = composer.consume(AppTheme.localColors).primaryPositiveSubtle
                    val topBarColor = composer.consume(AppTheme.localColors).primaryNegativeSubtle
                    val context = fragment.requireContext()
                    val top = composer.consume(AppTheme.localTypography).captionMDMedium
                    val c = androidx.compose.ui.graphics.Color(componentColors)
                    val c1 = androidx.compose.ui.graphics.Color(label)
                    val c2 = androidx.compose.ui.graphics.Color(topBarColor)
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-537789538)
                    val changedFragment = composerImpl.changedInstance(fragment)
                    var close = composerImpl.rememberedValue()
                    if (changedFragment || close === empty) {
                        // HomeActions takes its number first and the fragment second, the reverse
                        // of the other callback constructors in this class.
                        close = HomeActions(7, fragment)
                        composerImpl.updateRememberedValue(close)
                    }
                    val onClose = close as Function0<Unit>
                    composerImpl.endReplaceGroup()
                    CartHeaderIcons.draw(
                        textSize,
                        title,
                        c,
                        c1,
                        c2,
                        "cart",
                        null,
                        onClose,
                        context,
                        top,
                        24,
                        composerImpl,
                        196614,
                        2240
                    )
                }
            }



            // Branch 9 serves SellerHomeFragment, with group key 1426188383, a
            // HomeNavigationAction(fragment, 7) callback and 24 as the numeric argument.
            9 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val fragment = second as SellerHomeFragment
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val textSize = 11.sp
                    val title = (first as ObservableField<*>).get() as String?
                    val componentColors = composer.consume(AppTheme.localColors).primaryPositiveInverse
                    val label = composer.consume(AppTheme.localColors).primaryPositiveSubtle
                    val topBarColor = composer.consume(AppTheme.localColors).primaryNegativeSubtle
                    val context = fragment.requireContext()
                    val top = composer.consume(AppTheme.localTypography).captionMDMedium
                    val c = androidx.compose.ui.graphics.Color(componentColors)
                    val c1 = androidx.compose.ui.graphics.Color(label)
                    val c2 = androidx.compose.ui.graphics.Color(topBarColor)
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(1426188383)
                    val changedFragment = composerImpl.changedInstance(fragment)
                    var close = composerImpl.rememberedValue()
                    if (changedFragment || close === empty) {
                        // The callback is keyed on the SellerHomeFragment instance, so a new
                        // fragment object replaces the stored HomeNavigationAction on the next
                        // non-skipped pass.
                        close = HomeNavigationAction(fragment, 7)
                        composerImpl.updateRememberedValue(close)
                    }
                    val onClose = close as Function0<Unit>
                    composerImpl.endReplaceGroup()
                    CartHeaderIcons.draw(
                        textSize,
                        title,
                        c,
                        c1,
                        c2,
                        "cart",
                        null,
                        onClose,
                        context,
                        top,
                        24,
                        composerImpl,
                        196614,
                        2240
                    )
                }
            }


            // Branch 12 serves BelroNexFragment, with group key 669476930, a PlpThunk(fragment, 8)
            // callback and 24 as the numeric argument.
            12 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val fragment = second as BelroNexFragment
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val textSize = 11.sp
                    val title = (first as ObservableField<*>).get() as String?
                    val componentColors = composer.consume(AppTheme.localColors).primaryPositiveInverse
                    val label = composer.consume(AppTheme.localColors).primaryPositiveSubtle
                    val topBarColor = composer.consume(AppTheme.localColors).primaryNegativeSubtle
                    val context = fragment.requireContext()
                    val top = composer.consume(AppTheme.localTypography).captionMDMedium
                    val c = androidx.compose.ui.graphics.Color(componentColors)
                    val c1 = androidx.compose.ui.graphics.Color(label)
                    val c2 = androidx.compose.ui.graphics.Color(topBarColor)
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(669476930)
                    val changedFragment = composerImpl.changedInstance(fragment)
                    var close = composerImpl.rememberedValue()
                    if (changedFragment || close === empty) {
                        // PlpThunk receives the same fragment that changedInstance checked above,
                        // so the stored callback and the slot's saved fragment stay in step.
                        close = PlpThunk(fragment, 8)
                        composerImpl.updateRememberedValue(close)
                    }
                    val onClose = close as Function0<Unit>
                    composerImpl.endReplaceGroup()
                    CartHeaderIcons.draw(
                        textSize,
                        title,
                        c,
                        c1,
                        c2,
                        "cart",
                        null,
                        onClose,
                        context,
                        top,
                        24,
                        composerImpl,
                        196614,
                        2240
                    )
                }
            }






            // Branch 11 serves OrdersFragment, with group key -472918728, an
            // OrdersClickAction(fragment, 1) callback and 18 as the numeric argument.
            11 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val fragment = second as OrdersFragment
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val textSize = 11.sp
                    val title = (first as ObservableField<*>).get() as String?
                    val componentColors = composer.consume(AppTheme.localColors).primaryPositiveInverse
                    val label = composer.consume(AppTheme.localColors).primaryPositiveSubtle
                    val topBarColor = composer.consume(AppTheme.localColors).primaryNegativeSubtle
                    // requireContext runs before the replace group opens, so a detached
                    // OrdersFragment throws before any group or remembered slot is touched.
                    val context = fragment.requireContext()
                    val top = composer.consume(AppTheme.localTypography).captionMDMedium
                    val c = androidx.compose.ui.graphics.Color(componentColors)
                    val c1 = androidx.compose.ui.graphics.Color(label)
                    val c2 = androidx.compose.ui.graphics.Color(topBarColor)
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-472918728)
                    val changedFragment = composerImpl.changedInstance(fragment)
                    var close = composerImpl.rememberedValue()
                    if (changedFragment || close === empty) {
                        close = OrdersClickAction(fragment, 1)
                        composerImpl.updateRememberedValue(close)
                    }
                    val onClose = close as Function0<Unit>
                    composerImpl.endReplaceGroup()
                    CartHeaderIcons.draw(
                        textSize,
                        title,
                        c,
                        c1,
                        c2,
                        "cart",
                        null,
                        onClose,
                        context,
                        top,
                        18,
                        composerImpl,
                        196614,
                        2240
                    )
                }
            }

        }
        // Skipped, emitted and unmatched cases all reach this line, so the Any? result of invoke
        // is Unit in each of them.
        return Unit
    }
}
