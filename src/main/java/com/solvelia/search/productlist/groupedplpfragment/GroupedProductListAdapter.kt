/*
 * Shows one row per seller group in myList, each with a horizontal carousel built by a new
 * ProductsAdapter capped at maxProductCarouselLimit. addProducts appends groups and clearList
 * empties them. Every bind attaches a scroll listener that tracks the furthest product index seen
 * per group and reports the SKUs up to it through productClickListener.logItemsEvent, once per new
 * maximum. productClickListener and maxProductCarouselLimit are read at bind time, so they should
 * be set before rows bind.
 */
package com.solvelia.search.productlist.groupedplpfragment

import app.config.ConfigRepository
import app.databinding.GroupedProductItemBindingBase as GroupedProductItemBinding
import app.home.model.ItemModel2 as ItemModel
import app.productlist.domain.EndlessScrollListener
import app.productlist.domain.ProductListCallbacks
import remoteconfig.RemoteConfigManager
import app.ui.base.BaseViewHolder2 as BaseViewHolder
import app.ui.base.ItemListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvelia.database.prefrences.IPrefrenceHelper

class GroupedProductListAdapter(
    val iPreferenceHelper: IPrefrenceHelper,
    val solveliaConfiguration: ConfigRepository,
    val solveliaRemoteConfig: RemoteConfigManager
) : ItemListAdapter() {
    /**
     * Backs every row; scroll listeners write lastVisiblePosition into these items, so the
     * progress survives rebinds of the same row.
     */
    val myList = ArrayList<GroupProductSearchItem>()
    var productClickListener: ProductListCallbacks? = null
    var maxProductCarouselLimit = 5
    val visibleItemsMap = mutableMapOf<String, Int>()
    inner class GroupedProductSearchResultHolder(private val groupProductItemBinding: GroupedProductItemBinding) :
        BaseViewHolder(groupProductItemBinding.root) {

        override fun onBind(position: Int) {
            val item = myList[position]
            val viewModel = GroupedProductSearchItemViewModel(item, productClickListener)
            groupProductItemBinding.itemsList.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // A fresh nested adapter per bind takes the current carousel limit and listener,
                // so later changes to either reach only rows bound afterwards.
                adapter = ProductsAdapter(iPreferenceHelper, solveliaConfiguration, maxProductCarouselLimit,solveliaRemoteConfig).apply {
                    productClickListener = this@GroupedProductListAdapter.productClickListener
                }

                // The listener keeps this bound position and reads myList[position] when it fires;
                // the one of an earlier bind goes first, so a recycled row keeps only this one.
                clearOnScrollListeners()
                setScrollingListener(this,layoutManager as LinearLayoutManager,position)

            }
            groupProductItemBinding.setViewModel(viewModel)
        }

        override fun onViewTypeBind(position: Int, model: ItemModel) {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return GroupedProductSearchResultHolder(
            GroupedProductItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return myList.size
    }

    /**
     * Announces only the new range, e.g. 3 existing groups plus 2 new ones gives an insertion at
     * index 3 of count 2; an empty list leaves myList unchanged but still refreshes every row.
     */
    fun addProducts(resultList: List<GroupProductSearchItem>) {
        val curSize = myList.size
        if (resultList.isNotEmpty()) {
            myList.addAll(resultList)
            notifyItemRangeInserted(curSize, resultList.size)
        } else {
            notifyDataSetChanged()
        }
    }

    private fun setScrollingListener(
        recyclerView: RecyclerView,
        lastLayoutManager: LinearLayoutManager,
        position: Int
    ) {
        recyclerView.addOnScrollListener(object :
            EndlessScrollListener(lastLayoutManager) {
            // Reports the carousel limit as the total to the base listener instead of the nested
            // adapter's item count.
            override fun getTotalItemCount(): Int {
                return maxProductCarouselLimit
            }

            override fun loadMoreItems() {

            }

            override fun isLastPage(): Boolean {
                return false
            }

            // Acts only when scrolling settles: with lastVisiblePosition -1, a last visible index
            // of 2 and 6 line items, the stored value becomes 2 and the SKUs of items 0 to 2 are
            // logged; scrolling back to 1 then logs nothing. The upper bound keeps subList inside
            // lineItems, and a result of -1 when nothing is visible fails the first check.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val lastVisibleItemPosition = lastLayoutManager.findLastVisibleItemPosition()
                    if(lastVisibleItemPosition> myList[position].lastVisiblePosition &&
                        lastVisibleItemPosition< myList[position].lineItems.size){
                        myList[position].lastVisiblePosition = lastVisibleItemPosition
                        val itemsList: MutableList<String?> = mutableListOf()
                        myList[position].lineItems.subList(0,lastVisibleItemPosition+1).map{  item->
                            itemsList.add(item.sku)
                        }
                        productClickListener?.logItemsEvent(lastVisibleItemPosition,itemsList,myList[position].sellerId)
                    }

                }
            }

            // Applies the same furthest-index rule and logging to the index the base listener
            // passes in, so an index already counted while scrolling is not logged twice.
            override fun scrolledToInitialItems(lastVisibleItemPosition: Int) {
                if(lastVisibleItemPosition> myList[position].lastVisiblePosition &&
                    lastVisibleItemPosition< myList[position].lineItems.size){
                    myList[position].lastVisiblePosition = lastVisibleItemPosition
                    val itemsList: MutableList<String?> = mutableListOf()
                    myList[position].lineItems.subList(0,lastVisibleItemPosition+1).map{  item->
                        itemsList.add(item.sku)
                    }
                    productClickListener?.logItemsEvent(lastVisibleItemPosition,itemsList,myList[position].sellerId)
                }
            }

            override fun isLoading(): Boolean {
                return false
            }

        })
    }

    /**
     * getItemCount reads myList, so clearing it empties the rows; the base adapter's addItems is
     * also handed an empty list.
     */
    fun clearList() {
        myList.clear()
        addItems(ArrayList())
    }

}
