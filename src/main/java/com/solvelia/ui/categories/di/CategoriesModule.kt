/*
 * Wires the categories feature for Dagger by building a Retrofit CategoriesAPIService whose base
 * URL depends on the stored country name. The service is wrapped in a fetcher, which is combined
 * with two view-state convertors, the home data store and a scheduling strategy into the
 * repository that the view model receives. The service provider calls provideOkHttpHomeClient
 * directly, so that client gets a body-level logging interceptor without one being bound in the
 * graph. No provider carries a scope annotation, so Dagger calls them again on each request.
 */
package com.solvelia.ui.categories.di

import com.google.gson.Gson
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.categories.CategoriesAPIFetcher
import com.solvelia.ui.categories.CategoriesAPIService
import com.solvelia.ui.categories.CategoriesRespository
import com.solvelia.ui.categories.CategoriesViewModel
import com.solvelia.ui.categories.CategoriesViewStateConvertorwithoutDB
import com.solvelia.ui.categories.SubCategoriesViewStateConvertor
import app.config.ConfigRepository
import app.address.util.AppConstants
import dagger.Module
import dagger.Provides
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import core.mobile.common.rx.SchedulingStrategyFactory as SchedulingStrategyFactory2
import app.database.HomeDataStore
import java.util.concurrent.TimeUnit

/**
 * Dagger module providing the categories API, repository, view model and convertors.
 */
@Module
class CategoriesModule {

    @Provides
    fun provideRetrofitcategory(iPrefrenceHelper: IPrefrenceHelper, gson: Gson): CategoriesAPIService {
        // Starts empty but is always replaced by one of the two branches below.
        var BASE_URL =""
        // The comparison ignores case, so "CL" and "cl" both select the /cl/ path, and any other
        // country name falls to /pe/.
        val matches = iPrefrenceHelper.getCountryName().equals("cl", ignoreCase = true)
        if (matches) {
            BASE_URL = System.getProperty("host.www.shop.example", "https://www.shop.example") + "/cl/" + "s/"
        } else {
            BASE_URL = System.getProperty("host.www.shop.example", "https://www.shop.example") + "/pe/" + "s/"
        }
        // Logs through the app logger
        val httpLoggingInterceptor = HttpLoggingInterceptor { message ->
            Timber.d(message)
        }
        // BODY logs headers and full request and response bodies through Timber.d.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        // Responses are parsed with the injected Gson, and the RxJava2 adapter lets service
        // methods return Rx types.
        return Retrofit.Builder().baseUrl(BASE_URL)
            .client(provideOkHttpHomeClient(httpLoggingInterceptor))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(CategoriesAPIService::class.java)
    }

    //---------------------------------------------------------------------------------------
    // ViewModel
    //---------------------------------------------------------------------------------------
    @Provides
    fun providesCategoriesViewModel(categoriesRespository: CategoriesRespository,
                                    iPrefrenceHelper: IPrefrenceHelper,solveliaConfiguration: ConfigRepository): CategoriesViewModel =
        CategoriesViewModel(categoriesRespository, iPrefrenceHelper,solveliaConfiguration)


    //---------------------------------------------------------------------------------------
    // Respository
    //---------------------------------------------------------------------------------------
    @Provides
    fun providesCategoryAPIFetcher(categoriesAPIService: CategoriesAPIService): CategoriesAPIFetcher = CategoriesAPIFetcher(categoriesAPIService)


    /**
     * The scheduling strategy is built here from a new-thread scheduler and the Android
     * main-thread scheduler, so it is not taken from the Dagger graph. The data store goes to the
     * constructor before the sub-category convertor, so the order differs from the parameter list.
     */
    @Provides
    fun providesCategoryRespositry(categoriesAPIFetcher: CategoriesAPIFetcher,
                                   categoriesViewStateConvertorwithoutDB: CategoriesViewStateConvertorwithoutDB,
                                   subCategoriesViewStateConvertor: SubCategoriesViewStateConvertor,
                                   dbHelper: HomeDataStore): CategoriesRespository =
        CategoriesRespository(categoriesAPIFetcher, categoriesViewStateConvertorwithoutDB, dbHelper,subCategoriesViewStateConvertor, SchedulingStrategyFactory2(Schedulers.newThread(), AndroidSchedulers.mainThread()))
    


    //---------------------------------------------------------------------------------------
    // Convertor
    //---------------------------------------------------------------------------------------
    
    @Provides
    fun providesCategoryStateConvertorWithoutDB(): CategoriesViewStateConvertorwithoutDB = CategoriesViewStateConvertorwithoutDB()

    /**
     * Like the convertor above, this takes no dependencies and is created fresh on each injection.
     */
    @Provides
    fun providesSubCategoryStateConvertor(): SubCategoriesViewStateConvertor = SubCategoriesViewStateConvertor()

    /**
     * When Dagger calls this itself, an HttpLoggingInterceptor must be bound elsewhere in the
     * graph.
     */
    @Provides
    fun provideOkHttpHomeClient(httpLoggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        // The read timeout is AppConstants.READ_TIMEOUT seconds. Automatic retry on connection
        // failure is off, so a failed connection reaches the caller as an error instead of being
        // retried.
        return OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .retryOnConnectionFailure(false)
                .readTimeout(AppConstants.READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build()
    }
}
