/*
 * Shows order progress as a dialog that adds one step view per second to a container, next to two
 * animated GIF icons. The caller first passes a map of step models through
 * setOrderTransitionDataList and then calls loadViewData. That starts a one-second interval whose
 * ticks are turned into map keys and handed to handleAnimation on the main thread. handleAnimation
 * builds, fades, fills and appends one view per tick. Dismissing the dialog disposes the interval.
 */
package com.solvelia.checkoutv2.presentation

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber
import analytics2.AnalyticsUtils
import app.checkout2.OrderInProgressViewModel
import app.databinding.AbstractIconPairBinding
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.solvelia.checkoutv2.data.model.OrderInProgressModelV2
import com.solvelia.core.base.BaseViewBindingFragment
import java.util.TreeMap
import java.util.concurrent.TimeUnit

class OrderInProgressTransitionFragmentV2:
    BaseViewBindingFragment<AbstractIconPairBinding, OrderInProgressViewModel>() {
    /**
     * Step models by key. Ticks look keys up as 0 up to the map size, so any other key is never
     * shown.
     */
    lateinit var orderTransitionList: TreeMap<Int, OrderInProgressModelV2>
    lateinit var orderTrasitionVM: OrderInProgressViewModel
    /**
     * Key of the step whose fade started most recently.
     */
    var transitionTime: Int = 0
    /**
     * Set only by loadViewData, so onDismiss checks isInitialized before disposing.
     */
    lateinit var disposable: Disposable
    companion object {
        fun getInstance(): OrderInProgressTransitionFragmentV2{
            return OrderInProgressTransitionFragmentV2()
        }
    }
    override fun getLayoutId(): Int = 2131624197
    override fun getBindingVariable(): Int = 88

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            2132148972
        )

    }

    private fun handleAnimation(timeDelay: Int) {
        // Does nothing once the fragment has no context.
        context?.let {
            val transitionView = CustomOrderInProgressTransitionViewV2(it)
            // A key with no entry gives null, and the view is then added unfilled.
            val orderModel = orderTransitionList[timeDelay]
            val anim: Animation = AnimationUtils.loadAnimation(transitionView.context,
                2130772052
            )
            // Alpha is 0.2 while the animation runs and returns to 1.0 when it ends.
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    transitionView.alpha = 1.0f
                }

                override fun onAnimationStart(animation: Animation) {
                    transitionView.alpha = 0.2f
                    transitionTime = timeDelay
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            transitionView.startAnimation(anim)
            orderModel?.let {
                transitionView.initView(it.viewType)
                transitionView.setData(orderModel)
            }
            // Views are appended, so after n ticks the container holds n views in tick order.
            mViewDataBinding?.container?.addView(transitionView)
        }

    }

    private fun init() {
        mViewDataBinding?.leftIcon?.let {
            Glide.with(this).asGif()
                .load(2132017153).into(it)
        }
        mViewDataBinding?.rightIcon?.let {
            Glide.with(this).asGif()
                .load(2132017161).into(it)
        }
    }

    fun loadViewData() {
        // Does nothing unless setOrderTransitionDataList ran first.
        if (::orderTransitionList.isInitialized) {
            // The range includes the size itself. With 3 entries the list is [0, 1, 2, 3], which
            // gives 4 ticks.
            val listCount = 0..orderTransitionList.size
            val list = listCount.toList()
            // The first tick fires after one second, then one fires each second. take ends the
            // stream after the last key, and observeOn runs handleAnimation on the main thread,
            // which touches views.
            disposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                .map { list[it.toInt()] }
                .take(list.size.toLong())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { time ->
                        handleAnimation(time)
                    },
                    {
                        // Report the stream error through the logger
                        Timber.e(it)
                    }
                )
            //Wait for one second
            Thread.sleep(1000)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsUtils.logScreenView(
            activity,
            "checkout"
        )
        init()
    }

    override fun getViewModel(): OrderInProgressViewModel = orderTrasitionVM

    fun setOrderTransitionDataList(list: TreeMap<Int, OrderInProgressModelV2>) {
        orderTransitionList = list
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Stops pending ticks so that no view is added after the dialog closes.
        if (::disposable.isInitialized && !disposable.isDisposed)
            disposable.dispose()
        super.onDismiss(dialog)
    }

}
