/*
 * Binds a category row: a results list observed on a CategoryItem is pushed into the grid
 * recycler's adapter, and an observed title is written to titleText and also decides whether the
 * whole row is shown. Setters and field-change callbacks only OR bits into dirtyFlags under the
 * object lock and ask for a rebind. executeBindings later takes and clears those bits and redoes
 * only the work whose bits are set. Bit 0x1 is a results change, 0x2 a title change, 0x4 a new
 * categories variable and 0x8 a full invalidation.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.GridLayoutManager
import app.dashboard.viewmodel.CategoryItem
import androidx.databinding.adapters.TextViewBindingAdapter
import com.solvelia.ui.categories.CategoriesAdapter
import com.solvelia.ui.categories.CategoriesModel
import com.solvelia.utils.AutofitCategoriesRecyclerView

class CategoriesBinding3 : CategoriesBinding2 {
    /**
     * Pending-work bitmask, written in this class only inside synchronized(this); zero means
     * hasPendingBindings reports nothing waiting.
     */
    var dirtyFlags: Long = 0L

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        categoriesRecycler: AutofitCategoriesRecyclerView,
        rootLayout: ConstraintLayout,
        titleIcon: ImageView,
        titleText: TextView,
        viewAll: TextView
    ) : super(
        bindingComponent,
        root,
        categoriesRecycler,
        rootLayout,
        titleIcon,
        titleText,
        viewAll
    )

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x8 lies in both masks used later, 0xd for results and 0xe
            // for title, so the next pass rebinds everything whatever was pending.
            dirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Reached through setVariable with id 100, the same id announced here; bit 0x4 is also in both
     * masks, so a new CategoryItem refreshes the adapter and the title together.
     */
    override fun setCategories(categories: CategoryItem?) {
        this.categoryState = categories
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(100)
        super.requestRebind()
    }

    override fun onFieldChange(
            localFieldId: Int,
            observable: Any?,
            fieldId: Int
    ): Boolean {
        // Local field ids are the slots executeBindings passes to updateRegistration: 0 for
        // results, 1 for title. Returning true makes the base binding schedule a rebind, and any
        // other id is ignored.
        when (localFieldId) {
            0 -> return onChangeResults(fieldId)
            1 -> return onChangeCategoryState_Title(fieldId)
        }
        return false
    }

    fun onChangeResults(fieldId: Int): Boolean {
        // Only field id 0 marks the results dirty; any other id returns false and schedules
        // nothing.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeCategoryState_Title(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    override fun setVariable(
            variableId: Int,
            variable: Any?
    ): Boolean {
        var variableSet = true
         // An id other than 100 returns false so the caller knows this binding has no such
         // variable; a value of the wrong type makes the cast throw.
         when (variableId) {
            100 -> {
                setCategories(variable as CategoryItem?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }


    override fun executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives while the binding runs sets
        // fresh bits and causes another pass instead of being lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var categoryStateResults: List<Any>? = null
        var categoryStateTitleGet: String? = null
        val categoryState = this.categoryState
        // Visibility for rootLayout: 0x8 (View.GONE) when the title is an empty string, otherwise
        // 0 (View.VISIBLE). A null title counts as not empty, so title null keeps the row visible
        // while title "" hides it.
        val androidXDatabindingViewDataBindingSafeUnboxCategoryStateTitleGetInt0x80: Int
        androidXDatabindingViewDataBindingSafeUnboxCategoryStateTitleGetInt0x80 =
                if ((dirtyFlags and 0xfL) != 0L) {



                    if ((dirtyFlags and 0xdL) != 0L) {
                        val categoryStateResults1 = categoryState?.results
                        // Registering slot 0 routes later changes of this observable to
                        // onFieldChange(0, ...); with a null categoryState the registration is
                        // dropped and results stay null.
                        updateRegistration(0, categoryStateResults1)
                        categoryStateResults = categoryStateResults1?.get() as List<Any>?
                    }

                    if ((dirtyFlags and 0xeL) != 0L) {
                        val categoryStateTitle = categoryState?.title
                        updateRegistration(1, categoryStateTitle)
                        categoryStateTitleGet = categoryStateTitle?.get() as String?


                        val androidXDatabindingViewDataBindingSafeUnboxCategoryStateTitleGetBoolean0 =
                                categoryStateTitleGet?.isEmpty() ?: false
                        if ((dirtyFlags and 0xeL) != 0L) {
                            dirtyFlags = if (androidXDatabindingViewDataBindingSafeUnboxCategoryStateTitleGetBoolean0) {
                              dirtyFlags or 0x20L
                            } else {
                                dirtyFlags or 0x10L
                            }
                        }
                        if (androidXDatabindingViewDataBindingSafeUnboxCategoryStateTitleGetBoolean0) 0x8 else 0x0
                    } else {
                        0
                    }
                } else {
                    0
                }

        if ((dirtyFlags and 0xdL) != 0L) {
            // Before the row's categories are fetched (results null) it binds none.
            val results = categoryStateResults ?: ArrayList()
            val adapter = categoriesRecycler.adapter
            // setData runs only when the adapter is a CategoriesAdapter, and the unchecked cast
            // assumes the list holds CategoriesModel entries.
            if (adapter is CategoriesAdapter) {
                adapter.setData(results as MutableList<CategoriesModel>)
            }
            // With exactly one result a GridLayoutManager is set to a single span so the lone item
            // takes the full width; other sizes leave the span count as it is.
            if (categoriesRecycler.adapter != null && results.size == 1) {
                (categoriesRecycler.layoutManager as? GridLayoutManager)?.spanCount = 1
            }
        }
        // Both values come from the same title read under the same 0xe mask, so visibility and
        // text always match one another.
        if ((dirtyFlags and 0xeL) != 0L) {
            rootLayout.visibility = androidXDatabindingViewDataBindingSafeUnboxCategoryStateTitleGetInt0x80
            TextViewBindingAdapter.setText(titleText, categoryStateTitleGet)
        }
    }




    companion object {
        /**
         * Maps view resource ids to slots in the bindings array for views that carry ids but no
         * expressions.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(2131428902, 4)
            sViewsWithIds.put(2131431145, 5)
        }
    }


}
