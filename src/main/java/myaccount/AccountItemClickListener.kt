package myaccount

/** Receives a click on a row of the account menu (MyAccountFragment). */
interface AccountItemClickListener {
    fun onAccountItemClicked(itemId: String, title: String, url: String)
}
