/*
 * Shows one cash pickup's details through data binding. The view model is injected through inject
 * before the view exists. onCreateView then inflates and binds the layout, hands this fragment to
 * the view model and passes in the "cashPickupDetails" argument. The view model formats its
 * strings and calls back into handlePdf, which reuses the stored view to show or hide the PDF
 * button.
 */
package com.ralmetra.android.ui.history;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.FragmentComponent;
import com.ralmetra.android.databinding.FragmentCashPickupDetailsBinding;
import com.ralmetra.android.models.Transaction;
import com.ralmetra.android.ui.base.LegacyBaseFragment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

import javax.inject.Inject;

public class CashPickupDetailsFragment extends LegacyBaseFragment {


  /**
   * The generated members injector assigns this field directly, so it cannot be private.
   */
  @Inject
  public CashPickupDetailsViewModel viewModel;
  private View view;

  public CashPickupDetailsFragment() {
    // Required empty public constructor.
  }


  @Override
  public LegacyBaseViewModel getViewModel() {
    return viewModel;
  }

  @Override
  protected void inject(FragmentComponent component) {
    component.injectCashPickupDetailsFragment(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    // Inflate the layout for this fragment.
    view = inflater.inflate(R.layout.fragment_cash_pickup_details, container, false);
    FragmentCashPickupDetailsBinding binding = DataBindingUtil.bind(view);

    binding.setViewModel(viewModel);

    viewModel.onViewCreated(this);

    // This must run before setCashPickupDetails below, because that method calls handlePdf through
    // the stored fragment.
    viewModel.setFragment(this);

    setupToolbar(view);

    Transaction.CashPickupDetails cashPickupDetails = (Transaction.CashPickupDetails) getArguments()
        .get("cashPickupDetails");

    // Without the argument, the view model's strings stay null and the PDF area keeps its inflated
    // layout.
    if (cashPickupDetails != null) {
      viewModel.setCashPickupDetails(cashPickupDetails);
    }

    Button backButton = view.findViewById(R.id.cash_pickup_details_back_button);
    backButton.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View view) {
        // Back handling is left to the host activity rather than done by the fragment.
        getActivity().onBackPressed();
      }

    });

    return view;
  }

  public static CashPickupDetailsFragment newInstance() {
    return new CashPickupDetailsFragment();
  }

  /**
   * With shouldShow true, the PDF button appears and both containers get zero width and weight 5,
   * so they split their shared space evenly, with the total aligned left. With false, the button
   * is GONE and the total takes full width, centred.
   */
  public void handlePdf(Boolean shouldShow){
    LinearLayout pdfButtonContainer;
    LinearLayout totalCostContainer;
    LinearLayout.LayoutParams layoutParams;
    // Calls made before onCreateView stores the view do nothing.
    if (view != null) {
      if (shouldShow) {
        pdfButtonContainer = view.findViewById(R.id.pdf_button_container);
        pdfButtonContainer.setVisibility(View.VISIBLE);
        layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 5);
        pdfButtonContainer.setLayoutParams(layoutParams);

        totalCostContainer = view.findViewById(R.id.total_cost_container);
        layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 5);
        layoutParams.gravity = Gravity.LEFT;
        totalCostContainer.setLayoutParams(layoutParams);
        // layoutParams.gravity places the container in its parent, while setGravity aligns the
        // container's own children.
        totalCostContainer.setGravity(Gravity.LEFT);
      } else {
        pdfButtonContainer = view.findViewById(R.id.pdf_button_container);
        pdfButtonContainer.setVisibility(View.GONE);

        totalCostContainer = view.findViewById(R.id.total_cost_container);
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        totalCostContainer.setLayoutParams(layoutParams);
        totalCostContainer.setGravity(Gravity.CENTER);
      }
    }
  }
}
