/*
 * Holds a Modifier, two untyped objects and two ints, and replays one of four composable calls
 * chosen by branchId when invoked with a composer. The two constructors differ only in the order
 * of their first two parameters and in typing the third as a Function. Both take branchId from
 * their last argument. Callers must place objects of the types the chosen branch casts to in the
 * matching slots.
 */
package app.checkout.compose2;

import app.alert.AlertController;
import app.dialpad.ToastHost;
import androidx.compose.foundation.gestures.Orientation;
import app.ui5.DeliveryViews;

import com.welderel.base.recommendation.GridViewConfig;
import com.welderel.base.views.reco.compose.RecoGridViewLayoutKt;
import com.solvelia.addressv2.addressmap.presentation.composable.AddressTextFieldKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ReusableComposeLambda implements Function2 {
    public final int branchId;
    public final Modifier title;
    public final int image;
    public final int lottie;
    public final Object type;
    public final Object item;

    /**
     * Fields are filled by position: type gets the second argument, item the third, image the
     * first int and lottie the second. For example, arguments (m, t, l, 5, 7, 1) give image 5,
     * lottie 7 and branch 1.
     */
    public ReusableComposeLambda(Modifier modifier, Object title, Object lottie, int type, int image, int item) {
        this.branchId = item;
        this.title = modifier;
        this.type = title;
        this.item = lottie;
        this.image = type;
        this.lottie = image;
    }

    public ReusableComposeLambda(Object title, Modifier modifier, Function lottie, int type, int image, int item) {
        this.branchId = item;
        this.type = title;
        this.title = modifier;
        this.item = lottie;
        this.image = type;
        this.lottie = image;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        // Branches 0 and 1 rebuild the changed mask from image with its lowest bit set, pass
        // lottie as the defaults mask and ignore the incoming mask. Branches 2 and 3 pass image
        // and lottie as plain arguments and forward the incoming mask.
        switch (this.branchId) {
            case 0:
                Modifier modifier = this.title;
                Orientation orientation = (Orientation) this.type;
                List lottie = (List) this.item;
                int type = this.image;
                int image = this.lottie;
                Composer $composer2 = (Composer) $composer;
                DeliveryViews.DeliveryList(modifier, orientation, lottie, $composer2, RecomposeScopeImplKt.updateChangedFlags(type | 1), image);
                return Unit.INSTANCE;
            case 1:
                AlertController alertState = (AlertController) this.type;
                Function3 modifier2 = (Function3) this.item;
                Modifier lottie2 = this.title;
                int image2 = this.image;
                int type2 = this.lottie;
                Composer $composer3 = (Composer) $composer;
                ToastHost.toastHost(alertState, lottie2, modifier2, $composer3, RecomposeScopeImplKt.updateChangedFlags(image2 | 1), type2);
                return Unit.INSTANCE;
            case 2:
                GridViewConfig config = (GridViewConfig) this.type;
                Function0 shape = (Function0) this.item;
                Modifier width = this.title;
                return RecoGridViewLayoutKt.recoGridViewHeaderContent(config, width, shape, this.image, this.lottie, (Composer) $composer, ((Integer) $changed).intValue());
            // Any branchId other than 0, 1 or 2 lands here, so the address text field is the
            // fallback branch.
            default:
                String modifier3 = (String) this.type;
                Function0 shape2 = (Function0) this.item;
                Modifier label = this.title;
                return AddressTextFieldKt.invokeAddressTextField(label, modifier3, shape2, this.image, this.lottie, (Composer) $composer, ((Integer) $changed).intValue());
        }
    }
}
