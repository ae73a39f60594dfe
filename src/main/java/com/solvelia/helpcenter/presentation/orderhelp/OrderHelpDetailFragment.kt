/*
 * Shows the final help entry for a category. The breadcrumb trail from the arguments is shown
 * unchanged, the category name becomes the subtitle and its description the title. The action
 * button finishes the whole hosting activity rather than popping back.
 */
package com.solvelia.helpcenter.presentation.orderhelp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import breadcrumb.BreadcrumbClickListener
import dagger.android.support.DaggerFragment
import app.databinding.BreadcrumbBinding
import javax.inject.Inject
import app.order.help.OrderHelpDetailFragmentArgs
import remoteconfig.RemoteConfigManager

class OrderHelpDetailFragment : DaggerFragment(), BreadcrumbClickListener {
    val viewModel: OrderHelpDetailFragmentArgs by navArgs()

    // This screen is one level deeper than its breadcrumb trail, so one extra destination is popped
    override fun onBreadcrumbClick(level: Int) {
        // The range is inclusive, so level 0 pops one destination and level 2 pops three.
        for (i in 0..level) {
            findNavController().popBackStack()
        }
    }

    private lateinit var binding: BreadcrumbBinding

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, 2131624194, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // No item is appended here, unlike the list screens, so the trail ends at the previous
        // level.
        binding.breadcrumbsLayout.setBreadcrumbs(viewModel.backPage, this)

        binding.subtitleText.text = viewModel.category.name
        binding.titleText.text = viewModel.category.description

        // Finishes the hosting activity, leaving the help flow entirely instead of returning to an
        // earlier screen.
        binding.actionButton.setOnClickListener { _ ->
            activity?.finish()
        }
    }

}
