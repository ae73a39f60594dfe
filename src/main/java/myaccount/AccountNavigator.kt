package myaccount

/**
 * The navigator of the account screen's view models (MyAccountFragment); the menu bindings and
 * MyAccountViewModel cast it back to the fragment to reach its trackers and adapter.
 */
interface AccountNavigator
