/*
 * Builds the cash pickup fraud warning screen by inflating and data-binding its layout, then
 * wiring three pieces onto the inflated view. The warning HTML comes from the hosting
 * CashPickupActivity and is shown in a WebView styled by a local stylesheet. A support link opens
 * HomeActivity on the support tab. The next button logs an acknowledgement event and asks the
 * activity to advance. The view and activity fields are set in onCreateView before the setup
 * methods run, and those methods read them, so that order must be kept.
 */
package com.ralmetra.android.ui.transfer.cashpickup;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ralmetra.android.R;
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.dagger.components.FragmentComponent;
import com.ralmetra.android.databinding.FragmentCashPickupFraudWarningBinding;
import com.ralmetra.android.ui.base.LegacyBaseFragment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.ui.home.HomeActivity;

import javax.inject.Inject;

/**
 * Shows the fraud warning screen when using cash pickup
 */
public class FraudWarningFragment extends LegacyBaseFragment {

    @Inject public FraudWarningViewModel viewModel;
    @Inject public FirebaseAnalyticsUtil firebaseAnalyticsUtil;

    private View view;
    private CashPickupActivity activity;

    @Override
    public LegacyBaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.injectFraudWarningFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigning view inside the bind call keeps the inflated root in the field that the setup
        // methods later search with findViewById.
        FragmentCashPickupFraudWarningBinding dataBinding = DataBindingUtil.bind(
                view = inflater.inflate(R.layout.fragment_cash_pickup_fraud_warning, container, false));
        dataBinding.setViewModel(viewModel);
        viewModel.onViewCreated(this);

        setupToolbarNoBack(view);

        // The cast throws ClassCastException under any other host activity; the warning text and
        // the next-screen navigation both come from CashPickupActivity.
        activity = (CashPickupActivity) getActivity();

        setupFraudWarning();
        setupContactSupportButton();
        setupNextButton();

        return view;
    }

    public static FraudWarningFragment newInstance() {
        return new FraudWarningFragment();
    }

    private void setupFraudWarning() {
        // The link tag is put in front of the activity's HTML. With the asset base URL below, its
        // relative href resolves to the stylesheet in the app's assets folder.
        String fraudWarning = "<link rel=\"stylesheet\" type=\"text/css\" href=\"cash_pickup_fraud_warning_styles.css\" />"
                + activity.getFraudWarning();
        WebView fraudWebview = view.findViewById(R.id.fraud_webview);
        fraudWebview.loadDataWithBaseURL("file:///android_asset/", fraudWarning, "text/html", "utf-8", null);
        // A transparent background lets the layout behind the WebView show through the page.
        fraudWebview.setBackgroundColor(Color.TRANSPARENT);
    }

    private void setupContactSupportButton() {
        TextView contactSupportText = view.findViewById(R.id.contact_support_text);
        // A click starts HomeActivity with a tab extra instead of popping this flow off the back
        // stack.
        contactSupportText.setOnClickListener(v -> {
            // Navigate to support tab
            Intent intent = new Intent(getContext(), HomeActivity.class);
            intent.putExtra("GO_TO_TAB", "SUPPORT");
            getContext().startActivity(intent);
        });
    }

    private void setupNextButton() {
        Button nextButton = view.findViewById(R.id.cash_pickup_fraud_warning_next_button);
        nextButton.setOnClickListener(v -> {
            // The event is logged with no parameters, before the activity moves on.
            firebaseAnalyticsUtil.getFirebaseAnalytics().logEvent("cash_pickup_fraud_warning_acknowledged", null);
            activity.goToNextScreen();
        });
    }
}
