/*
 * Shows the final enrollment screen: it reads an Enrollment from its arguments, hands it to the
 * injected EnrollmentCompleteViewModel, binds the layout and shows a banner with the user name in
 * bold. The fragment must be created through getInstance, because onCreateView reads the
 * enrollment back from the arguments bundle under KEY_ENROLLMENT. When the view model emits on
 * doneSubject, bind forwards the enrollment to the host activity through
 * IEnrollmentCompleteListener. onAttach captures that listener and onDetach clears it.
 */
package com.ralmetra.android.ui.enrollment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.FragmentComponent;
import com.ralmetra.android.databinding.FragmentEnrollmentCompleteBinding;
import com.ralmetra.android.models.Enrollment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

import javax.inject.Inject;

public class EnrollmentCompleteFragment extends BaseEnrollmentFragment {
    /**
     * Bundle key shared by getInstance, which writes the enrollment, and onCreateView, which reads
     * it back.
     */
    private static final String KEY_ENROLLMENT = "key_enrollment";

    private FragmentEnrollmentCompleteBinding binding;
    /**
     * Holds the host activity when it implements IEnrollmentCompleteListener; otherwise it stays
     * null and completion events are dropped.
     */
    private IEnrollmentCompleteListener fragmentListener;

    /**
     * Filled by EnrollmentCompleteFragment_MembersInjector.injectViewModel, which writes this
     * field directly, so it cannot be final.
     */
    @Inject
    public EnrollmentCompleteViewModel viewModel;

    @Override
    public LegacyBaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectEnrollmentCompleteFragment(this);
    }

    /**
     * Packs the enrollment into the arguments bundle as a Serializable so onCreateView can load
     * it, including when the system re-creates the fragment from its saved arguments.
     */
    public static EnrollmentCompleteFragment getInstance(Enrollment enrollment) {

        EnrollmentCompleteFragment fragment = new EnrollmentCompleteFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_ENROLLMENT, enrollment);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View v = inflater.inflate(R.layout.fragment_enrollment_complete, container, false);

        binding = DataBindingUtil.bind(v);

        // The host must be an AppCompatActivity; the casts below throw ClassCastException
        // otherwise.
        Toolbar toolbar = v.findViewById(R.id.toolbar);
        toolbar.setTitle("Enrollment complete!");
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        Enrollment enrollment = (Enrollment) getArguments().getSerializable(KEY_ENROLLMENT);

        // The view model receives the enrollment before the binding gets the view model, and
        // bind() runs after both steps.
        viewModel.setEnrollment(enrollment);

        binding.setViewModel(viewModel);

        bind();

        updateUsername(enrollment);

        return v;
    }

    /**
     * Builds the banner from the remember_username string with the user name as its format
     * argument, then bolds the name. indexOf locates the name in the formatted text and the
     * StyleSpan covers that many characters: for example, the name "ana" found at index 20 gives a
     * span from 20 to 23. A null name becomes the empty string, so the format call never receives
     * null.
     */
    private void updateUsername(Enrollment enrollment) {
        String userName = "";

        if (enrollment.getData().getWorkflow().getUserName() != null) {
            userName = enrollment.getData().getWorkflow().getUserName();
        }

        String bannerText = getString(R.string.remember_username, userName);

        SpannableStringBuilder str = new SpannableStringBuilder(bannerText);

        int indexOfUserName = bannerText.indexOf(userName);
        str.setSpan(new StyleSpan(Typeface.BOLD), indexOfUserName, indexOfUserName + userName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.bannerText.setText(str);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IEnrollmentCompleteListener) {
            fragmentListener = (IEnrollmentCompleteListener) context;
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

        // Each enrollment the view model emits on doneSubject goes to the host's onCompleteSubmit;
        // the null check drops it when no listener is attached, as after onDetach.
        subscriptions.add(viewModel.doneSubject
                .subscribe(enrollment -> {
                    if (fragmentListener != null) {
                        fragmentListener.onCompleteSubmit(enrollment);
                    }
                }));

    }

    /**
     * Implemented by the host activity to learn that the completion step was submitted.
     */
    public interface IEnrollmentCompleteListener {
        void onCompleteSubmit(Enrollment enrollment);
    }

}
