/*
 * Provides the two address converters and the AddressTransformUseCase that wraps them.
 * HomeDataStore is requested twice, once by the request converter and once by the use case, while
 * IPrefrenceHelper goes to the use case only.
 */
package com.solvelia.addressv2.addressmanager.di

import com.solvelia.addressv2.addressmanager.convertor.AddressViewStateToAddressRequestConverter
import com.solvelia.addressv2.addressmanager.convertor.DefaultRcAddressToAddressViewStateConverter
import com.solvelia.addressv2.addressmanager.usecase.AddressTransformUseCase
import com.solvelia.database.prefrences.IPrefrenceHelper
import dagger.Module
import dagger.Provides
import app.database.HomeDataStore

@Module
class AddressConverterModule {
    @Provides
    fun providesUpdateShippingAddressConverter(dbHelper: HomeDataStore): AddressViewStateToAddressRequestConverter {
        return AddressViewStateToAddressRequestConverter(dbHelper)
    }

    @Provides
    fun providesDefaultRcViewStateConverter(): DefaultRcAddressToAddressViewStateConverter {
        return DefaultRcAddressToAddressViewStateConverter()
    }

    /**
     * Unscoped, so each use case gets its own converter instances, built through the two providers
     * above.
     */
    @Provides
    fun providesAddressTransformUseCase(
        convertor: AddressViewStateToAddressRequestConverter,
        defaultRcConverter: DefaultRcAddressToAddressViewStateConverter,
        preferenceHelper: IPrefrenceHelper,
        dbHelper: HomeDataStore
    ): AddressTransformUseCase {
        return AddressTransformUseCase(
            convertor,
            defaultRcConverter,
            preferenceHelper,
            dbHelper
        )
    }

}
