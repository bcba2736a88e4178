/*
 * Shows a screen whose toolbar title depends on a flag in its arguments, and the flag is also
 * passed to the view model. When the view model's done subject emits, the fragment calls onDone on
 * the host activity if the activity implements ISupportConfirmationListener. The listener is
 * captured in onAttach and dropped in onDetach, and the done subscription lasts from onCreateView
 * until onDestroyView clears it.
 */
package com.ralmetra.android.ui.support;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.FragmentComponent;
import com.ralmetra.android.databinding.FragmentSupportConfirmationBinding;
import com.ralmetra.android.ui.base.LegacyBaseFragment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

import javax.inject.Inject;

public class SupportConfirmationFragment extends LegacyBaseFragment {

    private final static String ARG_ACTIVE_TICKET_IN_CATEGORY = "arg_active_ticket_in_category";

    private ISupportConfirmationListener fragmentListener;

    @Inject
    public SupportConfirmationViewModel viewModel;

    public SupportConfirmationFragment() {

    }

    /**
     * The flag picks the ticket_already_open title over the default title and is handed to the
     * view model.
     */
    public static SupportConfirmationFragment newInstance(boolean ticketAlreadyInCategory) {
        var fragment = new SupportConfirmationFragment();

        var args = new Bundle();
        args.putBoolean(ARG_ACTIVE_TICKET_IN_CATEGORY, ticketAlreadyInCategory);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public LegacyBaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectSupportConfirmationFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        var view = inflater.inflate(R.layout.fragment_support_confirmation, container, false);
        FragmentSupportConfirmationBinding binding = DataBindingUtil.bind(view);

        // Arguments come from newInstance; getBoolean gives false if the key is absent.
        Boolean ticketAlreadyInCategory = getArguments().getBoolean(ARG_ACTIVE_TICKET_IN_CATEGORY);

        viewModel.setTicketAlreadyInCategory(ticketAlreadyInCategory);

        binding.setViewModel(viewModel);

        viewModel.onViewCreated(this);

        // The toolbar becomes the activity's action bar with the up button on, which needs the
        // host to be an AppCompatActivity.
        var toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setTitle(ticketAlreadyInCategory ? R.string.ticket_already_open: R.string.title_support_confirmation_fragment);

        bind();

        return view;
    }

    /**
     * Each done emission is forwarded only while a listener is attached, so events after onDetach
     * are dropped.
     */
    private void bind() {
        subscriptions.add(viewModel.getDoneSubject().subscribe(
                o -> {
                    if (fragmentListener != null) {
                        fragmentListener.onDone();
                    }
                }
        ));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof ISupportConfirmationListener) {
            fragmentListener = (SupportConfirmationFragment.ISupportConfirmationListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        fragmentListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Stops the done subscription with the view, so a recreated view subscribes again without
        // duplicates.
        subscriptions.clear();
    }

    public interface ISupportConfirmationListener {


        void onDone();
    }
}
