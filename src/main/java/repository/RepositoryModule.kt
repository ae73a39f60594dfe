package repository

import com.solvelia.subscription.api.SubscriptionApiService
import core.mobile.common.rx.SchedulingStrategyFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import subscription.SubscriptionRepository

/** The subscription activity's repository module (SubscriptionComponent): the subscription API and its repository. */
class RepositoryModule {

    fun provideSubscriptionApiService(retrofitBuilder: Retrofit.Builder): SubscriptionApiService =
        retrofitBuilder.build().create(SubscriptionApiService::class.java)

    /** Requests run on a new thread and deliver on the main thread, as the saved-cards repository's do. */
    fun provideSubscriptionRepository(apiService: SubscriptionApiService): SubscriptionRepository =
        SubscriptionRepository(apiService, SchedulingStrategyFactory(Schedulers.newThread(), AndroidSchedulers.mainThread()))
}
