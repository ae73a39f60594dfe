/*
 * Dagger module that wires the card screen's data layer: the Retrofit service feeds the fetcher,
 * and the repository combines that fetcher with three response converters and a
 * ThrowableErrorMapper. Each converter is built around its own error converter. No provider here
 * is scoped, so every request for the repository builds a new chain beneath it.
 */
package com.solvelia.ui.myaccount.mycards.di

import checkout2.ThrowableErrorMapper
import com.solvelia.ui.myaccount.mycards.converter.DeleteCardConverter
import com.solvelia.ui.myaccount.mycards.converter.DeleteCardErrorConverter
import com.solvelia.ui.myaccount.mycards.converter.GetFpayPspIframeRequestConverter
import com.solvelia.ui.myaccount.mycards.converter.GetFpayPspIframeRequestErrorConverter
import com.solvelia.ui.myaccount.mycards.converter.GetMySavedCardsConverter
import com.solvelia.ui.myaccount.mycards.converter.GetMySavedCardsErrorConverter
import com.solvelia.ui.myaccount.mycards.data.api.MyCardsApiService
import com.solvelia.ui.myaccount.mycards.data.repository.MyCardsRepository
import com.solvelia.ui.myaccount.mycards.domain.repository.IMyCardsFetcher
import com.solvelia.ui.myaccount.mycards.domain.repository.MyCardsApiFetcher
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class MyCardsFragmentModuleV2 {

    /**
     * Each call builds a new Retrofit from the injected builder, so the service uses whatever base
     * URL and converter factories that builder carries.
     */
    @Provides
    fun providesMyCardsApiService(retrofit: Retrofit.Builder) : MyCardsApiService =
        retrofit.build().create(MyCardsApiService::class.java)

    /**
     * Binds the interface to the network-backed implementation; this is the fetcher the repository
     * receives.
     */
    @Provides
    fun providesMyCardsApiFetcher(myCardsApiService: MyCardsApiService) : IMyCardsFetcher = MyCardsApiFetcher(
        myCardsApiService)


    /**
     * Arguments are passed positionally, so their order must match the MyCardsRepository
     * constructor.
     */
    @Provides
    fun provideMyCardsRepository(
        iMyCardsFetcher: IMyCardsFetcher,
        getMySavedCardsConverter: GetMySavedCardsConverter,
        getFpayPspIframeRequestConverter: GetFpayPspIframeRequestConverter,
        deleteCardConverter: DeleteCardConverter,
        flowErrorConvertor: ThrowableErrorMapper,
    ): MyCardsRepository{
        return MyCardsRepository(
            iMyCardsFetcher,
            getMySavedCardsConverter,
            getFpayPspIframeRequestConverter,
            deleteCardConverter,
            flowErrorConvertor,
        )
    }

    /**
     * The saved-cards converter hands error cases to the error converter provided below; Dagger
     * resolves dependencies regardless of declaration order.
     */
    @Provides
    fun provideMyCardsComponentConvertor(
        getMySavedCardsErrorConverter: GetMySavedCardsErrorConverter,
    ): GetMySavedCardsConverter {
        return GetMySavedCardsConverter(getMySavedCardsErrorConverter)
    }

    @Provides
    fun provideMyCardsComponentErrorConverter(): GetMySavedCardsErrorConverter {
        return GetMySavedCardsErrorConverter()
    }

    @Provides
    fun provideGetFpayPspIframeErrorConverter(): GetFpayPspIframeRequestErrorConverter {
        return GetFpayPspIframeRequestErrorConverter()
    }

    /**
     * Same pairing as the saved-cards converter: the iframe converter gets its own dedicated error
     * converter.
     */
    @Provides
    fun providGetFpayPspIframeConverter(
        getFpayPspIframeRequestErrorConverter: GetFpayPspIframeRequestErrorConverter,
    ): GetFpayPspIframeRequestConverter {
        return GetFpayPspIframeRequestConverter(getFpayPspIframeRequestErrorConverter)
    }

    /**
     * The delete converter follows the same pattern, wrapping a fresh DeleteCardErrorConverter.
     */
    @Provides
    fun provideDeleteCardConverter(
        deleteCardErrorConverter: DeleteCardErrorConverter,
    ): DeleteCardConverter {
        return DeleteCardConverter(deleteCardErrorConverter)
    }

    @Provides
    fun provideDeleteCardErrorConverter(): DeleteCardErrorConverter {
        return DeleteCardErrorConverter()
    }
}
