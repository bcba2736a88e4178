/*
 * Runs the first enrollment step (step 1 of 6): it reads an Enrollment from its arguments, passes
 * it and itself to the injected EnrollmentViewModel, binds the layout, and sets up the toolbar,
 * progress bar and a stepper dialog. Date-of-birth entry loops between view model and fragment: an
 * emission on dobSubject opens a DatePickerDialog, and the picked date returns through onDateSet
 * to viewModel.setDob. Completion flows from doneSubject to the host's onLoginComplete. The
 * fragment also offers an already-enrolled alert and a searchable country picker that reports the
 * chosen index through OnCountrySelected.
 */
package com.ralmetra.android.ui.enrollment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.FragmentComponent;
import com.ralmetra.android.databinding.FragmentEnrollmentBinding;
import com.ralmetra.android.models.Enrollment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class EnrollmentFragment extends BaseEnrollmentFragment implements DatePickerDialog.OnDateSetListener {
    /**
     * Bundle key written by getInstance and read in onCreateView.
     */
    private static final String KEY_ENROLLMENT = "key_enrollment";

    private FragmentEnrollmentBinding binding;
    /**
     * Holds the host activity when it implements IEnrollmentLoginListener; it is null otherwise or
     * after onDetach, and done events are then ignored.
     */
    private IEnrollmentLoginListener fragmentListener;

    @Inject
    public EnrollmentViewModel viewModel;

    @Override
    public LegacyBaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectEnrollmentFragment(this);

    }

    /**
     * This is the only place that fills the arguments onCreateView reads; a fragment built with
     * the bare constructor has no arguments bundle, so getArguments() returns null there.
     */
    public static EnrollmentFragment getInstance(Enrollment enrollment) {

        EnrollmentFragment fragment = new EnrollmentFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_ENROLLMENT, enrollment);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View v = inflater.inflate(R.layout.fragment_enrollment, container, false);

        binding = DataBindingUtil.bind(v);

        Enrollment enrollment = (Enrollment) getArguments().getSerializable(KEY_ENROLLMENT);

        viewModel.setEnrollment(enrollment);
        viewModel.setFragment(this);

        binding.setViewModel(viewModel);

        Toolbar toolbar = v.findViewById(R.id.toolbar);
        // The title combines get_started with step_progress formatted with 1 and 6, marking this
        // screen as the first of six steps.
        toolbar.setTitle(getString(R.string.get_started)+" "+getString(R.string.step_progress,1, 6));
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The progress bar gets a fixed value for this screen; it is set directly and not computed
        // from the step numbers in the title.
        binding.topLinearProgress.setProgress(17);

        ImageView btnStepper = v.findViewById(R.id.toolbar_icon);
        // Each tap builds a new stepper dialog and highlights only row 1, in abyss_blue with the
        // solid step-1 icon, leaving the other rows as the factory created them.
        btnStepper.setOnClickListener(view -> {
            EnrollmentStepperDialogHandle dialogHandle = EnrollmentStepperDialogFactory.create(requireContext());
            AlertDialog dialog = dialogHandle.getDialog();
            EnrollmentStepperDialogContentView dialogContentView = dialogHandle.getContentView();
            dialogContentView.setRow1TextColor(getResources().getColor(R.color.abyss_blue));
            dialogContentView.setRow1ImageResource(R.drawable.stepper_1_solid);
            dialog.show();
        });

        bind();

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.etPassport.setOnEditorActionListener(nextOnEditorActionListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        if(binding != null) {
            binding.etPassport.setOnEditorActionListener(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(binding != null) {
            binding.unbind();
            binding = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IEnrollmentLoginListener) {
            fragmentListener = (IEnrollmentLoginListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        fragmentListener = null;
    }

    @Override
    protected void bind() {
        super.bind();

        // Each dobSubject emission opens a new date picker, and a null date falls back to today.
        // DatePickerDialog counts months from 0 while LocalDate counts from 1, so 15 March (month
        // value 3) is passed as month 2.
        subscriptions.add(viewModel.dobSubject
                .subscribe(localDate -> {
                    LocalDate now = LocalDate.now();
                    if(localDate == null) {
                        localDate = now;
                    }

                    DatePickerDialog datePicker = new DatePickerDialog(
                            getActivity(), R.style.CustomDatePickerDialogTheme,
                            this, localDate.getYear(), localDate.getMonthValue() - 1, localDate.getDayOfMonth());

                    datePicker.getDatePicker().setId(R.id.enrollment_date_picker_id);
                    datePicker.show();
                }));

        // Forwards each completed enrollment to the host's onLoginComplete, but only when a
        // listener is attached.
        subscriptions.add(viewModel.doneSubject
                .subscribe(enrollment -> {
                    if (fragmentListener != null) {
                        fragmentListener.onLoginComplete(enrollment);
                    }
                }));

    }

    /**
     * Receives the picked date because this fragment was passed to the picker as its listener.
     * monthOfYear is 0-based, so picker month 2 becomes LocalDate month 3 (March). Focus then
     * moves to the passport input through the inherited setViewFocus.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        viewModel.setDob(LocalDate.of(year, monthOfYear + 1, dayOfMonth));
        setViewFocus(R.id.til_passport);
    }

    /**
     * Does nothing while the fragment has no context, for example before attach or after detach.
     * Otherwise the Login button navigates up from the host activity, and Close only dismisses the
     * alert.
     */
    public void displayAlreadyEnrolledModal(){
        if (getContext() != null){
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
            builder.setTitle(R.string.enrollment_already_enrolled_modal_title);
            builder.setMessage(R.string.enrollment_already_enrolled_modal_message);
            builder.setPositiveButton(R.string.login, (dialog, which) -> getActivity().onNavigateUp());
            builder.setNegativeButton(R.string.close, (dialog, which) -> { /*NO OP*/ });
            androidx.appcompat.app.AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    public interface IEnrollmentLoginListener {
        void onLoginComplete(Enrollment enrollment);
    }

    /**
     * showCountrySearchDialog shows a dialog to search and select a country from a list
     */
    public void showCountrySearchDialog(String[] countryList, OnCountrySelected onCountrySelected) {

        // A new dialog is built on every call; nothing is kept between openings.
        Dialog updateDialog = new Dialog(requireContext());

        updateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        updateDialog.setContentView(R.layout.dialog_searchable_list);

        // The width is set after setContentView, so the window spans the screen horizontally while
        // its height follows the list content.
        updateDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        EditText editText = updateDialog.findViewById(R.id.searchBox);
        RecyclerView recyclerView = updateDialog.findViewById(R.id.recyclerView);

        // Create an instance of the SearchListAdapter
        SearchListAdapter adapter = new SearchListAdapter(countryList, listIndex -> {
            onCountrySelected.onSelected(listIndex);
            updateDialog.dismiss();
        });

        // Set the adapter to the RecyclerView
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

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
     * Callback type for the searchable dialogs; EnrollmentPersonalFragment reuses it for its
     * country, state and phone code lists.
     */
    public interface OnCountrySelected {
        void onSelected(int selectedIndex);
    }
}
