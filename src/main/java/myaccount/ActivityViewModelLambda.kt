/*
 * Resolves one of three activity-scoped ViewModel dependencies each time it is invoked, so the
 * result always reflects the activity the fragment is attached to at that moment.
 */
package myaccount

/** Supplies the hosting activity's ViewModel store, creation extras or factory, chosen by kind. */
internal class ActivityViewModelLambda(private val fragment: MyAccountFragment, private val kind: Int) :
    Function0<kotlin.Any?> {
  override operator fun invoke(): kotlin.Any? {
    // Kinds 0 and 3 both give the store and 1 and 4 the extras; 2 and any other value fall to the
    // factory.
    return when (kind) {
      0 -> fragment.requireActivity().viewModelStore
      1 -> fragment.requireActivity().defaultViewModelCreationExtras
      2 -> fragment.requireActivity().defaultViewModelProviderFactory
      3 -> fragment.requireActivity().viewModelStore
      4 -> fragment.requireActivity().defaultViewModelCreationExtras
      else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
  }
}
