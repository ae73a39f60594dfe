package com.welderel.checkout.cart;

import androidx.lifecycle.LifecycleOwner;

import com.solvelia.addressv2.addressmap.data.model.SaveAddressRequest;
import com.solvelia.cart.model.CartInsertion;
import com.solvelia.cart.service.CartRepository;

import core.mobile.cart.model.SellerWiseFreeShippingProgressBarStatus;
import core.mobile.cart.model.apirequest.ApiAddToCartRequest;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import p0.g0_2;
import p0.h0_2;

/**
 * Stores the fixed arguments of four different calls; when invoked with one more value, it casts
 * everything back and forwards it. Case 0 and case 1 call CartFragmentCC with a LifecycleOwner or
 * with a list of recommended products. Case 2 calls CartRepository.handleCartInsertion with a
 * list. Default builds a g0_2 from three stored callbacks, the flag and the incoming h0_2. The two
 * typed constructors fix caseIndex at 3 and 1, while the general constructor leaves the index and
 * slot types to the caller.
 */
public final class CartFragmentResultFunction implements Function1 {
    public final int caseIndex;
    /**
     * owner does not always hold the fragment: in case 2 it holds a CartInsertion, and in the
     * default case it holds the first Function0 callback.
     */
    public final Object owner;
    public final Object secondArg;
    public final Object thirdArg;
    public final boolean flag;

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                CartFragmentCC addToCartFragment = (CartFragmentCC) this.owner;
                ApiAddToCartRequest apiAddToCartRequest = (ApiAddToCartRequest) this.secondArg;
                List addedProducts = (List) this.thirdArg;
                boolean addFlag = this.flag;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
                // The incoming argument is the LifecycleOwner; the request, the added-product list
                // and the flag were fixed when the function was built.
                return CartFragmentCC.observeAddToCartResult(addToCartFragment, apiAddToCartRequest, addedProducts, addFlag, lifecycleOwner);
            case 1:
                CartFragmentCC recommendationFragment = (CartFragmentCC) this.owner;
                // In case 1 the slots cross the call order: thirdArg holds the cart product list
                // and secondArg the progress-bar status, as the second constructor stores them.
                List cartProducts = (List) this.thirdArg;
                SellerWiseFreeShippingProgressBarStatus sellerWiseFreeShippingProgressBarStatus = (SellerWiseFreeShippingProgressBarStatus) this.secondArg;
                boolean recommendationFlag = this.flag;
                List recommendedProducts = (List) obj;
                return CartFragmentCC.invokeRecommendedProducts(recommendationFragment, cartProducts, sellerWiseFreeShippingProgressBarStatus, recommendationFlag, recommendedProducts);
            case 2:
                CartInsertion cartInsertion = (CartInsertion) this.owner;
                SaveAddressRequest saveAddressRequest = (SaveAddressRequest) this.secondArg;
                CartRepository cartRepository = (CartRepository) this.thirdArg;
                boolean insertionFlag = this.flag;
                List insertedItems = (List) obj;
                // The repository instance is passed as an argument to the static
                // handleCartInsertion, after the CartInsertion and the address request.
                return CartRepository.handleCartInsertion(cartInsertion, saveAddressRequest, cartRepository, insertionFlag, insertedItems);
            default:
                Function0 firstCallback = (Function0) this.owner;
                Function0 secondCallback = (Function0) this.secondArg;
                Function1 resultCallback = (Function1) this.thirdArg;
                boolean effectFlag = this.flag;
                h0_2 receiver = (h0_2) obj;
                // A new object is built on every invoke. effectFlag goes first, and the incoming
                // receiver sits between the two Function0 callbacks and the Function1.
                return new g0_2(effectFlag, firstCallback, secondCallback, receiver, resultCallback);
        }
    }

    public CartFragmentResultFunction(boolean flag, Function0 firstCallback, Function0 secondCallback, Function1 resultCallback) {
        this.caseIndex = 3;
        this.flag = flag;
        this.owner = firstCallback;
        this.secondArg = secondCallback;
        this.thirdArg = resultCallback;
    }

    public CartFragmentResultFunction(CartFragmentCC cartFragmentCC, List cartProducts, SellerWiseFreeShippingProgressBarStatus sellerWiseFreeShippingProgressBarStatus, boolean flag) {
        this.caseIndex = 1;
        this.owner = cartFragmentCC;
        this.thirdArg = cartProducts;
        this.secondArg = sellerWiseFreeShippingProgressBarStatus;
        this.flag = flag;
    }

    /**
     * Used for cases 0 and 2, whose slot types this constructor does not check. The index and
     * objects must match what invoke casts for that case, or the cast throws at invoke time.
     */
    public CartFragmentResultFunction(int caseIndex, Object owner, Object secondArg, Object thirdArg, boolean flag) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flag = flag;
    }
}
