/*
 * A RecyclerView adapter whose behaviour is set by an integer mode fixed at construction: mode 0
 * shows product detail sections, mode 1 shows help-center category labels and mode 2 shows
 * cross-selling product carousels. The untyped items list and owner field mean different things
 * per mode, so every read casts them to the type that mode stored. In modes 0 and 2 the view type
 * is the ordinal of each item's type, and onCreateViewHolder maps it back to a binding. In mode 2,
 * binding subscribes an observer to the item's LiveData and keeps a closure to unsubscribe it,
 * which runs when the holder is rebound or recycled.
 */
package app.home.model

import app.databinding.ActionItemBinding
import app.databinding.CrossSellingProductBinding
import app.databinding.DualImageBindingBase
import app.databinding.FooterImageBinding
import app.databinding.ListBinding2
import app.databinding.LoopingPagerTabsBinding
import app.databinding.RecyclerBaseBinding
import app.databinding.SingleTextBinding
import app.livedata.FunctionObserverAdapter
import app.orders.navigation.BoundViewHolder
import app.productstate.BestSellerProductViewState
import app.productstate.FrequentProductViewState
import app.productstate.RecommendationProductViewState
import app.productstate.VasProductViewState
import app.ui.base.BaseViewHolder2
import crosssell.CarouselItem
import crosssell.CarouselType
import androidx.core.content.res.ResourcesCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import carousel.ProductCarouselViewHolder
import com.solvelia.R
import com.solvelia.helpcenter.data.model.Children
import com.solvelia.ui.productdescription.viewholder.CallbackDispatcher
import java.util.ArrayList

// mode 0: product detail sections, 1: help-center categories, 2: cross-selling carousels
class SectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Mode 0 stores a FragmentManager here, mode 1 a CallbackDispatcher and mode 2 a
     * MutableLiveData; a cast for the wrong mode throws ClassCastException.
     */
    var owner: Any? = null
    private var mode = 0
        private set
    /**
     * Only mode 0 leaves this unset at construction, so reading it before updateList throws
     * UninitializedPropertyAccessException.
     */
    lateinit var items: List<*>
    /**
     * Maps each carousel holder to a closure that removes the observer added at its last bind;
     * observeFor overwrites any earlier entry, so a holder has at most one.
     */
    private val boundObservers = HashMap<RecyclerView.ViewHolder, () -> Unit>()

    /**
     * Only mode 2 creates an empty mutable list and the LiveData owner here; in mode 0 both wait
     * for updateList.
     */
    constructor(mode: Int) { this.mode = mode
        if (this.mode == 2) {
            items = ArrayList<Any>()
            ObservableInt(0)
            owner = MutableLiveData<Any>()
        }
    }
    /**
     * This constructor always selects mode 1; the list is kept by reference, and the dispatcher
     * becomes the owner.
     */
    constructor(categories: List<Any>, clickListener: CallbackDispatcher) {
        mode = 1
        items = categories
        owner = clickListener
    }

    /** Mode 2: the live data the carousel rows post their (items, position) events to; the cross-sell sheet observes it. */
    @Suppress("UNCHECKED_CAST")
    val viewModel: MutableLiveData<Pair<ArrayList<*>, Int>>
        get() = owner as MutableLiveData<Pair<ArrayList<*>, Int>>

    /** Mode 0: the product detail's mapped sections replace the rows; [fragmentManager] serves the pager-tabs row. */
    fun updateList(sections: ArrayList<Any>, fragmentManager: FragmentManager) {
        // The given list replaces the rows by reference, and notifyDataSetChanged then rebinds
        // every visible row.
        items = sections
        // The FragmentManager must be stored before any holder is created, because the pager-tabs
        // row reads it in onCreateViewHolder.
        owner = fragmentManager
        notifyDataSetChanged()
    }

    /** Mode 2: the cross-selling carousels that arrived are added to the rows. */
    @Suppress("UNCHECKED_CAST")
    fun addProductList(carousels: ArrayList<CarouselItem>) {
        (items as ArrayList<CarouselItem>).addAll(carousels)
    }

    /**
     * Modes 0 and 2 cast to ArrayList; mode 1 accepts any List from its constructor.
     */
    override fun getItemCount(): Int {
        return when(mode) {
            0 -> (items as ArrayList<ItemModel2>).size
            2 -> (items as ArrayList<CarouselItem>).size
            1 -> items.size
            else -> {
                items.size
            }
        }
    }

    /**
     * Ordinals feed onCreateViewHolder, which expects 0 to 5 in mode 0 and converts back with
     * getTypeFromOrdinal in mode 2, so reordering either enum changes which layout a row gets.
     * Mode 1 falls through to the default, which returns 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mode) {
            0 -> (items[position] as ItemModel2).type().ordinal
            2 -> (items[position] as CarouselItem).type().ordinal
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(mode) {
            0 -> {
                holder as BaseViewHolder2
                holder.onViewTypeBind(position, items[position] as ItemModel2)
            }
            1 -> {
                holder as BoundViewHolder
                // Each category row shows only the name, in the nunito_medium font.
                val cat = items!![position] as Children
                holder.binding.textView.setTypeface(ResourcesCompat.getFont(holder.binding.textView.context, R.font.nunito_medium))
                holder.binding.textView.text = cat.name
            }
            else -> {
                val viewHolder = holder as ProductCarouselViewHolder
                val item = items[position] as CarouselItem
                // Removing the previous item's observer first stops a reused holder from still
                // receiving that item's updates and releases the observer registered with
                // observeForever.
                boundObservers.remove(viewHolder)?.invoke()
                // This value is the 0 to 3 passed when the holder was created. For example, a
                // BEST_SELLER holder has 0, and its item is cast only if its own type is also
                // BEST_SELLER; otherwise vm stays null and only the visible-items listener is set.
                when(viewHolder.viewType) {
                    0 -> {
                        val component = viewHolder.productComponent
                        val vm = if (item.type() == CarouselType.BEST_SELLER) item as? BestSellerProductViewState else null
                        vm?.let {
                            // The view state and data model are applied only when the data model
                            // exists; the LiveData is still observed without it.
                            vm.productViewDataModel?.let { productViewDataModel ->
                                component.productView.setViewState(vm)
                                component.productView.initViewDataModel(productViewDataModel)
                            }
                        }
                        // The four branches differ only in the type checked, the state class cast
                        // to, the code given to CallbackDispatcher (23 here, then 24, 25 and 26)
                        // and the type of the extra adapter argument.
                        vm?.liveData?.let { observeFor(viewHolder, it, FunctionObserverAdapter(CallbackDispatcher(viewHolder, 23), 0.toByte())) }
                        // The listener is set even when vm is null, so the holder always receives
                        // visible-item events.
                        component.productView.visibleItemsListener = viewHolder
                    }
                    1 -> {
                        val component = viewHolder.productComponent
                        val vm = if (item.type() == CarouselType.BUY_IT_AGAIN) item as? FrequentProductViewState else null
                        vm?.let {
                            vm.productViewDataModel?.let { productViewDataModel ->
                                component.productView.setViewState(vm)
                                component.productView.initViewDataModel(productViewDataModel)
                            }
                        }
                        // The same steps as the best-seller branch, for BUY_IT_AGAIN items.
                        vm?.liveData?.let { observeFor(viewHolder, it, FunctionObserverAdapter(CallbackDispatcher(viewHolder, 24), '\u0000')) }
                        component.productView.visibleItemsListener = viewHolder
                    }
                    2 -> {
                        val component = viewHolder.productComponent
                        val vm = if (item.type() == CarouselType.RECOMMENDED) item as? RecommendationProductViewState else null
                        vm?.let {
                            vm.productViewDataModel?.let { productViewDataModel ->
                                component.productView.setViewState(vm)
                                component.productView.initViewDataModel(productViewDataModel)
                            }
                        }
                        // The same steps again, for RECOMMENDED items.
                        vm?.liveData?.let { observeFor(viewHolder, it, FunctionObserverAdapter(CallbackDispatcher(viewHolder, 25), 0)) }
                        component.productView.visibleItemsListener = viewHolder
                    }
                    else -> {
                        val component = viewHolder.productComponent
                        val vm = if (item.type() == CarouselType.VAS) item as? VasProductViewState else null
                        vm?.let {
                            vm.productViewDataModel?.let { productViewDataModel ->
                                component.productView.setViewState(vm)
                                component.productView.initViewDataModel(productViewDataModel)
                            }
                        }
                        // The same steps again, for VAS items, which is also what any other holder
                        // type reaches.
                        vm?.liveData?.let { observeFor(viewHolder, it, FunctionObserverAdapter(CallbackDispatcher(viewHolder, 26), 0.toShort())) }
                        component.productView.visibleItemsListener = viewHolder
                    }
                }
            }
        }
    }


    /**
     * Without this removal, a recycled holder's observeForever observer would stay attached to the
     * item's LiveData.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        boundObservers.remove(holder)?.invoke()
        super.onViewRecycled(holder)
    }

    /**
     * observeForever is not tied to a lifecycle, so every subscription made here must be removed
     * through boundObservers.
     */
    private fun <T> observeFor(holder: RecyclerView.ViewHolder, liveData: LiveData<T>, observer: Observer<in T>) {
        liveData.observeForever(observer)
        boundObservers[holder] = { liveData.removeObserver(observer) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (mode) {
            0 -> {
                // For the pager-tabs row, a null owner throws
                // UninitializedPropertyAccessException, and an owner of another type throws
                // ClassCastException.
                if (viewType == 0) {
                    PdpViewHolder(LoopingPagerTabsBinding.inflate(LayoutInflater.from(parent.context), parent, false)).also {
                        it.fragmentManager = owner as FragmentManager?
                            ?: throw UninitializedPropertyAccessException("lateinit property fragmentManager has not been initialized")
                    }
                } else if (viewType == 1) {
                    PdpViewHolder(DualImageBindingBase.inflate(LayoutInflater.from(parent.context), parent, false))
                } else if (viewType == 2) {
                    PdpViewHolder(RecyclerBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                } else if (viewType == 3) {
                    PdpViewHolder(ActionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                } else if (viewType == 4) {
                    PdpViewHolder(FooterImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                } else if (viewType == 5) {
                    PdpViewHolder(ListBinding2.inflate(LayoutInflater.from(parent.context), parent, false))
                } else {
                    // Any type outside 0 to 5 gives null, and the !! below turns that into a
                    // NullPointerException.
                    null
                }!!
            }
            1 -> {
                // The holder receives the adapter itself along with the single-text binding.
                BoundViewHolder(this, SingleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> {
                // All four carousel types share this layout, and the number passed to each holder
                // becomes the viewType that onBindViewHolder switches on.
                val binding =
                    CrossSellingProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // This turns the ordinal from getItemViewType back into a CarouselType.
                when (CarouselType.getTypeFromOrdinal(viewType)) {
                    CarouselType.BEST_SELLER -> {
                        ProductCarouselViewHolder(
                            binding,
                            this.owner as MutableLiveData<Pair<ArrayList<*>, Int>>,
                            0
                        )
                    }
                    CarouselType.BUY_IT_AGAIN -> {
                        ProductCarouselViewHolder(
                            binding,
                            this.owner as MutableLiveData<Pair<ArrayList<*>, Int>>,
                            1
                        )
                    }
                    CarouselType.RECOMMENDED -> {
                        ProductCarouselViewHolder(
                            binding,
                            this.owner as MutableLiveData<Pair<ArrayList<*>, Int>>,
                            2
                        )
                    }
                    CarouselType.VAS -> {
                        ProductCarouselViewHolder(
                            binding,
                            this.owner as MutableLiveData<Pair<ArrayList<*>, Int>>,
                            3
                        )
                    }
                    else -> {
                        // An ordinal that maps to none of the four carousel types fails here.
                        throw IllegalArgumentException("Cannot identify view type: $viewType")
                    }
                }
            }
        }!!
    }
}
