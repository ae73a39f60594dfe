/*
 * Product detail screen. It reads an image URL from the "plp" bundle extra and shows it in the
 * header image. It then starts loading through the view model and attaches the injected adapter to
 * the list. Each observed state is passed to an ObjectDelegate that wraps this activity. The list
 * is drawn with vertical dividers that use a custom drawable.
 */
package com.solvelia.ui.pdp

import app.home.model.SectionAdapter
import analytics2.AnalyticsLogger
import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import com.welderel.base.BR
import com.solvelia.R
import com.solvelia.core.base.BaseActivity
import com.solvelia.core.base.BaseViewModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import app.databinding.ListScreenBinding2
import javax.inject.Inject
import app.pdp.state.PdpViewModel
import helpers.ImageLoader
import wrapper.ObjectDelegate

class PDPSolveliaActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector:
            DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector

    override fun getBindingVariable() = BR.pdpViewModel

    override fun getLayoutId() = R.layout.activity_pdp

    override fun getViewModel(): BaseViewModel {
        return pdpviewModel
    }

    lateinit var pdpviewModel: PdpViewModel

    @Inject
    lateinit var pdpSolveliaAdapter: SectionAdapter

    @Inject
    lateinit var appAnalyticsManager: AnalyticsLogger


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the "plp" extra is missing, bundle is null, imageUrl is null, and no image is
        // loaded.
        val bundle = intent.getBundleExtra("plp")
        val imageUrl = bundle?.getString("image")
        pdpviewModel.isLoading.set(imageUrl)

        // The image loads only when a URL is present and the binding has an imageView.
        imageUrl?.let { imageUrl ->
            (mViewDataBinding as ListScreenBinding2?)?.imageView?.let {
                ImageLoader.loadImage(it, imageUrl, this, null)
            }
        }

        appAnalyticsManager.logEvent("", Bundle())
        pdpviewModel.loadPdp()
        (mViewDataBinding as ListScreenBinding2?)?.recyclerView?.adapter = pdpSolveliaAdapter
        // The load starts before this observer is registered. LiveData hands the latest value to a
        // new observer, so a result that arrives early still reaches the adapter. Null values are
        // ignored. Each state acts on the activity through an ObjectDelegate (as PdpState says).
        pdpviewModel.state.observe(this, Observer {
            it?.let { pdpList ->
                pdpList.accept(ObjectDelegate(this))
            }
        })

        // A VERTICAL divider is drawn between the rows of a vertically scrolling list.
        val myDivider: DividerItemDecoration? = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)

        (mViewDataBinding as ListScreenBinding2?)?.recyclerView?.addItemDecoration(myDivider!!)

        // The decoration is added first and given its drawable afterward; it reads that drawable
        // when drawing, so the later setDrawable still applies. If the resource gives null, the
        // theme's default list divider stays.
        @SuppressLint("UseCompatLoadingForDrawables") val divider: Drawable? = getDrawable(R.drawable.divider)

        if (divider != null) {
            myDivider?.setDrawable(divider)
        }

    }

}
