/*
 * Collects an email address from a user who cannot reach their email and submits a support request
 * through the view model. The view model is created from the arguments that newInstance packs. The
 * screen is redrawn from its state in invalidate: the form shows while the state is initial, and a
 * success panel shows once a request is created. That panel's button logs the user out.
 */
package com.ralmetra.android.ui.support

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentCannotAccessEmailBinding
import com.ralmetra.android.mvrx.MvRxFragment
import com.ralmetra.android.mvrx.applyMvRxArguments
import com.ralmetra.android.navigator.app.Fragments
import com.ralmetra.android.ui.core.app.setupActionBar
import com.ralmetra.android.ui.core.util.FragmentViewBindingDelegate
import com.ralmetra.android.ui.core.view.showOrCollapse
import com.ralmetra.android.ui.support.CannotAccessEmailViewModel.State
import kotlinx.parcelize.Parcelize

class CannotAccessEmailFragment : MvRxFragment(R.layout.fragment_cannot_access_email) {

  private val viewModel: CannotAccessEmailViewModel by fragmentViewModel()
  private val binding by FragmentViewBindingDelegate(FragmentCannotAccessEmailBinding::class.java, this)

  override fun injectWith(component: FragmentComponent) = component.injectCannotAccessEmailFragment(this)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The typed email is trimmed before sending, and the question text comes from a fixed string
    // resource, so only the email varies per request.
    binding.buttonSubmit.setOnClickListener {
      viewModel.sendSupportTicket(
        email = binding.inputEmail.inputText.toString().trim(),
        supportQuestion = getString(R.string.support_question_cannot_access_email)
      )
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    setupActionBar {
      setDisplayShowHomeEnabled(true)
      setDisplayHomeAsUpEnabled(true)
    }
  }

  /**
   * The submit button's loading flag follows supportRequest in every state, independently of which
   * panel is visible.
   */
  override fun invalidate() = withState(viewModel) { state ->
    binding.containerContent.showOrCollapse(show = state is State.InitialState)
    binding.panelSupportSuccess.showOrCollapse(show = state is State.SupportCreated)
    binding.buttonSubmit.isLoading = state.supportRequest is Loading

    when (state) {
      is State.InitialState -> {
        val isEmailValid = state.isValidEmail

        // An empty string clears any earlier error once the email becomes valid.
        binding.inputEmail.errorText =
          if (!isEmailValid) getString(R.string.invalid_email_format) else ""
        // The title is set on every redraw from the state's titleRes, not once at creation.
        setupActionBar {
          setTitle(state.titleRes)
        }
      }

      is State.SupportCreated -> {
        with(binding.panelSupportSuccess) {
          contentText = state.supportRequestResponse.email
          // Logout is started from this fragment and replaces the success panel's default action.
          onActionButtonClicked = { Fragments.logoutFrom(this@CannotAccessEmailFragment) }
        }
      }
    }
  }

  @Parcelize
  data class CannotAccessEmailArgs(
    val titleRes: Int,
    val category: String,
    val token: String?
  ) : Parcelable

  companion object {
    /** Build arguments for this Fragment from its properties and return a new instance. */
    fun newInstance(titleRes: Int, category: String, token: String?) =
      CannotAccessEmailFragment().apply {
        arguments = Bundle().apply {
          // The args object is stored through applyMvRxArguments so the MvRx view model can read
          // it when it builds its state.
          applyMvRxArguments(
            CannotAccessEmailArgs(
              titleRes = titleRes,
              category = category,
              token = token
            )
          )
        }
      }
  }
}
