/*
 * Shows the result screen after a top-up by copying the TopUpData from the fragment arguments into
 * the view model, listing the transaction's display fields in a RecyclerView, and reacting to
 * actions the view model emits. Done and make-another actions reach the host only when the host
 * context implements ITopUpCompleteListener. The copy action goes to the system clipboard,
 * followed by a toast. The fragment must be built through newInstance, because onCreateView
 * requires the argument.
 */
package com.ralmetra.android.ui.transfer.topup

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralmetra.android.R
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.databinding.FragmentTopupCompleteBinding
import com.ralmetra.android.groupie.SimpleGroupAdapter
import com.ralmetra.android.models.TopUpData
import com.ralmetra.android.rx.addToCustomDisposable
import com.ralmetra.android.ui.base.LegacyBaseFragment
import com.ralmetra.android.ui.base.decoration.NoLastItemDecorationDivider
import com.ralmetra.android.ui.transfer.topup.item.TransactionFieldUIItem
import com.xwray.groupie.Section
import javax.inject.Inject

class TopUpCompleteFragment : LegacyBaseFragment() {

    companion object {
        /**
         * Written by newInstance and read back in onCreateView; both must use this same key.
         */
        private const val KEY_TOPUP_DATA = "key_topup_data"

        @JvmStatic
        fun newInstance(data: TopUpData) =
            TopUpCompleteFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_TOPUP_DATA, data)
                }
            }
    }

    @Inject
    override lateinit var viewModel: TopUpCompleteViewModel

    /**
     * Created once per fragment instance, so it outlives view recreation; bind replaces its whole
     * content every time the view is built.
     */
    private val adapter = SimpleGroupAdapter()

    /**
     * Stays null when the host does not implement the interface, which turns ActionDone and
     * ActionMakeAnother into no-ops.
     */
    private var fragmentListener: ITopUpCompleteListener? = null

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentTopupCompleteBinding? = null

    interface ITopUpCompleteListener {
        fun onDone()
        fun onMakeAnotherTransfer()
    }


    override fun inject(component: FragmentComponent) =
        component.injectTopUpCompleteFragment(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_topup_complete, container, false)

        setupToolbar(view)

        // The cast assumes the host is an AppCompatActivity; the up and home icons are hidden on
        // this result screen.
        val supportActionBar = (activity as AppCompatActivity).supportActionBar

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(false)
            it.setDisplayShowHomeEnabled(false)
        }

        viewModel.onViewCreated(this)

        // Must be set before bind(), because transactionFields reads this lateinit property; a
        // missing argument throws through the !!.
        viewModel.topUpData = requireArguments().getParcelable(KEY_TOPUP_DATA)!!

        // DataBindingUtil.bind returns null for a layout without data binding, and in that case
        // the RecyclerView setup below is skipped.
        binding = DataBindingUtil.bind<FragmentTopupCompleteBinding>(view)?.apply {
            viewModel = this@TopUpCompleteFragment.viewModel

            val recyclerView = rvFields
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).also {
                // The divider follows the layout manager's orientation, which is vertical by
                // default, and uses the horizontal_divider drawable.
                val dividerItemDecoration = NoLastItemDecorationDivider(recyclerView.context, it.orientation)
                dividerItemDecoration.setDrawable(
                    ContextCompat.getDrawable(recyclerView.context, R.drawable.horizontal_divider)!!
                )

                recyclerView.addItemDecoration(dividerItemDecoration)
            }
            recyclerView.adapter = adapter
            recyclerView.isNestedScrollingEnabled = false
        }

        bind()

        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is ITopUpCompleteListener) {
            fragmentListener = context
        }
    }

    /**
     * Unbinding before clearing the reference detaches the binding from the view model while the
     * view is torn down.
     */
    override fun onDestroyView() {
        binding?.unbind()
        binding = null

        super.onDestroyView()
    }

    private fun bind() {
        // One Section holds a TransactionFieldUIItem per field; with no fields the section is
        // empty and the list shows nothing.
        adapter.update(
            listOf(
                Section().apply {
                    addAll(viewModel.transactionFields.map {
                        TransactionFieldUIItem(it)
                    })
                }
            )
        )

        // The subject is a PublishSubject, so only actions emitted after this subscription are
        // delivered; the subscription is stored in subscriptions.
        viewModel.onActionTriggered.subscribe {
            when (it) {
                TopUpCompleteViewModel.Action.ActionDone -> fragmentListener?.onDone()
                TopUpCompleteViewModel.Action.ActionMakeAnother -> fragmentListener?.onMakeAnotherTransfer()
                is TopUpCompleteViewModel.Action.ActionCopyToClipboard -> context?.also { context ->
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // "Reference number" is only the clip's label; the copied text is the
                    // reference number itself.
                    val clip = ClipData.newPlainText("Reference number", it.referenceNumber)
                    clipboard.setPrimaryClip(clip)

                    Toast.makeText(
                        context,
                        context.resources.getString(R.string.cash_pickup_success_copied_to_clipboard),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }.addToCustomDisposable(subscriptions)
    }
}
