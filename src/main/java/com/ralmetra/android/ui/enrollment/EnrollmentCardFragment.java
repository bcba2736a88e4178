/*
 * Shows the card step of enrollment and passes the finished Enrollment back to the hosting
 * activity. getInstance stores the Enrollment as a serializable argument; onCreateView reads it
 * back, hands it and the fragment to the injected EnrollmentCardViewModel, binds the layout and
 * subscribes to the view model's doneSubject. When that subject emits, the result goes to the
 * IEnrollmentCardListener captured in onAttach and cleared in onDetach. The fragment also offers a
 * filterable list dialog, an expandable detail panel and a stepper help dialog.
 */
package com.ralmetra.android.ui.enrollment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.FragmentComponent;
import com.ralmetra.android.databinding.FragmentEnrollmentCardBinding;
import com.ralmetra.android.models.Enrollment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

import javax.inject.Inject;

public class EnrollmentCardFragment extends BaseEnrollmentFragment {

    private static final String KEY_ENROLLMENT = "key_enrollment";

    private FragmentEnrollmentCardBinding binding;

    @Inject
    public EnrollmentCardViewModel viewModel;

    @Override
    public LegacyBaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.injectEnrollmentCardFragment(this);
    }

    /**
     * Callback for showSearchableListDialog, receiving the position reported by SearchListAdapter
     * when a row is picked.
     */
    public interface OnItemSelected {
        void onSelected(int position);
    }

    public interface IEnrollmentCardListener {
        void onCardSubmit(Enrollment enrollment);
    }

    private IEnrollmentCardListener fragmentListener;

    public EnrollmentCardFragment() {
    }

    /**
     * Arguments survive fragment recreation, which is why the enrollment travels in the Bundle
     * rather than a field; the Enrollment must be Serializable for putSerializable.
     */
    public static EnrollmentCardFragment getInstance(Enrollment enrollment) {
        EnrollmentCardFragment fragment = new EnrollmentCardFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_ENROLLMENT, enrollment);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_enrollment_card, container, false);

        // Binding the already inflated view lets the fragment keep the plain inflate call while
        // still using data binding; binding is later used by onStart, onStop and onViewCreated.
        binding = DataBindingUtil.bind(view);

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.navigator_card) + " " + getString(R.string.step_progress, 5, 6));

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.topLinearProgress.setProgress(84);

        ImageView tvQuestion = view.findViewById(R.id.toolbar_icon);
        // Opens the stepper help dialog with rows 1 to 5 in the same colour and step images, where
        // only row 5 uses the solid image.
        tvQuestion.setOnClickListener(v -> {

            EnrollmentStepperDialogHandle handle = EnrollmentStepperDialogFactory.create(requireContext());
            AlertDialog dialog = handle.getDialog();

            EnrollmentStepperDialogContentView contentView = handle.getContentView();

            contentView.setRow1TextColor(getResources().getColor(R.color.abyss_blue));
            contentView.setRow2TextColor(getResources().getColor(R.color.abyss_blue));
            contentView.setRow3TextColor(getResources().getColor(R.color.abyss_blue));
            contentView.setRow4TextColor(getResources().getColor(R.color.abyss_blue));
            contentView.setRow5TextColor(getResources().getColor(R.color.abyss_blue));
            contentView.setRow1ImageResource(R.drawable.stepper_1);
            contentView.setRow2ImageResource(R.drawable.stepper_2);
            contentView.setRow3ImageResource(R.drawable.stepper_3);
            contentView.setRow4ImageResource(R.drawable.stepper_4);
            contentView.setRow5ImageResource(R.drawable.stepper_5_solid);

            dialog.show();

        });

        // The view model receives the enrollment before binding so the layout's expressions and
        // bind() see the data on first render.
        Enrollment enrollment = (Enrollment) getArguments().getSerializable(KEY_ENROLLMENT);

        viewModel.setEnrollment(enrollment);
        viewModel.setFragment(this);

        binding.setViewModel(viewModel);

        bind();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Toggles the detail text and swaps the plus and minus icons, using the text's current
        // visibility as the only state.
        binding.cardExpandable.setOnClickListener(v -> {
            if (binding.tvExpandDetail.getVisibility() == View.VISIBLE) {
                binding.tvExpandDetail.setVisibility(View.GONE);
                binding.ivExpandIcon.setImageResource(R.drawable.ic_add_plus);
            } else {
                binding.tvExpandDetail.setVisibility(View.VISIBLE);
                binding.ivExpandIcon.setImageResource(R.drawable.ic_gray_minus);
            }
        });

        String html = getString(R.string.fraud_details_text);

        // Html.fromHtml renders the markup in the string resource, and LinkMovementMethod makes
        // any links in it respond to taps.
        binding.tvFraudDetails.setText(Html.fromHtml(html));
        binding.tvFraudDetails.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        // If the host does not implement the listener, fragmentListener stays null and submitted
        // enrollments are ignored by the null check in bind().
        if (context instanceof IEnrollmentCardListener)
            fragmentListener = (IEnrollmentCardListener) context;
    }

    @Override
    public void onStart() {

        super.onStart();
        // The editor action listener is attached only while started and removed in onStop; the
        // null check there covers a stop after binding was never set.
        binding.etCardNumberVerify.setOnEditorActionListener(nextOnEditorActionListener);
    }

    @Override
    public void onStop() {

        super.onStop();

        if (binding != null)
            binding.etCardNumberVerify.setOnEditorActionListener(null);
    }

    @Override
    public void onDetach() {

        super.onDetach();
        fragmentListener = null;
    }

    @Override
    protected void bind() {

        super.bind();

        // The subscription is kept in the base class's subscriptions container, and each emitted
        // enrollment is forwarded only while a listener is attached.
        subscriptions.add(viewModel.doneSubject.subscribe(enrollment -> {

            if (fragmentListener != null) {
                fragmentListener.onCardSubmit(enrollment);
            }
        }));

    }

    /**
     * Builds a title-less, full-width dialog whose list filters as the user types; picking a row
     * reports its position to onItemSelected and then dismisses the dialog.
     */
    public void showSearchableListDialog(String[] items, OnItemSelected onItemSelected) {

        final Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_searchable_list);

        Window window = dialog.getWindow();
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        EditText searchBox = dialog.findViewById(R.id.searchBox);
        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);

        SearchListAdapter searchListAdapter = new SearchListAdapter(items, position -> {
            onItemSelected.onSelected(position);
            dialog.dismiss();
        });

        recyclerView.setAdapter(searchListAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering runs after every text change with the whole current text, so clearing
                // the box passes an empty string to the adapter.
                searchListAdapter.filter(s.toString());
            }
        });

        dialog.show();
    }
}
