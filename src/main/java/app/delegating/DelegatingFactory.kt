package app.delegating

import androidx.lifecycle.ViewModelProvider
import app.di5.ActivityInjectorComponent
import app.injection3.AppComponent
import com.solvelia.helpcenter.presentation.casedetail.CaseDetailFragment
import dagger.android.AndroidInjector
import dagger.android.support.DaggerFragment_MembersInjector

/**
 * The fragment injectors built by the activity subcomponents' factories, [kind] naming the
 * fragment. 6: CaseDetailFragment of the help-centre activity (FragmentInjectorFactory case 0),
 * which takes its child injector from that activity's component.
 */
class DelegatingFactory(
    @JvmField val kind: Int,
    @JvmField val appComponent: AppComponent,
    @JvmField val parent: ActivityInjectorComponent
) : AndroidInjector<Any> {

    override fun inject(instance: Any) {
        val fragment = instance as CaseDetailFragment
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, parent.createInjector())
        fragment.viewModelFactory = appComponent.mainViewModelFactoryProvider.get() as ViewModelProvider.Factory
    }
}
