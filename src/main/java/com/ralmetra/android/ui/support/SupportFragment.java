/*
 * Shows the support form by inflating its layout, binding it to the injected SupportViewModel, and
 * installing the layout's toolbar as the activity's action bar with an up arrow. It listens to two
 * streams from the view model. A date-of-birth request opens a date picker, and the picked date is
 * written back through setDob. A finished request replaces this fragment with
 * SupportConfirmationFragment. The streams are subscribed before the view model's onViewCreated
 * runs, and they are released again in onDestroyView.
 */
package com.ralmetra.android.ui.support;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.FragmentComponent;
import com.ralmetra.android.databinding.FragmentSupportBinding;
import com.ralmetra.android.ui.base.LegacyBaseFragment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

import java.util.Calendar;

import javax.inject.Inject;

public class SupportFragment extends LegacyBaseFragment {

    public static String TAG = "SupportFragment";

    @Inject public SupportViewModel viewModel;

    @Override
    protected void inject(@NonNull FragmentComponent component) { component.injectSupportFragment(this); }

    @NonNull
    @Override
    public LegacyBaseViewModel getViewModel() {
        return viewModel;
    }

    public static SupportFragment newInstance() {
        return new SupportFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // view itself.
        View rootView = inflater.inflate(R.layout.fragment_support, container, false);
        FragmentSupportBinding binding = DataBindingUtil.bind(rootView);
        //noinspection ConstantConditions
        binding.setViewModel(viewModel);

        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        //noinspection ConstantConditions
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow goes through the activity's back handling, so it behaves the same as the
        // system back button.
        toolbar.setNavigationOnClickListener(backView -> getActivity().onBackPressed());

        // bind runs before onViewCreated so the subjects already have listeners when the view
        // model starts; a PublishSubject reaches only the subscribers present at the moment it
        // emits.
        bind();
        viewModel.onViewCreated(this);

        return rootView;
    }

    private void bind() {
        subscriptions.add(viewModel.dobSubject.subscribe(ignoreMe -> {
            Calendar c = Calendar.getInstance();
            DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // monthOfYear is zero-based, hence the +1. For example, month 0 and day 7 give
                    // "01/07/" followed by the year, which %s prints unpadded.
                    viewModel.setDob(String.format("%02d/%02d/%s", monthOfYear + 1, dayOfMonth, year));
                }
            };
            // The picker always opens at today's date, not at a date of birth chosen earlier.
            int year =  c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day =  c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog dialog = new DatePickerDialog(getContext(), onDateSetListener, year, month, day);
            dialog.show();
        }));

        subscriptions.add(viewModel.doneSubject.subscribe(supportRequestResponse -> {
            FragmentManager fragmentManager = getParentFragmentManager();
            Fragment supportConfirmationFragment = SupportConfirmationFragment.newInstance(supportRequestResponse.getActiveTicketInCategory());
            // replace is used without addToBackStack, so pressing back on the confirmation screen
            // does not return to this form.
            fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
                .replace(R.id.fragment_container, supportConfirmationFragment)
                .commit();
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the handlers that bind added, so they stop firing once the view is gone and a
        // recreated view gets only one set.
        subscriptions.clear();
    }
}
