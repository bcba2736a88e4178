/*
 * Shows the last enrollment step, where the user picks communication preferences from a list.
 * getInstance puts the enrollment into the fragment's arguments; onCreateView reads it back, sets
 * up the toolbar, progress bar and stepper dialog, gives the enrollment to the view model, and
 * binds it. When the view model's doneSubject emits, the result goes to the host activity through
 * IEnrollmentCommunicationsListener, which is held only between onAttach and onDetach.
 */
package com.ralmetra.android.ui.enrollment;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.FragmentComponent;
import com.ralmetra.android.databinding.FragmentEnrollmentCommunicationBinding;
import com.ralmetra.android.models.Enrollment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

import javax.inject.Inject;

public class EnrollmentCommunicationsFragment extends BaseEnrollmentFragment {

    private static final String KEY_ENROLLMENT = "key_enrollment";

    /**
     * Set through inject, which must run before onCreateView reads it.
     */
    @Inject public EnrollmentCommunicationsViewModel viewModel;
    private FragmentEnrollmentCommunicationBinding binding;
    /**
     * Null while detached or when the host does not implement the interface; bind checks it on
     * every emission.
     */
    private IEnrollmentCommunicationsListener fragmentListener;

    public interface IEnrollmentCommunicationsListener {

        void onCommunicationsSubmit(Enrollment enrollment);
    }

    public static EnrollmentCommunicationsFragment getInstance(Enrollment enrollment) {
        EnrollmentCommunicationsFragment fragment = new EnrollmentCommunicationsFragment();

        Bundle bundle = new Bundle();
        // The enrollment goes through the arguments Bundle as a Serializable, so it lasts when the
        // system recreates the fragment.
        bundle.putSerializable(KEY_ENROLLMENT, enrollment);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public LegacyBaseViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.injectEnrollmentCommunicationsFragment(this);
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = binding.rvPreferences;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new CommunicationPreferenceAdapter());
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState){
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(
                R.layout.fragment_enrollment_communication,
                container,
                false);
        binding = DataBindingUtil.bind(view);
        Toolbar toolbar = view.findViewById(R.id.toolbar);

        // This is step 6 of 6, the last, which is why the progress bar below is set to 100.
        toolbar.setTitle(getString(R.string.communications) + " " +
                getString(R.string.step_progress, 6, 6));


        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.topLinearProgress.setProgress(100);

        ImageView iconImageView = view.findViewById(R.id.toolbar_icon);
        iconImageView.setOnClickListener(v -> {

            // Each tap builds a new dialog, which shows every step as reached and the sixth with
            // the solid icon.
            EnrollmentStepperDialogHandle stepperDialogHandle = EnrollmentStepperDialogFactory.create(requireContext());
            AlertDialog stepperDialog = stepperDialogHandle.getDialog();
            EnrollmentStepperDialogContentView contentView = stepperDialogHandle.getContentView();

            contentView.setRow1TextColor(getResources().getColor(R.color.abyss_blue));
            contentView.setRow2TextColor(getResources().getColor(R.color.abyss_blue));
            contentView.setRow3TextColor(getResources().getColor(R.color.abyss_blue));
            contentView.setRow4TextColor(getResources().getColor(R.color.abyss_blue));
            contentView.setRow5TextColor(getResources().getColor(R.color.abyss_blue));
            contentView.setRow6TextColor(getResources().getColor(R.color.abyss_blue));

            contentView.setRow1ImageResource(R.drawable.stepper_1);
            contentView.setRow2ImageResource(R.drawable.stepper_2);
            contentView.setRow3ImageResource(R.drawable.stepper_3);
            contentView.setRow4ImageResource(R.drawable.stepper_4);
            contentView.setRow5ImageResource(R.drawable.stepper_5);
            contentView.setRow6ImageResource(R.drawable.stepper_6_solid);

            stepperDialog.show();
        });

        initRecyclerView();

        // Read back from the arguments set in getInstance; the view model's setEnrollment also
        // starts loading the preferences.
        Enrollment enrollment = (Enrollment) getArguments()
                .getSerializable(KEY_ENROLLMENT);
        viewModel.setEnrollment(enrollment);
        binding.setViewModel(viewModel);
        // Called after the view model has its enrollment, so doneSubject subscribers act on a
        // loaded page.
        bind();

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Hosts that do not implement the listener leave it null, and submissions are then
        // dropped.
        if (context instanceof IEnrollmentCommunicationsListener) {
            this.fragmentListener = (IEnrollmentCommunicationsListener) context;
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
        subscriptions.add(viewModel.doneSubject
                .subscribe(enrollment -> {
                    // With no listener, the emission is dropped and no analytics event is logged.
                    if (fragmentListener != null) {
                        viewModel.logCommunicationEvent();
                        fragmentListener.onCommunicationsSubmit(enrollment);
                    }
                }));
    }
}
