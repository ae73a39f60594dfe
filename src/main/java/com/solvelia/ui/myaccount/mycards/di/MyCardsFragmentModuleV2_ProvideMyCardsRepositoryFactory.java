/*
 * Supplies MyCardsRepository from the held MyCardsFragmentModuleV2 and five providers: an
 * IMyCardsFetcher, a GetMySavedCardsConverter, a GetFpayPspIframeRequestConverter, a
 * DeleteCardConverter and a ThrowableErrorMapper. get() resolves all five, then the static helper
 * passes them to the module's provideMyCardsRepository and null-checks the repository. Through its
 * inputs it depends on the fetcher and converter factories in this package, so every one of those
 * must resolve before a repository exists.
 */
package com.solvelia.ui.myaccount.mycards.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.solvelia.ui.myaccount.mycards.converter.DeleteCardConverter;
import com.solvelia.ui.myaccount.mycards.converter.GetFpayPspIframeRequestConverter;
import com.solvelia.ui.myaccount.mycards.converter.GetMySavedCardsConverter;
import com.solvelia.ui.myaccount.mycards.data.repository.MyCardsRepository;
import com.solvelia.ui.myaccount.mycards.domain.repository.IMyCardsFetcher;

import dagger.internal.Preconditions;

import checkout2.ThrowableErrorMapper;

public final class MyCardsFragmentModuleV2_ProvideMyCardsRepositoryFactory implements Factory<MyCardsRepository> {
    private final MyCardsFragmentModuleV2 module;

    /**
     * Each of these providers is resolved only inside get(), not when the factory is built.
     */
    private final Provider<IMyCardsFetcher> iMyCardsFetcherProvider;

    private final Provider<GetMySavedCardsConverter> getMySavedCardsConverterProvider;

    private final Provider<GetFpayPspIframeRequestConverter> getFpayPspIframeRequestConverterProvider;

    private final Provider<DeleteCardConverter> deleteCardConverterProvider;

    /**
     * The field is named flowErrorConvertorProvider but holds a ThrowableErrorMapper provider; it
     * feeds the module's last argument.
     */
    private final Provider<ThrowableErrorMapper> flowErrorConvertorProvider;

    public MyCardsFragmentModuleV2_ProvideMyCardsRepositoryFactory(
            MyCardsFragmentModuleV2 module, Provider<IMyCardsFetcher> iMyCardsFetcherProvider,
            Provider<GetMySavedCardsConverter> getMySavedCardsConverterProvider,
            Provider<GetFpayPspIframeRequestConverter> getFpayPspIframeRequestConverterProvider,
            Provider<DeleteCardConverter> deleteCardConverterProvider,
            Provider<ThrowableErrorMapper> flowErrorConvertorProvider) {
        this.module = module;
        this.iMyCardsFetcherProvider = iMyCardsFetcherProvider;
        this.getMySavedCardsConverterProvider = getMySavedCardsConverterProvider;
        this.getFpayPspIframeRequestConverterProvider = getFpayPspIframeRequestConverterProvider;
        this.deleteCardConverterProvider = deleteCardConverterProvider;
        this.flowErrorConvertorProvider = flowErrorConvertorProvider;
    }

    @Override
    public MyCardsRepository get() {
        // Java evaluates arguments left to right, so the fetcher is requested first and the error
        // mapper last; if, say, the saved-cards converter provider throws, neither the iframe
        // converter, the delete converter nor the mapper is requested.
        return provideMyCardsRepository(module, iMyCardsFetcherProvider.get(),
                getMySavedCardsConverterProvider.get(), getFpayPspIframeRequestConverterProvider.get(),
                deleteCardConverterProvider.get(), flowErrorConvertorProvider.get());
    }

    public static MyCardsFragmentModuleV2_ProvideMyCardsRepositoryFactory create(
            MyCardsFragmentModuleV2 module, Provider<IMyCardsFetcher> iMyCardsFetcherProvider,
            Provider<GetMySavedCardsConverter> getMySavedCardsConverterProvider,
            Provider<GetFpayPspIframeRequestConverter> getFpayPspIframeRequestConverterProvider,
            Provider<DeleteCardConverter> deleteCardConverterProvider,
            Provider<ThrowableErrorMapper> flowErrorConvertorProvider) {
        return new MyCardsFragmentModuleV2_ProvideMyCardsRepositoryFactory(module, iMyCardsFetcherProvider, getMySavedCardsConverterProvider, getFpayPspIframeRequestConverterProvider, deleteCardConverterProvider, flowErrorConvertorProvider);
    }

    /**
     * Parameter order here must match the module method's order, since all five arguments are
     * forwarded positionally.
     */
    public static MyCardsRepository provideMyCardsRepository(MyCardsFragmentModuleV2 instance,
                                                            IMyCardsFetcher myCardsApiFetcher, GetMySavedCardsConverter getMySavedCardsConverter,
                                                            GetFpayPspIframeRequestConverter getFpayPspIframeRequestConverter,
                                                            DeleteCardConverter deleteCardConverter, ThrowableErrorMapper flowErrorConvertor) {
        // The fetcher arrives under the name myCardsApiFetcher, but any IMyCardsFetcher from the
        // provider is accepted.
        MyCardsRepository repository = instance.provideMyCardsRepository(myCardsApiFetcher, getMySavedCardsConverter, getFpayPspIframeRequestConverter, deleteCardConverter, flowErrorConvertor);
        // Throws NullPointerException if the module returns null, so get() never returns a null
        // repository.
        Preconditions.checkNotNull(repository);
        return repository;
    }
}
