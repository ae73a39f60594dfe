package myaccount

/** Reads the stored user detail through the customer view model's repository. */
internal class CustomerDetailFetcher(private val fragment: MyAccountFragment) {
  /**
   * The result is untyped; the caller casts it to UserDetail?.
   */
  suspend fun fetch(): kotlin.Any? {
    return fragment.customerViewModel.customerRepository.getUserDetail()
  }
}
