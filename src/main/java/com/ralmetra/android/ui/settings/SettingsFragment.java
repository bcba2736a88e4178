/*
 * Shows the Settings tab by inflating its layout, binding it to the injected SettingsViewModel and
 * handing that view model this fragment and the hosting activity. It then subscribes to the view
 * model's two subjects so that help and action events become navigation from here. The viewModel
 * field must already be set when onCreateView runs, because it is dereferenced straight away.
 * onStart asks the view model to refresh, so bound values are re-read each time the tab becomes
 * visible.
 */
package com.ralmetra.android.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.FragmentComponent;
import com.ralmetra.android.databinding.FragmentSettingsBinding;
import com.ralmetra.android.ui.base.LegacyBaseFragment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.ui.home.HomeActivity;
import com.ralmetra.android.ui.settings.accounts.compose.BankFlowActivity;

import javax.inject.Inject;

/**
 * Fragment for the overall My Settings tab.  Displays list of settings.
 */
public class SettingsFragment extends LegacyBaseFragment {

    @Inject SettingsViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_settings, container, false);

        final FragmentSettingsBinding fragmentBinding = DataBindingUtil.bind(view);
        viewModel.setFragment(this);
        // The host must be a HomeActivity, otherwise this cast throws ClassCastException. The view
        // model reads feature flags from this activity.
        viewModel.setActivity((HomeActivity) getActivity());
        fragmentBinding.setViewModel(viewModel);

        // Fills the placeholder of the version string resource with the literal version text.
        fragmentBinding.version.setText(getString(R.string.version, "3.29.0"));

        // Subscriptions are made only after the binding and view model references are in place, so
        // events raised from bound click handlers reach an active subscriber.
        bind();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // notifyChange makes every bound getter run again, so a choice changed in a screen opened
        // from here, such as the date format, shows on return.
        viewModel.refresh();
    }

    @Override
    public LegacyBaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectSettingsFragment(this);
    }

    private void bind() {
        subscriptions.add(
                viewModel.helpSubject.subscribe(__ -> goToSupport()));

        // Only ACTION_ACCOUNTS is handled, and any other action string is ignored.
        subscriptions.add(viewModel.actionSubject.subscribe(action -> {
            switch (action) {
                case SettingsViewModel.ACTION_ACCOUNTS:
                    // getView() is non-null here because these events come from clicks on this
                    // fragment's own inflated view.
                    Intent intent = BankFlowActivity.newListIntent(getView().getContext());
                    getView().getContext().startActivity(intent);
                    break;
            }
        }));
    }

}
