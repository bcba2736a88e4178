/*
 * Shows an editable intermediary bank form whose fields are data-bound to an injected view model
 * and seeded from an EditBankAccountWrapper passed in the fragment arguments. newInstance stores
 * the wrapper, and onCreateView reads it back to give the view model its account and field
 * validations. onCreateView then shows optional instructions, sets the toolbar title, subscribes
 * to the view model's savedSubject, and attaches focus-loss analytics to the text fields. When
 * savedSubject emits, a confirmation dialog appears, and pressing OK hands the emitted account to
 * the host activity, but only if the host implements IEditIntermediaryBankListener. Injection must
 * run before onCreateView, because that method uses viewModel and the focus listeners use tracker.
 */
package com.ralmetra.android.ui.settings.accounts;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralmetra.android.R;
import com.ralmetra.android.analytics.Tracker;
import com.ralmetra.android.dagger.components.FragmentComponent;
import com.ralmetra.android.databinding.FragmentAccountIntermediaryBankBinding;
import com.ralmetra.android.models.BankAccount;
import com.ralmetra.android.models.EditBankAccountWrapper;
import com.ralmetra.android.ui.base.LegacyBaseFragment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.google.android.material.textfield.TextInputEditText;

import javax.inject.Inject;

public class EditIntermediaryBankFragment extends LegacyBaseFragment {

    private RecyclerView recyclerView;

    @Inject
    public EditAccountIntermediaryBankViewModel viewModel;

    @Inject Tracker tracker;

    public static final String ARG_EDIT_DATA = "arg_edit_data";
    /**
     * Nullable flag that onCreateView reads, so it must be assigned before the view is created;
     * null or false leaves the view model's own addingBank untouched.
     */
    public Boolean addingBank;

    /**
     * Holds the host activity only while attached and only if the host implements the interface;
     * while it is null, a completed save is not reported.
     */
    private IEditIntermediaryBankListener fragmentListener;

    public interface IEditIntermediaryBankListener {
        void onIntermediaryBankComplete(BankAccount bankAccount);
    }

    /**
     * The wrapper goes into the arguments Bundle as a Serializable, so it is still there when the
     * system recreates the fragment and onCreateView runs again.
     */
    public static EditIntermediaryBankFragment newInstance(EditBankAccountWrapper editData) {
        EditIntermediaryBankFragment fragment = new EditIntermediaryBankFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_EDIT_DATA, editData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public LegacyBaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectEditIntermediaryBankFragment(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener is accepted without error; it just never
        // receives onIntermediaryBankComplete.
        if (context instanceof IEditIntermediaryBankListener) {
            fragmentListener = (IEditIntermediaryBankListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference stops a dialog click after detach from calling into an activity
        // that is gone.
        this.fragmentListener = null;
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_intermediary_bank, container, false);

        FragmentAccountIntermediaryBankBinding binding = DataBindingUtil.bind(view);
        // Handing the view model to the binding lets the layout's binding expressions read and
        // write its fields directly.
        binding.setViewModel(viewModel);

        // Requires creation through newInstance: without ARG_EDIT_DATA in the arguments, editData
        // or getArguments() is null and the next lines throw.
        EditBankAccountWrapper editData = (EditBankAccountWrapper) getArguments().getSerializable(ARG_EDIT_DATA);

        viewModel.setBankAccount(editData.bankAccount);
        viewModel.setFieldValidations(editData.fieldValidations);

        viewModel.setFragment(this);

        // Instructions are shown only when the wrapper supplies both a header and a body.
        setupInstructions(view, editData.instructionsHeader, editData.instructionsBody);

        // The null check avoids a NullPointerException when unboxing the Boolean; only a true
        // value is copied into the view model.
        if (addingBank != null && addingBank) {
            viewModel.addingBank = addingBank;
        }

        setupToolbar(view);
        // Subscribes after the view model is fully configured, so any save it reports already uses
        // the account set above.
        bind();
        handleMixpanel(view);

        return view;
    }

    @Override
    protected void setupToolbar(View root) {
        super.setupToolbar(root);

        // Assumes the host is an AppCompatActivity with a support action bar; any other host would
        // fail on the cast or on setTitle.
        AppCompatActivity activity = ((AppCompatActivity) this.getActivity());
        activity.getSupportActionBar().setTitle(R.string.intermediary_bank_title);
    }

    /**
     * Shows a confirmation dialog for every account emitted on savedSubject; the OK handler
     * forwards that same account to the listener.
     */
    private void bind() {
        subscriptions.add(
                viewModel.savedSubject
                        .subscribe(account -> new MaterialDialog.Builder(EditIntermediaryBankFragment.this.getContext())
                                .title("Bank updated successfully")
                                .positiveText("OK")
                                .onPositive((dialog, which) -> {
                                    // Checked at click time, not at subscribe time, because the
                                    // fragment can detach while the dialog is open.
                                    if (EditIntermediaryBankFragment.this.fragmentListener != null) {
                                        EditIntermediaryBankFragment.this.fragmentListener.onIntermediaryBankComplete(account);
                                    }
                                })
                                .show())
        );
    }

    @Override
    public void onStop() {
        // Asks for focus on the container layout so that a text field still holding focus loses
        // it, and its listener from setupMixpanelForEdittext can log the focus-loss event before
        // the fragment stops.
        LinearLayout interLinearLayout = getView().findViewById(R.id.account_inter_bank_layout);
        interLinearLayout.requestFocus();
        super.onStop();
    }

    /**
     * Leaves both views as the layout defines them unless both views exist and both strings are
     * non-empty; the strings must not be null, since equals is called on them.
     */
    private void setupInstructions (View root, String instructionsHeader, String instructionsBody) {
        TextView headerTextView = root.findViewById(R.id.instructions_header);
        TextView bodyTextView = root.findViewById(R.id.instructions_body);

        if(headerTextView != null && bodyTextView!=null){
            if (!instructionsHeader.equals("") && !instructionsBody.equals("")) {
                // The texts are parsed as HTML, so markup in the wrapper's strings is rendered as
                // styled text rather than shown literally.
                headerTextView.setText(Html.fromHtml(instructionsHeader));
                bodyTextView.setText(Html.fromHtml(instructionsBody));
                headerTextView.setVisibility(View.VISIBLE);
                bodyTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    //mixpanel event for edittext losing focus

    public void handleMixpanel(View view){

        // Pairs each form field with its analytics event name; every id must exist in the inflated
        // layout, because a missing view reaches setOnFocusChangeListener as null.
        TextInputEditText beneficiaryTV = view.findViewById(R.id.beneficiary_name_text);
        setupMixpanelForEdittext(beneficiaryTV, "BankAccounts_Intermediary_Name");

        TextInputEditText cityText = view.findViewById(R.id.city_text);
        setupMixpanelForEdittext(cityText, "BankAccounts_Intermediary_City");

        TextInputEditText stateText = view.findViewById(R.id.state_text);
        setupMixpanelForEdittext(stateText, "BankAccounts_Intermediary_StateProvince");

        TextInputEditText referenceText = view.findViewById(R.id.reference_text);
        setupMixpanelForEdittext(referenceText, "BankAccounts_Intermediary_RoutingNumber");

        TextInputEditText beneficiarySwiftTV = view.findViewById(R.id.inter_swift_code);
        setupMixpanelForEdittext(beneficiarySwiftTV, "BankAccounts_Intermediary_Swift");

        TextInputEditText beneficiaryIdTV = view.findViewById(R.id.id_number_text);
        setupMixpanelForEdittext(beneficiaryIdTV, "BankAccounts_Intermediary_SwiftBranch");

        TextInputEditText beneficiaryAccountNumText = view.findViewById(R.id.beneficiary_tax_id);
        setupMixpanelForEdittext(beneficiaryAccountNumText, "BankAccounts_Intermediary_AccountNumberIBAN");
    }

    /**
     * Logs trackName every time the field loses focus (b is false), so leaving the same field
     * three times sends three events; gaining focus and a null name log nothing.
     */
    public void setupMixpanelForEdittext(TextInputEditText editText, String trackName){

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(!b && trackName != null){
                    tracker.trackEvent(trackName);
                }
            }
        });
    }

}
