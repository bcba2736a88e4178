/*
 * Shows the confirmation screen after a PIN change, with a single button that returns to the
 * dashboard through the host activity. onCreateView binds the view model and sets up a toolbar
 * with no back action. When arguments are present, it overwrites the layout's title and
 * description text.
 */
package com.ralmetra.android.ui.settings.changePIN;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.FragmentComponent;
import com.ralmetra.android.databinding.FragmentChangePinPinChangedSuccessfullyBinding;
import com.ralmetra.android.ui.base.LegacyBaseFragment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

import javax.inject.Inject;

public class PinChangedSuccessfullyFragment extends LegacyBaseFragment {

    @Inject public PinChangedSuccessfullyViewModel viewModel;
    private View view;

    @Override
    public LegacyBaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.injectPinChangedSuccessfullyFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_change_pin_pin_changed_successfully,
                container, false);

        FragmentChangePinPinChangedSuccessfullyBinding binding = DataBindingUtil.bind(view);
        binding.setViewModel(viewModel);

        // Registers the fragment with the base view model. Unlike the other change-PIN screens
        // there is no setFragment call, because this view model calls nothing back.
        viewModel.onViewCreated(this);

        setupToolbarNoBack(view);

        Button backToDashBoardBtn = view.findViewById(R.id.back_to_dashboard_button);
        // The cast requires the host to be a ChangePINActivity; any other host throws
        // ClassCastException on tap.
        backToDashBoardBtn.setOnClickListener(v-> {
            ((ChangePINActivity)getActivity()).onBackToDash();
        });

        // The title and description come from arguments holding "title" and "description";
        // newInstance sets none, so getArguments() returns null and the layout's text is kept.
        Bundle args = getArguments();
        if (args != null) {
            setTitleAndDescription(args.getString("title"), args.getString("description"));
        }


        return view;
    }

    public static PinChangedSuccessfullyFragment newInstance() {
        return new PinChangedSuccessfullyFragment();
    }

    /**
     * Relies on the view field inflated in onCreateView, which is why it is called only after
     * inflation there.
     */
    private void setTitleAndDescription(String title, String description) {
        TextView titleTextView = view.findViewById(R.id.title);
        TextView descriptionTextView = view.findViewById(R.id.description);

        titleTextView.setText(title);
        descriptionTextView.setText(description);
    }
}
