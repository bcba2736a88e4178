/*
 * Shows a grid of support categories and starts a support conversation when a category is tapped.
 * onCreateView binds the injected view model, registers this fragment with it, and builds one grid
 * cell per category from the host activity's SupportInfo. The view model then calls
 * transitionToChat on success, which swaps in SupportChatFragment, or unableToCreateTicket on
 * failure, which shows a dialog. The host must be a LegacySupportActivity, because it is cast
 * without a check both here and in transitionToChat.
 */
package com.ralmetra.android.ui.support;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.FragmentComponent;
import com.ralmetra.android.databinding.FragmentLegacySupportCreateTicketBinding;
import com.ralmetra.android.models.SupportCategoryObject;
import com.ralmetra.android.models.SupportInfo;
import com.ralmetra.android.network.models.StartSupportConversationResult;
import com.ralmetra.android.ui.base.LegacyBaseFragment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.utilities.SupportCategoryAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class LegacyCreateSupportTicketFragment extends LegacyBaseFragment {

    @Inject
    public LegacyCreateSupportTicketViewModel viewModel;

    public LegacyCreateSupportTicketFragment() {

    }

    /**
     * Takes no arguments, because the category data comes from the host activity rather than from
     * a Bundle.
     */
    public static LegacyCreateSupportTicketFragment newInstance() {
        LegacyCreateSupportTicketFragment fragment = new LegacyCreateSupportTicketFragment();

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_legacy_support_create_ticket, container, false);

        FragmentLegacySupportCreateTicketBinding binding = DataBindingUtil.bind(v);
        // requireNonNull turns a null binding into an immediate NullPointerException at this line.
        Objects.requireNonNull(binding).setViewModel(viewModel);
        viewModel.onViewCreated(this);
        // The view model keeps this reference so it can call transitionToChat and
        // unableToCreateTicket later; this fragment never clears it.
        viewModel.setFragment(this);

        GridView gridView = (GridView) v.findViewById(R.id.support_category_gridview);
        List<SupportCategoryObject> array = new ArrayList<>();
        // The cast throws ClassCastException if any other activity hosts this fragment.
        LegacySupportActivity activity = (LegacySupportActivity) requireActivity();
        activity.setTitle(getString(R.string.select_a_category_title));
        SupportInfo supportInfo = activity.getSupportInfoObject();
        // Without SupportInfo the list stays empty and the grid shows no cells.
        if (supportInfo != null) {
            for (SupportInfo.Category category : supportInfo.getCategories()) {
                array.add(new SupportCategoryObject(viewModel.getCategoryImage(category.getCategoryId(), getResources(), getContext()), category.getName(), category.getCategoryId()));
            }
        }
        SupportCategoryObject[] supportCategoryObjects = new SupportCategoryObject[array.size()];
        supportCategoryObjects = array.toArray(supportCategoryObjects);
        SupportCategoryAdapter adapter = new SupportCategoryAdapter(getContext(), supportCategoryObjects);
        gridView.setAdapter(adapter);

        // This copy is kept because the listener needs a final variable. Grid positions match
        // array indices, so tapping the third cell sends the third category's id.
        final SupportCategoryObject[] finalSupportCategoryObjects = supportCategoryObjects;
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                viewModel.categorySelected(finalSupportCategoryObjects[i].categoryId);
            }
        });

        setupToolbar(v);

        return v;
    }

    /**
     * The view model calls this only while the fragment is added, so getContext refers to an
     * attached context. The OK button's listener is empty and only closes the dialog.
     */
    public void unableToCreateTicket() {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.setTitle("Connection Issue");
        alertDialog.setMessage("There was a connection issue. We are unable to create a ticket at this time. Please try again.");
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK",
                (dialog, which) -> {});
        alertDialog.show();
    }

    public void transitionToChat(StartSupportConversationResult response) {
        // Does nothing if the fragment has already detached, because hiding the keyboard and
        // reading the requester id both need the activity.
        if (getActivity() != null) {
            View view = getActivity().getCurrentFocus();
            if(view != null) {
                // Hides the soft keyboard from whichever view has focus before the chat screen
                // replaces this one.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            SupportChatFragment supportChatFragment = SupportChatFragment.newInstance(response.getConversation(), response.isActiveConversation(), ((LegacySupportActivity) requireActivity()).getRequesterId());
            FragmentTransaction ft = getParentFragmentManager().beginTransaction();
            ft.replace(R.id.fragment_container, supportChatFragment);
            // The transaction stays off the back stack, so going back from the chat does not
            // return to category selection.
            ft.disallowAddToBackStack();
            ft.commit();
        }
    }

    @Override
    public LegacyBaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.injectCreateSupportTicketFragment(this);
    }
}
