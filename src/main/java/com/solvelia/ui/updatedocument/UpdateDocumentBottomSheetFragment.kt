/*
 * Shows a bottom sheet that closes when its title text is tapped, and reports an update-document
 * analytics event once its view is created.
 */
package com.solvelia.ui.updatedocument

import analytics2.AnalyticsEventType as AnalyticsSource
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import app.databinding.TitleTextBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import app.registration.TagsViewModel

class UpdateDocumentBottomSheetFragment : BottomSheetDialogFragment() {
  @Inject
  lateinit var viewModelFactory : ViewModelProvider.Factory

  val viewModel: TagsViewModel by viewModels { viewModelFactory }

  lateinit var binding : TitleTextBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection has to run before viewModel is first read, because the lazy viewModels delegate
    // uses the injected factory.
    AndroidSupportInjection.inject(this)

    setStyle(
      DialogFragment.STYLE_NO_FRAME, 2132148537
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DataBindingUtil.inflate(layoutInflater, 2131624747, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.lifecycleOwner = viewLifecycleOwner
    binding.titleText.setOnClickListener {
      dismiss()
    }

    // Not cancelable, so back presses and outside taps do not dismiss it, leaving the title tap as
    // the way to close it.
    dialog?.setCancelable(false)

    // Sent each time the view is created, so a recreated view sends the event again.
    viewModel.trackUpdateDocument(AnalyticsSource.APP_UPDATE)
  }
}
