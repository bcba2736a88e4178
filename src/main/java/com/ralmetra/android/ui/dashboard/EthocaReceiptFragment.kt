/*
 * Displays one transaction's receipt in a Compose view inside a view-binding layout. newInstance
 * packs eight strings into the arguments bundle under fixed keys, and onCreate copies them into
 * fields. onViewCreated then sets the toolbar title, wires the back button and passes the fields
 * to EthocaContent inside NavigatorTheme. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.ralmetra.android.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentCurrencyCalculatorBinding
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.compose.NavigatorTheme

class EthocaReceiptFragment : LegacyBaseFragment() {
  /**
   * Each field is copied from the arguments in onCreate and stays null when its key is absent;
   * EthocaContent then receives an empty string in its place.
   */
  private var logo: String? = null
  private var formattedAmount: String? = null
  private var formattedDate: String? = null
  private var formattedTime: String? = null
  private var merchantName: String? = null
  private var category: String? = null
  private var formattedAddress: String? = null
  private var description: String? = null

  /**
   * Non-null only while the view exists; it is cleared in onDestroyView so the fragment does not
   * keep a detached view hierarchy.
   */
  private var binding: FragmentCurrencyCalculatorBinding? = null

  override fun inject(component: FragmentComponent) {
    component.injectEthocaReceiptFragment(this)
  }

  override val viewModel: LegacyBaseViewModel? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // These keys must match the ones newInstance writes. A fragment created without arguments
    // leaves every field null.
    arguments?.let {
      logo = it.getString("logo")
      formattedAmount = it.getString("formattedAmount")
      formattedDate = it.getString("formattedDate")
      formattedTime = it.getString("formattedTime")
      merchantName = it.getString("merchantName")
      category = it.getString("category")
      formattedAddress = it.getString("formattedAddress")
      description = it.getString("description")
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentCurrencyCalculatorBinding.inflate(inflater, container, false)
    // binding was assigned on the line above, so this assertion cannot fail here.
    return binding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding?.let {
      it.toolbarTitleText.text = getString(R.string.transaction_details)
      // The cast requires the host to be EthocaReceiptActivity; under any other host a tap throws
      // ClassCastException.
      it.goBack.setOnClickListener {
        (requireActivity() as EthocaReceiptActivity).finish()
      }
      it.currencyCalculatorComposeView.apply {
        // Ties disposal of the composition to the view tree's lifecycle, so it ends with the
        // fragment's view rather than with the fragment itself.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
          NavigatorTheme {
            EthocaContent(
              logo = logo ?: "",
              formattedAmount = formattedAmount ?: "",
              formattedDate = formattedDate ?: "",
              formattedTime = formattedTime ?: "",
              merchantName = merchantName ?: "",
              category = category ?: "",
              formattedAddress = formattedAddress ?: "",
              description = description ?: ""
            )
          }
        }
      }
    }
  }

  override fun onDestroyView() {
    binding = null
    super.onDestroyView()
  }

  companion object {
    /**
     * EthocaReceiptActivity uses this tag both to find an existing instance and to add a new one.
     */
    const val TAG_FRAGMENT_ETHOCA_TRANSACTION = "EthocaReceiptFragment"

    @JvmStatic
    fun newInstance(
      logo: String,
      formattedAmount: String,
      formattedDate: String,
      formattedTime: String,
      merchantName: String,
      category: String,
      formattedAddress: String,
      description: String,
    ): EthocaReceiptFragment {
      return EthocaReceiptFragment().apply {
        arguments = bundleOf(
          "logo" to logo,
          "formattedAmount" to formattedAmount,
          "formattedDate" to formattedDate,
          "formattedTime" to formattedTime,
          "merchantName" to merchantName,
          "category" to category,
          "formattedAddress" to formattedAddress,
          "description" to description,
        )
      }
    }
  }
}
