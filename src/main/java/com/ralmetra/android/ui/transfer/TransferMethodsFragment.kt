/*
 * Shows the transfer methods stored in the session manager as a list and turns a tapped method key
 * into an intent for the matching transfer activity. The list is rebuilt on every resume from the
 * view binding, which exists only between view creation and destruction. A tap goes from the
 * adapter to the click handler. The handler logs an analytics event for some methods, puts an
 * integer transfer type in a bundle, and starts the chosen activity from the host activity.
 * Dependencies come from the fragment component when the base class calls inject.
 */
package com.ralmetra.android.ui.transfer

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentTransferMethodsBinding
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.transfer.bank.BankTransferActivity
import com.ralmetra.android.ui.transfer.directpay.DirectPayActivity
import com.ralmetra.android.ui.transfer.external.ExternalWesternUnionActivity
import com.ralmetra.android.ui.transfer.topup.TopUpTransferActivity
import com.ralmetra.android.utilities.CardUtils
import javax.inject.Inject

class TransferMethodsFragment : LegacyBaseFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so later code reaches views through
     * binding?.
     */
    private var binding: FragmentTransferMethodsBinding? = null

    @Inject
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    @Inject
    internal lateinit var sessionManager: SessionManager

    /**
     * No view model is supplied to the base fragment for this screen.
     */
    override val viewModel: LegacyBaseViewModel? = null

    override fun inject(component: FragmentComponent) {
            component.injectTransferMethodsFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTransferMethodsBinding.inflate(inflater, container, false)
        // Binding was assigned on the line before, so the !! cannot fail here.
        return binding!!.root
    }

    /**
     * The list is rebuilt on each resume so that it reflects the methods stored in the session
     * manager at that moment; an empty list leaves the recycler as it was.
     */
    override fun onResume() {
        super.onResume()
        sessionManager.getTransferMethods().takeIf { transferMethods -> transferMethods.isNotEmpty() }
            ?.let { transferMethods ->
                binding?.transferMethods?.apply {
                    layoutManager = LinearLayoutManager(requireContext())
                    setHasFixedSize(true)
                    // Each resume creates a new adapter with the current list, and clicks are
                    // routed back to handleTransferMethodClicks.
                    adapter = TransferMethodsAdapter(
                        requireContext(),
                        ::handleTransferMethodClicks,
                        transferMethods,
                    )
                }
            }
    }

    /**
     * Maps a method key to an intent inside activity?.run, so nothing happens when the fragment
     * has no activity; unknown keys give null and nothing is started.
     */
    private fun handleTransferMethodClicks(method: String) {
        activity?.run {
            when (method) {
                "display-cash-pickup" -> {
                    val bundle = Bundle()
                    firebaseAnalyticsUtil.firebaseAnalytics.logEvent("cash_pickup_started", null)
                    // Cash pickup sends transfer type 3, the same value the direct pay branch
                    // sends.
                    bundle.putInt("extra_transfer_type", 3)
                    // Only the first provider is looked at; if there are none, the bundle carries
                    // only the transfer type.
                    val providers = CardUtils.safeCashPickupProvidersFor(sessionManager.storedCard)
                    if (providers.isNotEmpty()) {
                        val provider = providers.first()
                        // Provider 4 offers a per-country selection
                        if (provider.providerId == 4) {
                            // The list holds every country name in order, while the map holds only
                            // names with an ISO code. For example, two countries where the second
                            // has no code give a list of 2 and a map of 1. A repeated name appears
                            // twice in the list, but only its last code is kept in the map.
                            val countryNames = ArrayList<String>()
                            val countryNameToIso = HashMap<String, String>()
                            provider.countries
                                .forEach { country ->
                                    countryNames.add(country.name)

                                    country.isoCode?.let { isoCode ->
                                        countryNameToIso.put(country.name, isoCode)
                                    }
                                }
                            bundle.putStringArrayList("countryNames", countryNames)
                            // HashMap is Serializable, so the whole map fits into a single bundle
                            // entry.
                            bundle.putSerializable("countryNameToIso", countryNameToIso)
                        }
                    }
                    return@run Intent(
                        this,
                        com.ralmetra.android.ui.transfer.cashpickup.CashPickupActivity::class.java,
                    ).putExtras(bundle)
                }

                "mobile-top-up" -> {
                    val bundle = Bundle()
                    bundle.putInt("extra_transfer_type", 4)
                    return@run Intent(
                        this,
                        TopUpTransferActivity::class.java,
                    ).putExtras(bundle)
                }

                "direct-pay-eligible" -> {
                    val bundle = Bundle()
                    bundle.putInt("extra_transfer_type", 3)
                    return@run Intent(
                        this,
                        DirectPayActivity::class.java,
                    ).putExtras(bundle)
                }

                "allow-card-to-card-transfer" -> {
                    val bundle = Bundle()
                    bundle.putInt("extra_transfer_type", 0)
                    return@run Intent(
                        this,
                        DoTransferActivity::class.java,
                    ).putExtras(bundle)
                }

                "send-bank-account" -> {
                    firebaseAnalyticsUtil.firebaseAnalytics.logEvent("bank_transfer_started", null)
                    val bundle = Bundle()
                    bundle.putInt("extra_transfer_type", 1)
                    return@run Intent(
                        this,
                        BankTransferActivity::class.java,
                    ).putExtras(bundle)
                }

                "western-union" -> {
                    // Unlike the other branches, this intent carries no extras bundle.
                    return@run Intent(
                        this,
                        ExternalWesternUnionActivity::class.java,
                    )
                }
                else -> return@run null
            }
        }?.let { intent ->
            activity?.startActivity(intent)
        }
    }

    override fun onDestroyView() {
        // Dropping the binding here releases the destroyed view hierarchy, because the fragment
        // can outlive its view.
        binding = null
        super.onDestroyView()
    }
}
