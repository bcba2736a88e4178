/*
 * Shows the receipt for a committed cash pickup transfer, using the result held by the hosting
 * CashPickupActivity. onCreateView inflates the layout and keeps it in fragmentView. onViewCreated
 * then fills it: the logo, the display fields, the sections, the footer HTML, the disclaimers and
 * the footer links each get their own RecyclerView or TextView. It also wires receipt PDF
 * download. When the activity has no commit result, only the Done and restart buttons are wired.
 * Footer link taps open a web page and may log an analytics event, depending on the link name and
 * the activity's serviceType.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmetra.android.R
import com.ralmetra.android.R.id.disclaimerList
import com.ralmetra.android.R.id.downloadIcon
import com.ralmetra.android.R.id.downloadLinkText
import com.ralmetra.android.R.id.footerList
import com.ralmetra.android.R.id.providerLogo
import com.ralmetra.android.R.id.receiptDisplayList
import com.ralmetra.android.R.id.sectionList
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.network.models.DisclaimerLinkItemDirectiveItem
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.home.HomeActivity
import com.ralmetra.android.utilities.ChromeLauncherUtil
import com.ralmetra.android.utilities.loadImage
import com.ralmetra.android.utilities.DownloadPDF.receiptPDFDownloader
import javax.inject.Inject

class CashPickUpWuReceiptPageFragment : LegacyBaseFragment() {

    @Inject
    internal lateinit var sessionManager: SessionManager

    @Inject
    lateinit var firebaseAnalyticsUtil: FirebaseAnalyticsUtil

    /**
     * Assigned in onCreateView and read in onViewCreated, so it is only valid between those calls
     * and later.
     */
    lateinit var fragmentView: View

    /**
     * Set in onViewCreated before the footer adapter is built, which is why handleFooterItemClick
     * can dereference it with !!.
     */
    private var cashPickupActivity: CashPickupActivity? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        fragmentView = inflater.inflate(R.layout.fragment_cash_pick_up_wu_receipt_page, container, false)

        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val genericFieldAdapter = MoneyTransferFieldsForDisplayAdapter(requireContext())

        // Throws ClassCastException if this fragment is hosted by any other activity.
        cashPickupActivity = requireActivity() as CashPickupActivity

        fragmentView.apply {
            // Read through the extension property in CashPickupActivityKt, so it is also null when
            // the activity's moneyTransferData is null.
            val commitTransactionResult = cashPickupActivity!!.commitTransactionResult

            if (commitTransactionResult != null) {
                // The logo is loaded only when serviceType is null or empty; otherwise the
                // ImageView keeps whatever the layout gives it.
                if (cashPickupActivity!!.serviceType.isNullOrEmpty()) {
                    findViewById<ImageView>(providerLogo).loadImage(
                        commitTransactionResult.logo.orEmpty(),
                        requireContext(),
                        commitTransactionResult.providerId)
                }


                findViewById<RecyclerView>(receiptDisplayList)
                    .apply {
                        layoutManager = LinearLayoutManager(requireContext())
                        setHasFixedSize(true)
                        adapter = genericFieldAdapter
                    }.also {
                        // The adapter is attached before updateList, so the list shows as soon as
                        // it is submitted.
                        genericFieldAdapter.updateList(
                            commitTransactionResult.fields,
                        )
                    }
                val committedSectionAdapter = CommitMoneyTransferTransactionDisplaySectionAdapter(requireContext())
                findViewById<RecyclerView>(sectionList)
                    .apply {
                        layoutManager = LinearLayoutManager(requireContext())
                        setHasFixedSize(true)
                        adapter = committedSectionAdapter
                    }.also {
                        committedSectionAdapter.updateList(commitTransactionResult.sections)
                    }

                // A missing footer or missing content renders as empty text rather than failing.
                findViewById<TextView>(R.id.contentTextView).text =
                    Html.fromHtml(commitTransactionResult.footer?.content ?: "")

                val providerDisclaimerAdapter =
                    CashPickupReviewDisclaimer(requireContext())
                findViewById<RecyclerView>(disclaimerList)
                    .apply {
                        layoutManager = LinearLayoutManager(requireContext())
                        setHasFixedSize(true)
                        adapter = providerDisclaimerAdapter
                    }.also {
                        val disclaimers = commitTransactionResult.disclaimers
                        // With null disclaimers the adapter is never given a list and the
                        // RecyclerView stays empty.
                        if (disclaimers != null) {
                            providerDisclaimerAdapter.updateList(disclaimers)
                        }
                    }

                // handleFooterItemClick is passed as a function reference, so each footer row tap
                // calls back into this fragment with the link URL and name.
                val providerFlowFooterAdapter =
                    ProviderFlowFooterItemAdapter(
                        requireContext(),
                        ::handleFooterItemClick,
                        true,
                    )
                findViewById<RecyclerView>(footerList)
                    .apply {
                        layoutManager = LinearLayoutManager(requireContext())
                        setHasFixedSize(true)
                        adapter = providerFlowFooterAdapter
                    }.also {
                        // Flattens the directives of every footer disclaimer link into one list in
                        // order. Links with null directives add nothing. For example, links
                        // carrying 2 and 1 directives give a list of 3.
                        val linkItems = mutableListOf<DisclaimerLinkItemDirectiveItem>()
                        linkItems.clear()
                        commitTransactionResult.footer?.disclaimerLinks?.forEach { item ->
                            item.directives?.let { linkItems.addAll(it) }
                        }
                        providerFlowFooterAdapter.updateList(linkItems)
                    }
                // Without a receipt URL, neither the download text nor the icon gets a click
                // listener, so tapping them does nothing.
                commitTransactionResult.downloadReceiptUrl?.let { receiptUrl ->
                    findViewById<TextView>(downloadLinkText).setOnClickListener {
                        downLoadPDF(receiptUrl)
                    }
                    findViewById<ImageView>(downloadIcon).setOnClickListener {
                        downLoadPDF(receiptUrl)
                    }
                }
            }

            findViewById<Button>(R.id.doneBtn).setOnClickListener {
                startActivity(Intent(requireContext(), HomeActivity::class.java))
                // Finishing after starting HomeActivity removes this activity from the back stack,
                // so Back does not return to the receipt.
                requireActivity().finish()
            }

            // Restarts the current activity with its original intent
            findViewById<TextView>(R.id.footerItemTextStart).setOnClickListener {
                // The intent is captured before finish so the same activity can be started again
                // with identical extras.
                val intent = requireActivity().intent
                requireActivity().finish()
                startActivity(intent)
            }
        }
    }

    override val viewModel: LegacyBaseViewModel? = null

    /**
     * Fills sessionManager and firebaseAnalyticsUtil; both are lateinit, so they must not be
     * touched before this runs.
     */
    override fun inject(component: FragmentComponent) {
        component.injectCashPickUpWuReceiptPageFragment(this)
    }

    /**
     * Both the download text and the icon route here. The URL string is parsed into a Uri and
     * handed to receiptPDFDownloader together with the session manager.
     */
    private fun downLoadPDF(pdfUrl: String){
        receiptPDFDownloader(
            requireContext(),
            sessionManager,
            Uri.parse(pdfUrl),
        )
    }

    /**
     * The web page is always opened. Analytics is logged only when the link has a name and the
     * activity's serviceType is non-empty.
     */
    private fun handleFooterItemClick(footerUrl: String, name: String?) {
        ChromeLauncherUtil.navigateToWebpageFromView(requireContext(), footerUrl)

        if (name != null) {
            val serviceType = cashPickupActivity!!.serviceType
            if (!serviceType.isNullOrEmpty()) {
                // Checks run in order, so "privacy" wins over "term". For example, "Terms of Use"
                // gives wutoaccount_wutac_downloaded, and a name matching neither, like "E-Sign",
                // falls to wutoaccount_esign_downloaded.
                val analyticsEvent = when {
                    name.lowercase().contains("privacy") -> "wutoaccount_wupp_downloaded"
                    name.lowercase().contains("term") -> "wutoaccount_wutac_downloaded"
                    else -> "wutoaccount_esign_downloaded"
                }
                firebaseAnalyticsUtil.firebaseAnalytics.logEvent(analyticsEvent, null)
            }
        }
    }
}
