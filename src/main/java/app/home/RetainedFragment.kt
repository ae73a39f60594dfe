/*
 * Keeps the same instance across activity recreation by setting retainInstance as it is created.
 */
package app.home

import android.os.Bundle
import androidx.fragment.app.Fragment

class RetainedFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
    }
}
