// Roles of ZoneCallbackAdapter moved here unchanged: the zone screen's dispatchers (ZoneSelectionViewModel
// static forms of lambdas whose bodies stand inline in the view model), cart and recommendation map stages of
// another version. No file of the tree builds a ZoneCallbackAdapter of these kinds. Kept out of the build.
package com.belnefen.zone;

import analytics2.LambdaDispatcher;

import io.reactivex.functions.Function;
import app.functional.Sink;

import com.welderel.base.recommendation.repository.RecoRepository;

import core.mobile.cart.api.CartRepository;
import core.mobile.cart.api.CartRepositoryCall;
import core.mobile.common.ErrorConverter;

import reco.RecoSource;

import app.cms.CallbackDispatcher;
import app.passwordrecovery.core.ViewModelAction;
import app.ui.phonechange.ResultHandler;
import app.pdp.state.StateAction;

/**
 * Pairs one target object with an int kind, and the kind alone decides which static helper or
 * interface method each accept or apply call forwards the target and value to; as a Sink it serves
 * kinds 0 to 4 and 6 to 9, and as a Function kinds 5, 10 to 14 and 26.
 */
public final class ZoneCallbackAdapterOtherRoles
    implements Sink, Function
{

    /**
     * The kind is not checked here; a kind that does not match the target's type fails only at the
     * first call, with a ClassCastException from the cast.
     */
    public ZoneCallbackAdapterOtherRoles(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj)
    {
        // Any kind without its own case, such as 5 or 26, lands on the default and casts the
        // target to StateAction, so a Function kind passed to accept invokes the target as a state
        // action.
        switch (kind)
        {
        case 0:
            ZoneSelectionViewModel.dispatchToListener((CartClickListener) target, obj);
            return;
        case 1:
            ZoneSelectionViewModel.dispatchToAction((ZoneActionLambda) target, obj);
            return;
        case 2:
            ZoneSelectionViewModel.dispatchToAddressMapper((com.welderel.checkout.shipping.address.ViewModelResultMapper) target, obj);
            return;
        case 3:
            ZoneSelectionViewModel.dispatchSuccessToListener((CartClickListener) target, obj);
            return;
        case 4:
            ZoneSelectionViewModel.dispatchErrorToListener((CartClickListener) target, obj);
            return;
        case 6:
            ZoneSelectionViewModel.dispatchCompletionToListener((CartClickListener) target, obj);
            return;
        case 7:
            ZoneSelectionViewModel.dispatchStateToListener((CartClickListener) target, obj);
            return;
        case 8:
            ZoneSelectionViewModel.dispatchToCallbacks((CallbackDispatcher) target, obj);
            return;
        case 9:
            ZoneSelectionViewModel.dispatchToSheet((BaseDataBindingBottomSheet) target, obj);
            return;
        case 28:
            ((StateAction) target).invoke(obj);
            return;
        default:
            ((StateAction) target).invoke(obj);
            return;
        }
    }

    @Override
    public Object apply(Object obj)
    {
        switch (kind)
        {
        // Kinds 5 and 12 both take a LambdaDispatcher but route to different helpers: kind 5 to
        // ZoneSelectionViewModel and kind 12 to CartRepository.
        case 5:
            return ZoneSelectionViewModel.mapWithDispatcher((LambdaDispatcher) target, obj);
        case 10:
            return CartRepository.invokeDeleteProduct((CartRepositoryCall) target, obj);
        case 11:
            return CartRepository.mapProductDescription((com.solvelia.ui.productdescription.ProductDescriptionDispatcher) target, obj);
        case 12:
            return CartRepository.applyDispatcher((LambdaDispatcher) target, obj);
        case 13:
            return CartRepository.mapProductDescriptionResult((com.solvelia.ui.productdescription.ProductDescriptionDispatcher) target, obj);
        case 14:
            // The value must be a Throwable here; any other object fails the cast before
            // handleError runs.
            return ErrorConverter.handleError((ErrorConverter) target, (Throwable) obj);
        case 26:
            return RecoRepository.mapRecommendations((RecoSource) target, obj);
        // Every kind not listed, including the Sink kinds 0 to 4, maps through
        // mapRecommendationsResult, so the target must then be a RecoSource.
        default:
            return RecoRepository.mapRecommendationsResult((RecoSource) target, obj);
        }
    }
    /**
     * Kind and target are fixed at construction, so one instance always routes the same way.
     */
    public final int kind;
    public final Object target;
}
