/*
 * Remembers the latest Fragment through a weak reference, so get returns null once the Fragment is
 * collected or after clear.
 */
package com.zalbetia.dxa.core.screen.stores

import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

class LastFragmentStore {
    private var fragment: WeakReference<Fragment>? = null

    fun clear() {
        this.fragment?.clear()
        this.fragment = null
    }

    fun get(): Fragment? {
        return this.fragment?.get()
    }

    fun put(fragment: Fragment) {
        this.fragment = WeakReference(fragment)
    }
}
