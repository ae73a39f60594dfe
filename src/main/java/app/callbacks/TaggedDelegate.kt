package app.callbacks

import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import app.databinding.DocumentFormBinding
import app.databinding.UpdateDocumentFormBinding
import app.di5.ActivityInjectorComponent
import com.solvelia.helpcenter.presentation.myorders.HelpCenterMyOrdersLandingFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.support.DaggerFragment_MembersInjector
import javax.inject.Provider

/**
 * A delegate that keeps the object it works for ([target]) and the role it was built for ([kind]):
 * callers read [target] back (the order packages fetch its callback, the filter bar its screen).
 * Kind 6 is the document form's last-name field: every text change is written back to the form's
 * view model, as the first-name field's DispatchAdapter (kind 8) does. Kind 17 injects a screen.
 */
class TaggedDelegate(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : TextViewBindingAdapter.OnTextChanged, InverseBindingListener, AndroidInjector<Any> {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onChange()
    }

    /**
     * Kind 17 is the injector of the help centre's orders landing screen, kept by its activity
     * component: the screen's child fragments resolve through that component's injector map.
     */
    override fun inject(instance: Any) {
        when (kind) {
            17 -> {
                val fragment = instance as HelpCenterMyOrdersLandingFragment
                DaggerFragment_MembersInjector.injectAndroidInjector(
                    fragment,
                    DispatchingAndroidInjector_Factory.newInstance(
                        (target as ActivityInjectorComponent).createInjectorMap() as Map<Class<*>, Provider<AndroidInjector.Factory<*>>>,
                        emptyMap()
                    )
                )
            }
        }
    }

    override fun onChange() {
        when (kind) {
            6 -> {
                val binding: DocumentFormBinding = target as UpdateDocumentFormBinding
                val text = TextViewBindingAdapter.getTextString(binding.etLastName)
                binding.viewModel?.lastName?.set(text)
            }
            // The login sheet's password field (its email field is DispatchAdapter kind 10).
            8 -> {
                val binding = target as app.databinding.LoginBottomSheetBinding
                binding.viewModel?.password?.set(TextViewBindingAdapter.getTextString(binding.passwordInput))
            }
        }
    }
}
