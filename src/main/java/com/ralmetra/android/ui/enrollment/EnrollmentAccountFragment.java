/*
 * Shows the account-creation step of enrollment and connects its layout to the injected view
 * model. onCreateView reads the Enrollment from the fragment arguments and gives it to the view
 * model before binding the layout. It then sets up the toolbar, the stepper dialog and the fonts,
 * and finally calls bind(). bind() subscribes to three subjects on the view model. A finished
 * submission goes to the host's listener, a disclosures tap opens a list dialog, and an e-sign tap
 * opens the document viewer. onAttach and onDetach set and clear the listener, so a submission
 * that arrives while the fragment is detached is dropped.
 */
package com.ralmetra.android.ui.enrollment;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.FragmentComponent;
import com.ralmetra.android.databinding.FragmentEnrollmentAccountBinding;
import com.ralmetra.android.models.Enrollment;
import com.ralmetra.android.navigator.app.ActivityExtKt;
import com.ralmetra.android.navigator.app.environment.Environment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

public class EnrollmentAccountFragment extends BaseEnrollmentFragment {

    /**
     * Stores the enrollment as a Serializable argument rather than a field, because the framework
     * keeps fragment arguments when it recreates the fragment.
     */
    public static EnrollmentAccountFragment getInstance(Enrollment enrollment) {
        EnrollmentAccountFragment fragment = new EnrollmentAccountFragment();
        Bundle b = new Bundle();
        b.putSerializable(KEY_ENROLLMENT, enrollment);
        fragment.setArguments(b);
        return fragment;
    }
    /**
     * Key used both to write the argument in getInstance and to read it in onCreateView.
     */
    private static final String KEY_ENROLLMENT = "key_enrollment";
    @Inject
    Environment environment;

    @Inject
    public EnrollmentAccountViewModel viewModel;
   /**
    * Holds the host context only when that context implements the listener interface. It stays
    * null otherwise, and submissions are then ignored.
    */
   private IEnrollmentAccountListener fragmentListener;

    @Override
    public LegacyBaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.injectEnrollmentAccountFragment(this);
    }


    /**
     * Callback the host implements to receive the enrollment after the username and password are
     * saved.
     */
    public interface IEnrollmentAccountListener {
        void onAccountSubmit(Enrollment enrollmentInfo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_enrollment_account, container, false);

        // Binds the view that was just inflated instead of inflating the layout a second time.
        FragmentEnrollmentAccountBinding binding = DataBindingUtil.bind(v);

        // The enrollment must reach the view model before setViewModel. The bound getters read
        // through it, and setEnrollment also starts the remote fetch of documents and password
        // rules.
        Enrollment enrollment = (Enrollment)getArguments().getSerializable(KEY_ENROLLMENT);
        viewModel.setEnrollment(enrollment);
        binding.setViewModel(viewModel);

        Toolbar toolbar =  v.findViewById(R.id.toolbar);
        // The step title and the step_progress text, formatted with 2 and 6, are joined with a
        // single space.
        toolbar.setTitle(getString(R.string.create_account_title) + " "+ getString(R.string.step_progress, 2, 6));
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.topLinearProgress.setProgress(34);
        ImageView toolbarIcon =  v.findViewById(R.id.toolbar_icon);
        // The toolbar icon builds a new stepper dialog on each tap. Rows 1 and 2 get the same text
        // color, and row 2 uses the solid image.
        toolbarIcon.setOnClickListener(v12 -> {
            EnrollmentStepperDialogHandle handler = EnrollmentStepperDialogFactory.create(requireContext());

            AlertDialog dialog = handler.getDialog();
            EnrollmentStepperDialogContentView contentView = handler.getContentView();
            contentView.setRow1TextColor(getResources().getColor(R.color.abyss_blue));
            contentView.setRow2TextColor(getResources().getColor(R.color.abyss_blue));

            contentView.setRow1ImageResource(R.drawable.stepper_1);
            contentView.setRow2ImageResource(R.drawable.stepper_2_solid);

            dialog.show();
        });

        // The font is set in code on both password input layouts.
        Typeface muli = ResourcesCompat.getFont(requireContext(), R.font.muli_normal);
        TextInputLayout tilPassConfirm =  v.findViewById(R.id.til_password_confirm);
        tilPassConfirm.setTypeface(muli);
        TextInputLayout tilPass =  v.findViewById(R.id.til_password);
        tilPass.setTypeface(muli);

        // Without LinkMovementMethod, the clickable spans that the view model builds for these
        // texts would not receive taps.
        binding.linkTextDisclosures.setMovementMethod(LinkMovementMethod.getInstance());
        binding.linkTextEsign.setMovementMethod(LinkMovementMethod.getInstance());

        // Subscriptions are made only after the view model has its enrollment and is bound.
        bind();
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IEnrollmentAccountListener) {
            fragmentListener = (IEnrollmentAccountListener) context;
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

        // The view model emits the enrollment after a successful save. The null check covers
        // emissions that arrive after onDetach.
        subscriptions.add(viewModel.doneSubject.subscribe(enrollInfo -> {
            if (fragmentListener != null) {
                fragmentListener.onAccountSubmit(enrollInfo);
            }
        }));

        // Each tap on the disclosures link opens a new list dialog built from the emitted
        // documents. Picking a row opens that document with the injected environment.
        subscriptions.add(viewModel.disclosuresClickSubject.subscribe(disclosures -> {
            SupportingDocAdapter adapter = new SupportingDocAdapter();
            adapter.setOnItemSelectedListener((index, doc) -> {
                ActivityExtKt.startActivityToViewSupportingDoc(
                        requireActivity(),
                        environment,
                        doc
                );
            });
            adapter.setData(disclosures);

            new MaterialDialog.Builder(getContext())
                    .title(R.string.disclosures_dialog_title)
                    .adapter(adapter, null)
                    .build()
                    .show();
        }));

        // An e-sign tap goes straight to the document viewer, with no dialog.
        subscriptions.add(viewModel.eSignClickSubject.subscribe(doc -> {
            ActivityExtKt.startActivityToViewSupportingDoc(
                    requireActivity(),
                    environment,
                    doc
            );
        }));
    }
}
