package app.belronex

// Supplies the activity's ViewModel store, creation extras or factory, chosen by kind;
// any other kind returns the fragment itself.
class FragmentStoreLambda(private val fragment: BelroNexFragment, private val kind: Int): Function0<Any?> {
   override fun invoke(): Any? {
      return when (kind) {
         0 -> fragment.requireActivity().viewModelStore
         1 -> fragment.requireActivity().defaultViewModelCreationExtras
         // Unlike FragmentOwnerLambda, the factory needs exactly kind 2; kind 3 or -1 returns the
         // fragment.
         2 -> fragment.requireActivity().defaultViewModelProviderFactory
         else -> fragment
      }
   }
}
