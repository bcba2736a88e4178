/*
 * Builds the cash pickup payout network screen from the "Payout network" field category held by
 * CashPickupActivity. onCreateView reads that category and hands it to a FieldGeneratorAdapter,
 * shown in a vertical RecyclerView. When the next button is pressed and the adapter reports valid
 * fields, the category is fetched again from the activity. The entered values are merged into it,
 * it is stored back on the activity, and the activity moves on. The view, activity and adapter
 * fields are set during onCreateView and used later by the click handler.
 */
package com.ralmetra.android.ui.transfer.cashpickup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.FragmentComponent;
import com.ralmetra.android.databinding.FragmentCashPickupPayoutNetworksBinding;
import com.ralmetra.android.models.CalvovioFieldCategory;
import com.ralmetra.android.navigator.app.environment.Environment;
import com.ralmetra.android.ui.base.LegacyBaseFragment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.ui.base.adapter.FieldGeneratorAdapter;

import java.util.Map;

import javax.inject.Inject;

public class PayoutNetworksFragment extends LegacyBaseFragment {

    @Inject public PayoutNetworksViewModel viewModel;
    /**
     * This field is package-private, not public, so the injector in the same package can still
     * assign it.
     */
    @Inject Environment environment;

    private CashPickupActivity activity;
    private View view;
    private FieldGeneratorAdapter adapter;

    @Override
    public LegacyBaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.injectPayoutNetworksFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCashPickupPayoutNetworksBinding dataBinding = DataBindingUtil.bind(
                view = inflater.inflate(R.layout.fragment_cash_pickup_payout_networks, container, false));
        dataBinding.setViewModel(viewModel);
        viewModel.onViewCreated(this);

        // This must run before getFieldsForCategory below. The cast throws ClassCastException
        // under any other host activity.
        activity = (CashPickupActivity) getActivity();

        setupToolbarNoBack(view);
        // This category name must match the one in saveFieldValues, because both look up the same
        // category on the activity.
        CalvovioFieldCategory category = activity.getFieldsForCategory("Payout network");
        setupFields(category);

        setupNextButton();

        return view;
    }

    public static PayoutNetworksFragment newInstance() {
        return new PayoutNetworksFragment();
    }

    private void setupFields(CalvovioFieldCategory category) {
        RecyclerView fieldsRecyclerView = view.findViewById(R.id.payout_network_fields_recycler_layout);
        // Math.round turns the float dimension into whole pixels. For example, 12.6 becomes 13.
        fieldsRecyclerView.addItemDecoration(new FieldGeneratorAdapter.VerticalSpaceItemDecoration(Math
                .round(getResources().getDimension(R.dimen.field_generator_vertical_space_between_fields))));
        adapter = new FieldGeneratorAdapter(category);
        // The adapter receives API access and the environment's base URL, taken from the injected
        // Environment.
        adapter.setApiManager(viewModel.getApiManager(), environment.baseUrl);
        fieldsRecyclerView.setAdapter(adapter);
        fieldsRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
    }

    private void setupNextButton() {
        Button nextButton = view.findViewById(R.id.cash_pickup_payout_network_next_button);
        nextButton.setOnClickListener((v -> {
            // If validation fails, nothing is saved and the screen stays where it is.
            if (adapter.areFieldsValid()) {
                saveFieldValues();
                activity.goToNextScreen();
            }
        }));
    }

    private void saveFieldValues() {
        if (adapter != null) {
            // The values are merged into the category fetched again from the activity. The
            // category is then handed back so the activity holds the updated values before
            // navigation.
            Map<String, Object> fieldValues = adapter.getAllValues();
            CalvovioFieldCategory category = activity.getFieldsForCategory("Payout network");
            category.updateValuesInCategory(fieldValues);
            activity.updateFieldsForCategory(category);
        }
    }
}
