/*
 * A Dagger factory that builds a new help-center use case on each get(), choosing it by index and
 * passing it the repository returned by provider.
 */
package providers

import dagger.internal.Factory
import app.helpcenter.flows.CaseDetailUseCase
import app.helpcenter.flows.CaseListUseCase
import app.helpcenter.flows.CreateCaseUseCase
import app.helpcenter.flows.PagedCaseListUseCase
import app.helpcenter.repository.HelpCenterRepository
import app.injection2.ServiceFactory

class ProviderFactory constructor(private val provider:ServiceFactory,private val index:Int):Factory<Any>{
    override fun get(): Any {
        // Index 0 gives create, 1 detail and 2 paged list; any other value, negatives included,
        // gives CaseListUseCase.
        if (index == 0) return CreateCaseUseCase(provider.get() as HelpCenterRepository)
        else if (index == 1) return CaseDetailUseCase(provider.get() as HelpCenterRepository)
        else if (index == 2) return PagedCaseListUseCase(provider.get() as HelpCenterRepository)
        else return CaseListUseCase(provider.get() as HelpCenterRepository)
    }
}
