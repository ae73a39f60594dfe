/*
 * Copies one DeliveryStatusItem into observable fields for a single timeline row's binding, once,
 * in init; nothing here writes them again, so showing a changed item needs a new instance.
 * separatorVisible is the only field taken from the isLine argument rather than from the item.
 */
package app.orderdetail.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.solvelia.ui.myorders.orderdetail.model.DeliveryStatusItem

/**
 * Databinding model for a single row of an order's delivery status timeline.
 */

class DeliveryStatusItemViewModel(
    val owner: DeliveryStatusListener?,
    val deliveryStatusItem: DeliveryStatusItem,
    isLine: Boolean
) {

    @JvmField val title: ObservableField<String> = ObservableField()
    @JvmField val subTitle: ObservableField<String> = ObservableField()
    val updatedTime: ObservableField<String> = ObservableField()
    @JvmField val separatorVisible: ObservableBoolean = ObservableBoolean(isLine)
    @JvmField val colour: ObservableField<Int> = ObservableField()
    @JvmField val separatorColour: ObservableField<Int> = ObservableField()
    @JvmField val textColour: ObservableField<Int> = ObservableField()
    @JvmField val subTextColour: ObservableField<Int> = ObservableField()
    @JvmField val trackOptionVisible: ObservableBoolean = ObservableBoolean()
    /** The names the row's binding (ProductButtonBinding) reads: the time line, the click listener and its item. */
    @JvmField val caption: ObservableField<String> = updatedTime
    /**
     * listener and item are the constructor's owner and deliveryStatusItem under other names;
     * listener may be null.
     */
    @JvmField val listener: DeliveryStatusListener? = owner
    @JvmField val item: DeliveryStatusItem = deliveryStatusItem



    /**
     * Each item value is copied as it is, with no formatting and no defaults for missing values.
     */
    init {
        title.set(deliveryStatusItem.statusTitle)
        subTitle.set(deliveryStatusItem.statusSubTitle)
        updatedTime.set(deliveryStatusItem.statusUpdatedTime)
        colour.set(deliveryStatusItem.colour)
        textColour.set(deliveryStatusItem.textColour)
        val background = ObservableField<Int>()
        background.set(deliveryStatusItem.colour)
        subTextColour.set(deliveryStatusItem.subTextColour)
        separatorColour.set(deliveryStatusItem.statusSeparatorColour)
        trackOptionVisible.set(deliveryStatusItem.trackOptionVisibility)
    }
}
