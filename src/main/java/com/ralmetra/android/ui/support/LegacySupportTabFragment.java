/*
 * Shows the support tab. Each onResume clears the history rows, shows the loading view and asks
 * the view model to fetch. The view model, which holds a reference to this fragment, calls back
 * into it. setHasUnreadMessagesIcon sets the navigation badge. onSupportFetched fills the numbers
 * and the rows. hideLoading reveals the content or a retry prompt. Each history row and the
 * create-ticket controls start LegacySupportActivity. The call button opens a panel with up to two
 * numbers, taken from the fetched support info or from string resources. phoneNumbers is the state
 * shared between the fetch and that panel. Pull to refresh triggers a new fetch.
 */
package com.ralmetra.android.ui.support;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.FragmentComponent;
import com.ralmetra.android.databinding.FragmentLegacySupportTabBinding;
import com.ralmetra.android.models.Conversation;
import com.ralmetra.android.models.SupportInfo;
import com.ralmetra.android.ui.base.LegacyBaseFragment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.ui.core.view.BottomNavigationViewExtKt;
import com.ralmetra.android.ui.home.HomeActivity;
import com.ralmetra.android.utilities.SupportMessageHistoryUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import javax.inject.Inject;

public class LegacySupportTabFragment extends LegacyBaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned by the members injector during inject(), and must be set before onCreateView calls
     * it.
     */
    @Inject
    public LegacySupportTabViewModel viewModel;

    ImageButton createTicket;
    LinearLayout createTicketLayout;
    LinearLayout phoneLayout;
    LinearLayout loading;
    LinearLayout content;
    LinearLayout messageHistoryTitleBar;
    SwipeRefreshLayout refreshLayout;
    LinearLayout historyLayout;
    ScrollView messageHistoryScroll;
    ImageButton phoneButton;
    View view;
    /**
     * Null until the first successful fetch; onCallButton treats null or empty as "use the
     * resource fallback numbers".
     */
    List<SupportInfo.PhoneNumber> phoneNumbers;

    public static LegacySupportTabFragment newInstance() {
        return new LegacySupportTabFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout, then attaches data binding to the inflated root so the layout can
        // read the view model.
        final FragmentLegacySupportTabBinding binding =
                DataBindingUtil.bind(inflater.inflate(R.layout.fragment_legacy_support_tab, container, false));
        binding.setViewModel(viewModel);
        // setFragment gives the view model the reference it needs for every callback (badge,
        // results, hideLoading). It must be in place before fetchSupport runs in onResume.
        viewModel.onViewCreated(this);

        viewModel.setFragment(this);

        view = binding.getRoot();

        createTicket = view.findViewById(R.id.create_new_support_ticket_button);
        createTicketLayout = view.findViewById(R.id.create_new_support_ticket_layout);
        loading = view.findViewById(R.id.support_tab_loading);
        content = view.findViewById(R.id.support_tab_content);
        messageHistoryScroll = view.findViewById(R.id.support_message_history_scroll);
        messageHistoryTitleBar = view.findViewById(R.id.message_history_title_bar);
        refreshLayout = view.findViewById(R.id.support_message_history_refresh);
        historyLayout = view.findViewById(R.id.support_message_history_layout);

        // A pull gesture calls onRefresh, which fetches again without clearing the rows.
        // onSupportFetched clears them instead.
        refreshLayout.setOnRefreshListener(this);

        phoneButton = view.findViewById(R.id.view_support_phone_button);
        phoneLayout = view.findViewById(R.id.view_support_phone_layout);

        createTicket.setOnClickListener(v -> createTicketPressed());
        createTicketLayout.setOnClickListener(v -> createTicketPressed());

        // Stays disabled until setPhoneNumbers runs after a fetch, or until the no-connection view
        // appears.
        phoneButton.setEnabled(false);
        phoneButton.setOnClickListener(v -> onCallButton());

        phoneLayout.setOnClickListener(v -> onCallButton());
        return view;
    }

    public void onSupportFetched(List<Conversation> conversations, String requesterId) {
        // During a pull refresh the old rows are still shown; they are cleared here so the new
        // rows are not appended after them. The spinner is also stopped.
        if (refreshLayout.isRefreshing()) {
            historyLayout.removeAllViews();
            refreshLayout.setRefreshing(false);
        }
        setPhoneNumbers();
        addMessageHistory(conversations, requesterId);
    }

    public void setHasUnreadMessagesIcon(boolean hasUnreadMessages) {
        Activity activity = getActivity();
        // Skips the badge when the fragment is detached or the host activity is already destroyed.
        if(activity != null && !activity.isDestroyed()) {
            // The navigation view is looked up in the host activity; if it is absent, no badge is
            // shown.
            BottomNavigationView bottomNavigation = getActivity().findViewById(R.id.navigation);
            if (bottomNavigation != null) {
                BottomNavigationViewExtKt.showBadgeForItem(bottomNavigation, R.id.action_support, hasUnreadMessages);
            }
        }
    }

    public void setPhoneNumbers() {
        // Reads the info that the view model stores just before calling onSupportFetched, so it is
        // never the previous fetch's data.
        this.phoneNumbers = viewModel.getSupportInfo().getPhoneNumbers();
        phoneButton.setEnabled(true);
    }

    public void addMessageHistory(List<Conversation> sortedConversations, String requesterId) {
        SupportMessageHistoryUtil supportMessageHistoryUtil = new SupportMessageHistoryUtil(requireContext());
        // Cast requires the host to be HomeActivity; the history util draws the empty or non-empty
        // state through it.
        HomeActivity activity = (HomeActivity) getActivity();

        if (activity != null) {
            // An empty list shows the empty-history state and adds no rows.
            if (sortedConversations.size() == 0) {
                supportMessageHistoryUtil.emptyMessageHistory(activity);
                return;
            }
            supportMessageHistoryUtil.notEmptyMessageHistory(activity);

            for (Conversation conversation : sortedConversations) {

                // The util adds a row to historyLayout and returns it. Each listener captures its
                // own conversation, so tapping row n opens conversation n.
                View messageHistory =
                        supportMessageHistoryUtil.addMessageHistory(conversation, historyLayout, requesterId);
                messageHistory.setOnClickListener(v -> {
                    onSupportMessageClicked(conversation, requesterId);
                });
            }
        }
    }

    public void onSupportMessageClicked(Conversation conversation, String requesterId) {
        // Sends the view model's current SupportInfo along with the row's requester id and
        // conversation, which lands on the open-chat branch of LegacySupportActivity.
        Intent intent = LegacySupportActivity.intentToOpenSupportChat(requireContext(), viewModel.getSupportInfo(), requesterId, conversation);
        getView().getContext().startActivity(intent);
    }

    public void createTicketPressed() {
        // Uses the start-chat action; the activity reads the requester id from the support info
        // itself.
        Intent intent = LegacySupportActivity.intentToStartSupportChat(requireContext(), viewModel.getSupportInfo());
        getView().getContext().startActivity(intent);
    }

    /**
     * Always reveals the content areas. A false value additionally shows the no-connection message
     * and retry button.
     */
    public void hideLoading(Boolean connected) {
        loading.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
        messageHistoryScroll.setVisibility(View.VISIBLE);
        messageHistoryTitleBar.setVisibility(View.VISIBLE);
        if (!connected) {
            setNoConnectionView();
        }
    }

    public void setNoConnectionView() {

        if (view != null) {
            TextView noConnectionMessage = view.findViewById(R.id.support_no_connection_message_history_text);
            if (noConnectionMessage != null) {
                noConnectionMessage.setVisibility(View.VISIBLE);

                Button retry = view.findViewById(R.id.support_tab_retry_connection);
                retry.setVisibility(View.VISIBLE);
                // Retry hides the prompt, shows loading and fetches again. setLoading(true, …) has
                // no effect in the view model, and the result later calls hideLoading.
                retry.setOnClickListener(v -> {
                    loading.setVisibility(View.VISIBLE);
                    retry.setVisibility(View.GONE);
                    noConnectionMessage.setVisibility(View.GONE);
                    viewModel.setLoading(true, false);
                    viewModel.fetchSupport();
                });

                // Enabled so the call panel, with its fallback numbers, still works without a
                // fetch.
                phoneButton.setEnabled(true);
            }
        }
    }

    /**
     * Rebuilds the panel's texts and listeners on every tap from the current phoneNumbers, so a
     * later fetch is reflected the next time it opens.
     */
    public void onCallButton() {
        View view = getView();

        LinearLayout callSupport = view.findViewById(R.id.support_call_layout);
        callSupport.setVisibility(View.VISIBLE);

        LinearLayout phoneNumber1 = view.findViewById(R.id.support_phone_number_1);
        TextView phoneTitle1 = view.findViewById(R.id.support_phone_number_1_title);
        TextView phoneNumber1Title = view.findViewById(R.id.support_phone_number_1_number);

        LinearLayout phoneNumber2 = view.findViewById(R.id.support_phone_number_2);
        TextView phoneTitle2 = view.findViewById(R.id.support_phone_number_2_title);
        TextView phoneNumber2Title = view.findViewById(R.id.support_phone_number_2_number);

        Button cancel = view.findViewById(R.id.support_call_cancel_button);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callSupport.setVisibility(View.GONE);
            }
        });

        // With no fetched numbers, both rows use the toll-free and local numbers from string
        // resources.
        if (phoneNumbers == null || phoneNumbers.size() < 1) {
            phoneNumber1.setOnClickListener(v -> callSupport(getResources().getString(R.string.support_fallback_toll_free)));
            phoneTitle1.setText(getResources().getString(R.string.tollfree));
            phoneNumber1Title.setText(getResources().getString(R.string.support_fallback_toll_free));

            phoneNumber2.setOnClickListener(v -> callSupport(getResources().getString(R.string.support_fallback_local)));
            phoneTitle2.setText(getResources().getString(R.string.local));
            phoneNumber2Title.setText(getResources().getString(R.string.support_fallback_local));
        } else {
            phoneNumber1.setOnClickListener(v -> callSupport(phoneNumbers.get(0).getNumber()));
            phoneTitle1.setText(phoneNumbers.get(0).getName());
            phoneNumber1Title.setText(phoneNumbers.get(0).getNumber());

            // Only the first two entries are shown. With exactly one entry, the second row keeps
            // whatever the layout already holds.
            if (phoneNumbers.size() > 1) {
                phoneNumber2.setOnClickListener(v -> callSupport(phoneNumbers.get(1).getNumber()));
                phoneTitle2.setText(phoneNumbers.get(1).getName());
                phoneNumber2Title.setText(phoneNumbers.get(1).getNumber());
            }
        }
    }

    public void callSupport(String phone) {
        try {
            // ACTION_DIAL opens the dialer prefilled with tel:<phone> and places no call. If no
            // app handles it, the exception is caught and nothing happens.
            startActivity(new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + phone)));
        } catch (ActivityNotFoundException e) {
        }
    }

    @Override
    public LegacyBaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.injectLegacySupportTabFragment(this);
    }

    @Override
    public void onRefresh() {
        // Refetches without showing the loading view; the swipe spinner stands in for it until
        // onSupportFetched stops it.
        viewModel.fetchSupport();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rows are cleared before each fetch so returning to the tab does not duplicate them.
        // fetchSupport disposes any fetch still running.
        historyLayout.removeAllViews();
        loading.setVisibility(View.VISIBLE);
        viewModel.setLoading(true, false);
        viewModel.fetchSupport();

    }
}
