package com.ralmetra.android.ui.enrollment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.FragmentComponent;
import com.ralmetra.android.databinding.FragmentEnrollmentPersonalBinding;
import com.ralmetra.android.models.Enrollment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

import javax.inject.Inject;

public class EnrollmentPersonalFragment extends BaseEnrollmentFragment {
    /**
     * Same key as in the other enrollment fragments; it is written in getInstance and read in
     * onCreateView.
     */
    private static final String KEY_ENROLLMENT = "key_enrollment";

    private FragmentEnrollmentPersonalBinding binding;
    /**
     * Holds the host activity when it implements IEnrollmentPersonalListener; otherwise it is null
     * and done events are dropped.
     */
    private IEnrollmentPersonalListener fragmentListener;

    /**
     * Assigned by EnrollmentPersonalFragment_MembersInjector during inject(), which writes this
     * public field directly.
     */
    @Inject
    public EnrollmentPersonalViewModel viewModel;

    @Override
    public LegacyBaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectEnrollmentPersonalFragment(this);

    }

    /**
     * Packs the enrollment as a Serializable under KEY_ENROLLMENT; the fragment must be created
     * here so onCreateView finds it.
     */
    public static EnrollmentPersonalFragment getInstance(Enrollment enrollment) {

        EnrollmentPersonalFragment fragment = new EnrollmentPersonalFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_ENROLLMENT, enrollment);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View v = inflater.inflate(R.layout.fragment_enrollment_personal, container, false);

        binding = DataBindingUtil.bind(v);

        Toolbar toolbar = v.findViewById(R.id.toolbar);
        // step_progress is formatted with 4 and 6, labelling this screen as the fourth of six
        // steps.
        toolbar.setTitle(getString(R.string.personal_details)+" "+getString(R.string.step_progress,4,6));
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The progress bar gets a fixed value for this step; it is set directly rather than
        // derived from the step numbers in the title.
        binding.topLinearProgress.setProgress(68);

        ImageView btnStepper = v.findViewById(R.id.toolbar_icon);
        // Each tap builds a fresh stepper dialog: rows 1 to 4 are tinted abyss_blue, rows 1 to 3
        // show their plain icons and row 4 shows its solid icon, marking step 4 as the current
        // one.
        btnStepper.setOnClickListener(view -> {
            EnrollmentStepperDialogHandle dialogHandle = EnrollmentStepperDialogFactory.create(requireContext());
            AlertDialog dialog = dialogHandle.getDialog();
            EnrollmentStepperDialogContentView dialogContentView = dialogHandle.getContentView();
            dialogContentView.setRow1TextColor(getResources().getColor(R.color.abyss_blue));
            dialogContentView.setRow2TextColor(getResources().getColor(R.color.abyss_blue));
            dialogContentView.setRow3TextColor(getResources().getColor(R.color.abyss_blue));
            dialogContentView.setRow4TextColor(getResources().getColor(R.color.abyss_blue));
            dialogContentView.setRow1ImageResource(R.drawable.stepper_1);
            dialogContentView.setRow2ImageResource(R.drawable.stepper_2);
            dialogContentView.setRow3ImageResource(R.drawable.stepper_3);
            dialogContentView.setRow4ImageResource(R.drawable.stepper_4_solid);
            dialog.show();
        });

        // The enrollment is read after the toolbar setup but before setViewModel, so the view
        // model holds it by the time the layout is bound to it.
        Enrollment enrollment = (Enrollment) getArguments().getSerializable(KEY_ENROLLMENT);

        viewModel.setEnrollment(enrollment);
        viewModel.setFragment(this);

        binding.setViewModel(viewModel);

        // Subscribes to doneSubject once the view model has its enrollment and fragment.
        bind();

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.etLine2.setOnEditorActionListener(nextOnEditorActionListener);
        binding.etCity.setOnEditorActionListener(nextOnEditorActionListener);
    }

    @Override
    public void onStop() {
        // Detaches both listeners that onStart attached, so the fields stop calling into the
        // fragment once it is stopped.
        super.onStop();
        if(binding != null) {
            binding.etLine2.setOnEditorActionListener(null);
            binding.etCity.setOnEditorActionListener(null);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Only a host that implements IEnrollmentPersonalListener is kept; any other host leaves
        // fragmentListener null.
        super.onAttach(context);
        if (context instanceof IEnrollmentPersonalListener) {
            fragmentListener = (IEnrollmentPersonalListener) context;
        }
    }

    @Override
    public void onDetach() {
        // Clearing the reference keeps the fragment from calling a detached activity; the null
        // check in bind then drops late events.
        super.onDetach();
        fragmentListener = null;
    }

    @Override
    protected void bind() {
        super.bind();
        // Hands each completed enrollment to the host's onPersonalSubmit.
        subscriptions.add(viewModel.doneSubject
                .subscribe(enrollment -> {
                    if (fragmentListener != null) {
                        fragmentListener.onPersonalSubmit(enrollment);
                    }
                }));

    }

    /**
     * showCountrySearchDialog shows a dialog to search and select a country from a list
     */
    public void showCountrySearchDialog(String[] countryList, EnrollmentFragment.OnCountrySelected onCountrySelected) {

        // Each call builds a new untitled dialog with the searchable list layout, stretched to
        // full width and wrapping its content height.
        Dialog updateDialog = new Dialog(requireContext());

        updateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        updateDialog.setContentView(R.layout.dialog_searchable_list);

        updateDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        EditText editText = updateDialog.findViewById(R.id.searchBox);
        RecyclerView recyclerView = updateDialog.findViewById(R.id.recyclerView);

        // Create an instance of the SearchListAdapter
        SearchListAdapter adapter = new SearchListAdapter(countryList, listIndex -> {
            onCountrySelected.onSelected(listIndex);
            updateDialog.dismiss();
        });

        // Set the adapter to the RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);

        // Set a TextWatcher to listen for changes in the EditText and filter the list
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Update the filtered list when text changes
                adapter.filter(s.toString());
            }
        });

        updateDialog.show();
    }
    /**
     * showStateSearchDialog shows a dialog to search and select a state from a list
     */
    public void showStateSearchDialog(String[] countryList, EnrollmentFragment.OnCountrySelected onCountrySelected) {

        // Same flow as showCountrySearchDialog: the list arrives in the parameter named
        // countryList, and the choice is reported through the same OnCountrySelected type.
        Dialog updateDialog = new Dialog(requireContext());

        updateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        updateDialog.setContentView(R.layout.dialog_searchable_list);

        updateDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        EditText editText = updateDialog.findViewById(R.id.searchBox);
        RecyclerView recyclerView = updateDialog.findViewById(R.id.recyclerView);

        // Create an instance of the SearchListAdapter
        SearchListAdapter adapter = new SearchListAdapter(countryList, listIndex -> {
            onCountrySelected.onSelected(listIndex);
            updateDialog.dismiss();
        });

        // Set the adapter to the RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);

        // Set a TextWatcher to listen for changes in the EditText and filter the list
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Update the filtered list when text changes
                adapter.filter(s.toString());
            }
        });

        updateDialog.show();
    }

    public void showPhoneCountryCodeSearchDialog(String[] phoneCodeList, EnrollmentFragment.OnCountrySelected onPhoneCodeSelected) {

        // Same dialog flow for phone country codes: the list is shown and filtered like the
        // country list, and onPhoneCodeSelected receives the chosen index before the dialog
        // closes.
        Dialog updateDialog = new Dialog(requireContext());

        updateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        updateDialog.setContentView(R.layout.dialog_searchable_list);

        updateDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        EditText editText = updateDialog.findViewById(R.id.searchBox);
        RecyclerView recyclerView = updateDialog.findViewById(R.id.recyclerView);

        // Create an instance of the SearchListAdapter
        SearchListAdapter adapter = new SearchListAdapter(phoneCodeList, listIndex -> {
            onPhoneCodeSelected.onSelected(listIndex);
            updateDialog.dismiss();
        });

        // Set the adapter to the RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);

        // Set a TextWatcher to listen for changes in the EditText and filter the list
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Update the filtered list when text changes
                adapter.filter(s.toString());
            }
        });

        updateDialog.show();
    }

    /**
     * Implemented by the host activity to receive the enrollment once the personal details are
     * submitted.
     */
    public interface IEnrollmentPersonalListener {
        void onPersonalSubmit(Enrollment enrollment);
    }

}
