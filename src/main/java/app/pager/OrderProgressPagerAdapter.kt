/*
 * Shows one order-progress card per dashboard entry in a ViewPager, each with a status message,
 * delivery date, progress text, a segmented step indicator and a chat button. The page count comes
 * from itemList, but page data is read from dashboardItems and chat clicks go to helper, so both
 * lateinit properties must be assigned before pages are built or clicked. Each instantiateItem
 * call inflates a StepperBinding into the shared binding field, and getBinding returns that latest
 * one. The text helpers map order-status strings, logistics class and delivery method to string
 * resources.
 */
package app.pager

import android.content.Context
import android.content.res.ColorStateList
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dashboard.viewmodel.OrderInProgressViewHolder
import app.databinding.StepperBinding
import com.solvelia.R
import com.solvelia.model.DashBoardModel
import com.solvelia.model.OrderInProgress
import androidx.viewpager.widget.PagerAdapter

class OrderProgressPagerAdapter(val context: Context, val itemList: List<DashBoardModel>) : PagerAdapter() {
    private  val viewCache = SparseArray<Any>()
    lateinit var dashboardItems:List<DashBoardModel>
    lateinit var helper:OrderInProgressViewHolder
    private lateinit var binding: StepperBinding

    init {
        itemList?.let {
            itemList.size
            notifyDataSetChanged()
        }
    }
    /**
     * Cancelado picks the customer pre-order text only for role CUSTOMER and the generic cancel
     * text otherwise; Entregado gives the completed text; any other status gives the in-progress
     * text, each formatted with storeName.
     */
    fun getStatusMessage(orderStatus: String, storeName: String,role: String?): String {
        return if (orderStatus == "Cancelado") {
            if (role != null && role == "CUSTOMER") {
                context.getString(R.string.order_pre_order_cancelled_success_customer_message,storeName)
            }else{
                context.getString(R.string.order_cancelled_message,storeName)
            }
        } else if (orderStatus == "Entregado") {
            context.getString(R.string.order_completed_message,storeName)
        } else {
            context.getString(R.string.order_in_progress_message,storeName)
        }
    }

    /**
     * Branches first on EXPRESS logistics, then on HD delivery, then everything else, and within
     * each branch on orderStatus. Example: a non-EXPRESS HD order with status Entregado gets the
     * marketplace completed text with no store name, while a non-EXPRESS order with another
     * delivery method gets the HD completed text with the store name.
     */
    fun  getProgressText( item:OrderInProgress ):String{
        if (item.logisticsClass == "EXPRESS") {

            when (item.orderStatus) {
                "Entregado" -> return context.getString(R.string.order_completed_message,item.storeName)
                "Cancelado" -> return context.getString(R.string.order_cancelled_message,item.storeName)
            }
            return context.getString(R.string.order_in_progress_message,item.storeName)
        } else if (item.deliveryMethod ==  "HD" ) {
            when (item.orderStatus) {
                "Entregado" -> return context.getString(R.string.order_completed_message_market_place)
                "Cancelado" -> return context.getString(R.string.order_cancelled_message,item.storeName)
            }
            return context.getString(R.string.order_in_progress_message_market_place)
        }else{
            when (item.orderStatus){
                "En camino" -> return  context.getString(R.string.order_on_the_way_message,item.storeName)
                "Entregado" -> return context.getString(R.string.order_completed_message_hd,item.storeName)
                "Cancelado" -> return context.getString(R.string.order_cancelled_message,item.storeName)
            }
        }
        // Reached only from the last branch, when the status matches none of its three cases.
        return context.getString(R.string.order_in_progress_message_hd)
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
    override fun getCount(): Int {
        return if (itemList != null) {
            itemList!!.size
        } else {
            0
        }
    }
    private fun getBinding(): StepperBinding {
            return binding
        }
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var itemView: View
        if (viewCache.get(0, null) == null) {
            val inflater = LayoutInflater.from(container.context)
            binding = StepperBinding.inflate(inflater, container, false)
            itemView=getBinding().root
        } else {
            val cachedView = viewCache.get(0, null)
            itemView = cachedView as View
            viewCache.remove(0)
        }
        //Setting data
        val item=dashboardItems[position].orderInProgress

            // Nothing is bound when the entry has no orderInProgress; the page keeps its inflated
            // content and is still added.
            item?.let {
                getBinding().actionText.text = getProgressText(item)
                getBinding().subtitleText.text = item.deliveryDate
                getBinding().titleText.text = item.currentProgressText

                var color = R.color.active_step_color
                var textColor = R.color.title_text_color
                // Default colours are overridden by Cancelado, then by the two rescheduled
                // statuses; a single status can match at most one of these checks.
                if (item.orderStatus == "Cancelado") {
                    color = R.color.cancelled_order_active_color
                    textColor = R.color.cancel_title_color
                }
                if (item.orderStatus == "DELIVERY_RESCHEDULED" || item.orderStatus ==  "PICKING_RESCHEDULED") {
                    color = R.color.rescheduled_active_color
                    textColor = R.color.rescheduled_title_color
                }

                getBinding().cardView.setCardBackgroundColor(
                    ColorStateList.valueOf(
                        binding.root.context.getColor(
                            textColor
                        )
                    )
                )
                // The segment count is indicatorQuantity and the highlighted step is
                // activeIndicator; moveTo receives, with animation, the distance from the index of
                // the currently animating segment to that step.
                getBinding().progressBar.apply {
                    val current = item.indicatorQuantity
                    val active = item.activeIndicator
                    val status = item.orderStatus
                    val stepIndicator = getBinding().progressBar
                    stepIndicator.setSegmentCount(current)
                    stepIndicator.inactiveColor =
                        stepIndicator.resources.getColor(R.color.inactive_step_color, null)
                    stepIndicator.activeColor = stepIndicator.resources.getColor(color, null)
                    stepIndicator.currentPosition = active
                    stepIndicator.moveTo(
                        active - segments.indexOf(animatingSegment),
                        true
                    )
                    // Auto animation stays off at step 0 and for the Cancelado, Entregado and
                    // Solicitud recibida statuses, and is on for every other status.
                    if (active == 0 || status == "Cancelado" || status == "Entregado" || status == "Solicitud recibida") {
                        autoAnimate = false
                    } else {
                        autoAnimate = true
                    }
                }
                // Passes the same order as both arguments.
                getBinding().chatButton.setOnClickListener{
                    helper.onChatClick(item, item)
                }
            }



        container.addView(itemView)

        return itemView
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }


}
