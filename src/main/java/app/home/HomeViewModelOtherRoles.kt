// Member of HomeViewModel moved here unchanged: a lazily built value of another version (R8 lambda
// app.dispatch2.LambdaDispatcher2 kind 25, which no file declares); nothing reads lazyNavigationHelper.
// Kept out of the build (out-of-build.txt).
package app.home

import app.dispatch2.LambdaDispatcher2

private class HomeViewModelOtherRoles(private val viewModel: HomeViewModel) {
    /**
     * Computed on first access. Kotlin's lazy synchronizes that first call by default.
     */
    val lazyNavigationHelper: Lazy<Any> = lazy(LambdaDispatcher2(this, 25))
}
