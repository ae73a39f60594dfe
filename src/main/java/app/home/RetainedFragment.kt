package app.home

import android.os.Bundle
import androidx.fragment.app.K_2

class RetainedFragment : K_2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance is kept when the activity is recreated on a configuration change.
        retainInstance = true
    }
}
