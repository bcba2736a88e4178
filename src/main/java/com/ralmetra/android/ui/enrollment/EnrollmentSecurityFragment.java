/*
 * Runs one enrollment step: the user chooses security questions from three spinners, uses an image
 * grid and picks a date answer, then the finished Enrollment goes back to the host activity. The
 * Enrollment arrives in the arguments bundle, and onCreate passes it to the injected view model.
 * onCreateView inflates and binds the layout and sets up the toolbar, progress bar, stepper dialog
 * icon and image grid. It then gives the view model this fragment and the binding, and subscribes
 * to the view model's done stream. Each Enrollment emitted on that stream goes to the attached
 * IEnrollmentSecurityListener, if there is one.
 */
package com.ralmetra.android.ui.enrollment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.FragmentComponent;
import com.ralmetra.android.databinding.FragmentEnrollmentSecurityBinding;
import com.ralmetra.android.models.Enrollment;
import com.ralmetra.android.models.SecurityQuestion;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.ui.base.decoration.GridSpacingItemDecoration;
import com.ralmetra.android.ui.core.widget.field.SpinnerInputField;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import org.threeten.bp.LocalDate;

public class EnrollmentSecurityFragment extends BaseEnrollmentFragment implements DatePickerDialog.OnDateSetListener {


	/**
	 * Kept so setupQuestionDropdowns can look up the spinners; it is null until onCreateView has
	 * run.
	 */
	private View view;
	/**
	 * Set only when the host context implements the interface; while it is null, done events are
	 * dropped.
	 */
	private IEnrollmentSecurityListener fragmentListener;
	private static final String KEY_ENROLLMENT = "key_enrollment";
	private FragmentEnrollmentSecurityBinding binding;

    @Inject
    public EnrollmentSecurityViewModel viewModel;

    @Override
    public LegacyBaseViewModel getViewModel() {
        return viewModel;
    }

	@Override
    protected void inject(FragmentComponent fragmentComponent) {
	    fragmentComponent.injectEnrollmentSecurityFragment(this);
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment EnrollmentSecurityFragment.
     */
    public static EnrollmentSecurityFragment getInstance(Enrollment enrollment) {
        EnrollmentSecurityFragment fragment = new EnrollmentSecurityFragment();
        Bundle args = new Bundle();
        // Storing the enrollment in the arguments lets onCreate read it back, including when the
        // system recreates the fragment.
        args.putSerializable(KEY_ENROLLMENT, enrollment);
        fragment.setArguments(args);
        return fragment;
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = binding.rvImages;
        final int space = getResources().getDimensionPixelSize(R.dimen.margin_default);
        // The decoration below is given the same column count of four, so the spacing matches the
        // grid.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, space, true, 0));
        recyclerView.setAdapter(new SecurityImageAdapter());
    }


    @Override
	public void onCreate( Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
        // Runs before onCreateView, so the view model already holds the enrollment when it is
        // bound to the layout.
        Enrollment enrollment = (Enrollment)getArguments().getSerializable(KEY_ENROLLMENT);
	    viewModel.setEnrollment(enrollment);

	}

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            final ViewGroup container,
            Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.fragment_enrollment_security, container, false);

        binding = DataBindingUtil.bind(view);
        // The listener is a Kotlin function type, so the lambda must return Unit.INSTANCE.
        binding.containerError.setRetryOnClickListener(retryView -> {
            viewModel.onRetryDataLoad();
            return Unit.INSTANCE;
        });

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.security_title) + " "
                + getString(R.string.step_progress, 3, 6));
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.topLinearProgress.setProgress(51);
        // The dialog draws rows one to three in the same color, and only row three uses the solid
        // image.
        view.<ImageView>findViewById(R.id.toolbar_icon).setOnClickListener(v -> {

            EnrollmentStepperDialogHandle enrollmentStepperDialogHandle = EnrollmentStepperDialogFactory.create(requireContext());
            AlertDialog alertDialog = enrollmentStepperDialogHandle.getDialog();

            EnrollmentStepperDialogContentView contentView = enrollmentStepperDialogHandle.getContentView();
            contentView.setRow1TextColor(getResources().getColor(R.color.abyss_blue));
            contentView.setRow2TextColor(getResources().getColor(R.color.abyss_blue));
            contentView.setRow3TextColor(getResources().getColor(R.color.abyss_blue));
            contentView.setRow1ImageResource(R.drawable.stepper_1);
            contentView.setRow2ImageResource(R.drawable.stepper_2);
            contentView.setRow3ImageResource(R.drawable.stepper_3_solid);

            alertDialog.show();
        });
        initRecyclerView();
        // The view model gets its fragment reference before the binding and the done subscription
        // are set up.
        viewModel.setFragment(this);
        binding.setViewModel(viewModel);
        bind();
        return view;
    }

	/**
	 * Keeps list order, so index i here becomes adapter position i + 1 once the placeholder row is
	 * added in front.
	 */
	private List<String> getQuestionsText(List<SecurityQuestion> questions) {

        List<String> json= new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            json.add(questions.get(i).question);
        }
        return json;

	}
    /***
     * Fills the three security question spinners with the question texts
     * of the corresponding lists from the view model.
     *
     */
    public void setupQuestionDropdowns() {

        ((SpinnerInputField) view.findViewById(R.id.security_question_spinner_1)).setAdapter(
        		new QuestionsAdapter(
        				getContext(),
				        getQuestionsText(viewModel.getQuestionsList1())
		        )
        );

	    ((SpinnerInputField) view.findViewById(R.id.security_question_spinner_2)).setAdapter(
	    		new QuestionsAdapter(
	    				getContext(),
					    getQuestionsText(viewModel.getQuestionsList2())
			    )
	    );

	    ((SpinnerInputField) view.findViewById(R.id.security_question_spinner_3)).setAdapter(
	    		new QuestionsAdapter(
	    				getContext(),
					    getQuestionsText(viewModel.getQuestionsList3())
			    )
	    );
    }

    /**
     * If the context does not implement the listener, the field stays null and submissions reach
     * nobody.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IEnrollmentSecurityListener) {
            fragmentListener = (IEnrollmentSecurityListener)context;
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

		// The subscription goes into the base class's subscriptions, added after super.bind(). The
		// null check covers emissions that arrive after onDetach has cleared the listener.
		subscriptions.add(viewModel.doneSubject.subscribe(enrollment -> {
			if (fragmentListener != null) {
				fragmentListener.onSecuritySubmit(enrollment);
			}

		}));
	}

	public interface IEnrollmentSecurityListener {
		public abstract void onSecuritySubmit(Enrollment enrollment);
	}

	/**
	 * Adapter for one question spinner: position 0 is the placeholder text, and position n shows
	 * question n - 1.
	 */
	private class QuestionsAdapter extends BaseAdapter {

		private final List<String> questions;
		private final LayoutInflater layoutInflater;
		private final String textSelectItem;

		public QuestionsAdapter(Context context, List<String> questions) {
			this.questions = questions;
			layoutInflater = LayoutInflater.from(context);
			textSelectItem = context.getString(R.string.select_ellipsized);
		}

		@Override
		public int getCount() {
			return questions.size() + 1; // questions + leading placeholder item
		}

		@Override
		public String getItem(int position) {

			// Position 0 always returns the placeholder, even when the list is empty.
			if (position == 0) {
				return textSelectItem;
			}

			String ques = questionAtPosition(position);
			// throwForInvalidPosition is declared to return String, so it can sit in the ternary.
			// For the list ["A", "B"], getItem(2) gives "B", while getItem(3) gives null from
			// questionAtPosition and throws. A null question text also ends in the exception.
			return ques != null ? ques : throwForInvalidPosition();
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// Reuses convertView when there is one. The root of view_spinner_item must be a
			// TextView for both casts to work.
			TextView tv = (TextView)convertView;
			if (tv == null) {
				tv = (TextView)layoutInflater.inflate(R.layout.view_spinner_item, parent, false);
			}

			tv.setText(getItem(position));
			// Turning off single-line mode lets long questions wrap instead of being cut off.
			tv.setSingleLine(false);
			return tv;
		}


  		/**
		 * Returns selected question in list.
		 *
		 * @param pos        The position of the selected question, starting from 1.
		 *
		 * @return The selected question or <code>null</code> if selected nothing.
		 */
		public String questionAtPosition(int pos) {

			if ((questions == null) || (questions.size() <= 0)) { // empty list
				return null;
			}

			if ((pos <= 0) || (pos > questions.size())) { // placeholder item selected or invalid position
				return null;
			}

			return questions.get(pos - 1);
		}

		private String throwForInvalidPosition() {
			throw new IllegalArgumentException("The given position is invalid.");
		}

	}

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
    	// Passes the picked date to the view model as the third answer.
    	viewModel.setAnswer3(LocalDate.of(year, month + 1, day)); // LocalDate starts january = 1 and calendar starts 0 for january.
    }
}
