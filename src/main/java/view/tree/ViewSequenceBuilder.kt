package view.tree

import android.view.View
import android.view.ViewGroup

class ViewSequenceBuilder(private val label: View) {

    // Yields the view itself, then the views below it when it is a group.
    fun build(): Sequence<View> = sequence {
        yield(label)

        if(label is ViewGroup){
            yieldAll(ChildViewSequence(label, 1))
        }
    }
}
