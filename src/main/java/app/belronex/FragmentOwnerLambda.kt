package app.belronex

import androidx.fragment.app.Fragment

// Supplies the activity's ViewModel store, creation extras or factory, chosen by kind.
class FragmentOwnerLambda(private val fragment: Fragment, private val kind: Int): Function0<Any?> {
   override fun invoke(): Any? {
      return when (kind) {
         // requireActivity throws IllegalStateException when the fragment is unattached, so invoke
         // only while attached.
         0 -> fragment.requireActivity().viewModelStore
         1 -> fragment.requireActivity().defaultViewModelCreationExtras
         else -> fragment.requireActivity().defaultViewModelProviderFactory
      }
   }
}
