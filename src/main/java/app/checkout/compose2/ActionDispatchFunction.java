/*
 * Packs an integer selector and up to three captured objects into one no-argument function, so a
 * single class can stand in for many different callbacks. The constructor fixes the selector and
 * the three slots, and invoke() later casts the slots back to the types the chosen branch expects.
 * Every caller must therefore store objects of exactly those types in the matching slots. Most
 * branches forward to a static helper. The rest update UI state, launch sheet coroutines, run
 * composition content under swapped composer state, build a stack-frame list, or create a map
 * node.
 */
package app.checkout.compose2;

import androidx.collection.F_2;

import com.pridavik.login.otp.confirmotp.presentation.composable.CloseViewKt;
import com.welderel.checkout.cart.customcomponent.CartPopupDialog;
import com.welderel.checkout.cart.util.AlertHelperKt;
import com.welderel.checkout.onepagecheckout.OnePageCheckoutFragment;
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePagePaymentData;
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageUIData;
import com.welderel.checkout.onepagecheckout.presentation.compose.paymentcomponent.PaymentDetailViewKt;
import com.welderel.checkout.shipping.fragment.StoreMapCCFragment;
import com.welderel.checkout.shipping.fragment.StoreMapCCViewModel;

import app.ui.model.SpinnerData2;
import app.slots.ComposeStackTraceFrame;
import app.slots.SlotUtils;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import changes.ChangeList;
import changes.ChangeTracker;
import changes.FieldAccessor;

import core.mobile.shipping.model.DeliveryPickupOption;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import maps.MapApplier;
import maps.MapNode;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;
import okhttp3.internal.connection.ConnectPlan;

import overlay.SheetStateBlock;

import androidx.compose.runtime.ComposerImpl;
import runtime.ContentReference;
import runtime.GroupAnchor;
import androidx.compose.runtime.MutableState;
import runtime.ProviderSwitch;
import runtime.SlotTableReader;

import sheet.CoroutineFunction;
import sheet.PaymentState;
import sheet.SheetPosition;
import sheet.SheetUpdateBlock;

public final class ActionDispatchFunction implements Function0 {
    /**
     * Chooses the branch in invoke(). Values 0 to 12 each have their own case, and any other value
     * falls to the map-node branch.
     */
    public final int selector;
    /**
     * The three slots carry no fixed type and each branch casts them itself, so a mismatched
     * object fails with a ClassCastException only when invoke() runs.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public ActionDispatchFunction(int selector, Object primary, Object secondary, Object tertiary) {
        this.selector = selector;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Takes its arguments in a different order from the first constructor, with the secondary slot
     * typed as MutableState, so a call site must follow this parameter order rather than the field
     * order.
     */
    public ActionDispatchFunction(Object primary, Object tertiary, MutableState secondary, int selector) {
        this.selector = selector;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    /**
     * Always selects branch 11, the composition run under swapped change list and providers.
     */
    public ActionDispatchFunction(ComposerImpl primary, ChangeList secondary, ProviderSwitch tertiary, ContentReference reference) {
        this.selector = 11;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    // Each selector value picks one of the bundled actions.
    @Override
    public final Object invoke() {
        // Branches 1 to 8 and the default case return whatever their helper or constructor
        // returns. Branches 0, 10 and 11 return Unit, 9 returns Boolean.TRUE and 12 returns a
        // list.
        switch (this.selector) {
            case 0:
                SpinnerData2 item = (SpinnerData2) this.primary;
                MutableState showError = (MutableState) this.secondary;
                MutableState isButtonEnabled = (MutableState) this.tertiary;
                // Clears the error flag and enables the button only when the selected item's id
                // has a non-whitespace character. For example, id "  " leaves the button disabled
                // and "42" enables it.
                showError.setValue(Boolean.FALSE);
                isButtonEnabled.setValue(Boolean.valueOf(!StringsKt.isBlank(item.getId())));
                return Unit.INSTANCE;
            case 1:
                return CloseViewKt.onCloseTapCounted((Function0) this.primary, (MutableState) this.secondary, (MutableState) this.tertiary);
            case 2:
                return AlertHelperKt.handlePaymentReservationCallback((Function0) this.primary, (CartPopupDialog) this.secondary, (Function0) this.tertiary);
            case 3:
                // Branches 3 and 4 pass tertiary before secondary, so the MutableState must sit in
                // secondary and the data in tertiary.
                return OnePageCheckoutFragment.applyUIData((OnePageCheckoutFragment) this.primary, (OnePageUIData) this.tertiary, (MutableState) this.secondary);
            case 4:
                return OnePageCheckoutFragment.applyItemList((OnePageCheckoutFragment) this.primary, (ArrayList) this.tertiary, (MutableState) this.secondary);
            case 5:
                return PaymentDetailViewKt.handlePaymentOptionSelected((OnePagePaymentData) this.primary, (Function0) this.secondary, (Function0) this.tertiary);
            case 6:
                return StoreMapCCFragment.onStoreSaved((StoreMapCCViewModel) this.primary, (StoreMapCCFragment) this.secondary, (DeliveryPickupOption.Store) this.tertiary);
            case 7:
                return CertificatePinner.a((CertificatePinner) this.primary, (List) this.secondary, (String) this.tertiary);
            case 8:
                return ConnectPlan.a((CertificatePinner) this.primary, (Handshake) this.secondary, (Address) this.tertiary);
            case 9:
                CoroutineFunction coroutineFunction = (CoroutineFunction) this.primary;
                CoroutineScope coroutineScope = (CoroutineScope) this.secondary;
                CoroutineFunction coroutineFunction2 = (CoroutineFunction) this.tertiary;
                // The sheet's confirmChange callback is asked whether moving to Expanded is
                // allowed, and the update coroutine is launched only on approval, yet true is
                // returned either way. The trailing 3 in launch marks the two null arguments as
                // defaulted.
                if (((Boolean) ((Function1) coroutineFunction.dragState.confirmChange).invoke(SheetPosition.Expanded)).booleanValue()) {
                    BuildersKt.launch(coroutineScope, null, null, new SheetUpdateBlock(coroutineFunction2, null), 3);
                }
                return Boolean.TRUE;
            case 10:
                PaymentState paymentState = (PaymentState) this.primary;
                CoroutineScope coroutineScope2 = (CoroutineScope) this.tertiary;
                MutableState persistBiometricGateShown = (MutableState) this.secondary;
                // When the payment sheet is visible, starts the coroutine that changes its state
                // and resets the biometric-gate flag. When it is hidden, nothing changes.
                if (paymentState.isVisible()) {
                    BuildersKt.launch(coroutineScope2, null, null, new SheetStateBlock(paymentState, null), 3);
                    persistBiometricGateShown.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 11:
                // Runs the content against the given change list and providers, restoring the previous state afterwards.
                final ComposerImpl composer = (ComposerImpl) this.primary;
                ChangeList end = (ChangeList) this.secondary;
                final ProviderSwitch slotWith = (ProviderSwitch) this.tertiary;
                final ChangeTracker tracker = composer.changeTracker;
                // The saved values are restored in finally blocks in reverse order of replacement,
                // so an exception from invokeContent still leaves the tracker and composer as they
                // were.
                final ChangeList savedChangeList = tracker.changeList;
                try {
                    tracker.changeList = end;
                    final ProviderSwitch savedProviders = composer.providerSwitch;
                    final int[] savedProviderCache = composer.providerCache;
                    final F_2 savedInvalidations = composer.invalidations;
                    // Clearing the provider cache and invalidations makes the content run without
                    // the outer composition's cached providers and pending invalidations. The
                    // saved copies come back in the matching finally.
                    composer.providerCache = null;
                    composer.invalidations = null;
                    try {
                        composer.providerSwitch = slotWith;
                        final boolean savedPendingCallbacksNotADoneYet = tracker.implicitStart;
                        try {
                            // implicitStart is held false only for the duration of the content run
                            // and then put back to its saved value.
                            tracker.implicitStart = false;
                            composer.invokeContent(null, null);
                        } finally {
                            tracker.implicitStart = savedPendingCallbacksNotADoneYet;
                        }
                    } finally {
                        composer.providerSwitch = savedProviders;
                        composer.providerCache = savedProviderCache;
                        composer.invalidations = savedInvalidations;
                    }
                } finally {
                    tracker.changeList = savedChangeList;
                }
                return Unit.INSTANCE;
            case 12:
                final GroupAnchor anchor = (GroupAnchor) this.primary;
                final SlotTableReader reader = (SlotTableReader) this.secondary;
                final FieldAccessor accessor = (FieldAccessor) this.tertiary;

                // With an anchor, moves the reader forward by the distance from its current group
                // to the anchor's index. For example, current group 4 and anchor index 10 advance
                // it by 6. Without an anchor, collection starts at the current group.
                if (anchor != null) {
                    reader.advanceBy(reader.indexOf(anchor) - reader.currentGroup);
                }
                List list = SlotUtils.collectLocations(reader, null, reader.currentGroup, null);
                ComposeStackTraceFrame lastFrame = (ComposeStackTraceFrame) CollectionsKt.lastOrNull(list);
                // The key used to ask the accessor for more frames is the last collected frame's
                // group offset, or null when no locations were found.
                Integer num = lastFrame != null ? lastFrame.groupOffset : null;
                List list2 = accessor.framesFor(num);
                // The head of the accessor's list is rebuilt only when an offset exists and the
                // accessor returned frames. Otherwise its frames are appended as returned.
                if (num != null && !list2.isEmpty()) {
                    ComposeStackTraceFrame composeStackTraceFrame = (ComposeStackTraceFrame) CollectionsKt.first(list2);
                    List list3 = CollectionsKt.j(1, list2);

                    // The first frame is replaced by one that only carries the group offset.
                    composeStackTraceFrame = new ComposeStackTraceFrame(null, num);
                    list2 = CollectionsKt.plus(CollectionsKt.listOf(composeStackTraceFrame), list3);
                }
                // The result lists the locations collected from the reader first, followed by the
                // accessor's frames.
                return CollectionsKt.plus(list, list2);
            default:
                MapApplier mapApplier = (MapApplier) this.primary;
                Function2 reconciler = (Function2) this.secondary;
                // The node shares the applier's map, takes secondary as its reconciler and
                // receives tertiary uncast.
                return new MapNode(mapApplier.map, reconciler, this.tertiary);
        }
    }
}
