/*
 * Dagger factory that builds a DocumentValidationBottomSheetViewModel from three providers: the
 * document validation repository, the checkout shared-prefs helper and the base-URL helper. The
 * constructor and create only store the providers without calling them. Each get call asks every
 * provider for an instance and passes the three results to newInstance, so whether instances are
 * shared depends on the providers' own scoping. newInstance can also be called with ready objects,
 * bypassing the providers.
 */
package com.welderel.checkout.payment.viewmodel;

import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper;
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper;
import com.welderel.checkout.payment.repositories.DocumentValidationRepository;

public final class DocumentValidationBottomSheetViewModel_Factory implements dagger.internal.Factory {
    private final dagger.internal.Provider checkoutBaseUrlUtilHelperProvider;
    private final dagger.internal.Provider checkoutSharedPrefsHelperProvider;
    private final dagger.internal.Provider documentValidationRepositoryProvider;

    /**
     * Parameters come in repository, prefs, base-URL order, not the field order; because the
     * providers are raw types, swapping two arguments still compiles.
     */
    public DocumentValidationBottomSheetViewModel_Factory(dagger.internal.Provider documentValidationRepositoryProvider2, dagger.internal.Provider checkoutSharedPrefsHelperProvider2, dagger.internal.Provider checkoutBaseUrlUtilHelperProvider2) {
        this.documentValidationRepositoryProvider = documentValidationRepositoryProvider2;
        this.checkoutSharedPrefsHelperProvider = checkoutSharedPrefsHelperProvider2;
        this.checkoutBaseUrlUtilHelperProvider = checkoutBaseUrlUtilHelperProvider2;
    }

    @Override
    public DocumentValidationBottomSheetViewModel get() {
        // Each raw provider result is cast, so a provider bound to the wrong type fails here with
        // ClassCastException rather than when the factory is created.
        return newInstance((DocumentValidationRepository) this.documentValidationRepositoryProvider.get(), (CheckoutSharedPrefsHelper) this.checkoutSharedPrefsHelperProvider.get(), (CheckoutBaseUrlUtilHelper) this.checkoutBaseUrlUtilHelperProvider.get());
    }

    public static DocumentValidationBottomSheetViewModel_Factory create(dagger.internal.Provider documentValidationRepositoryProvider2, dagger.internal.Provider checkoutSharedPrefsHelperProvider2, dagger.internal.Provider checkoutBaseUrlUtilHelperProvider2) {
        return new DocumentValidationBottomSheetViewModel_Factory(documentValidationRepositoryProvider2, checkoutSharedPrefsHelperProvider2, checkoutBaseUrlUtilHelperProvider2);
    }

    public static DocumentValidationBottomSheetViewModel newInstance(DocumentValidationRepository documentValidationRepository, CheckoutSharedPrefsHelper checkoutSharedPrefsHelper, CheckoutBaseUrlUtilHelper checkoutBaseUrlUtilHelper) {
        return new DocumentValidationBottomSheetViewModel(documentValidationRepository, checkoutSharedPrefsHelper, checkoutBaseUrlUtilHelper);
    }
}
