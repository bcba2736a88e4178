/*
 * Shows the user's card and the actions available for it, chosen from the card status in
 * MyCardViewModel. onCreateView inflates and binds the layout, keeps the views needed later and
 * picks the card image. onViewCreated then sets visibility, text, icons and click targets for the
 * status; afterwards the lock option may be hidden or made inactive. Other card screens open by
 * replacing the activity's container, with a back stack entry. A fragment result from activation
 * makes onResume show a short alert.
 */
package com.ralmetra.android.ui.settings.myCard;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.FragmentComponent;
import com.ralmetra.android.databinding.FragmentMyCardBinding;
import com.ralmetra.android.ui.base.LegacyBaseFragment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

import javax.inject.Inject;

public class MyCardFragment extends LegacyBaseFragment{

    private static final String FRAGMENT_KEY = "fragment_name";
    @Inject
    public MyCardViewModel viewModel;
    /**
     * Holds the same TextView as changeCardStatusText in onViewCreated, because both look up the
     * same view id, so text and listeners set through either land on one view.
     */
    private TextView lockUnlockNavigation;
    private ImageView lockIcon;
    private View view;
    private Group activateCardGroup;
    /**
     * Set from the cardActivatedKey fragment result and read in onResume; nothing in this class
     * sets it back to false.
     */
    private Boolean shouldShowAlert = false;

    @Override
    public LegacyBaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectMyCardFragment(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with this fragment as lifecycle owner. A result sent while the fragment is on
        // the back stack, for example from the activation screen, arrives when it starts again,
        // which is before onResume reads the flag.
        getParentFragmentManager().setFragmentResultListener("cardActivatedKey", this, (requestKey, bundle) -> {
            // A bundle without bundleKey reads as false, so the alert is not shown.
            boolean value = bundle.getBoolean("bundleKey");
            this.shouldShowAlert = value;
        });
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_card,
                container, false);

        View goBack = view.findViewById((R.id.goBackMyCard));
        goBack.setOnClickListener(v -> requireActivity().onBackPressed());
        this.activateCardGroup = view.findViewById(R.id.cardActivateAlertGroup);
        lockUnlockNavigation = view.findViewById(R.id.changeCardStatusText);
        // Binds the view inflated above instead of inflating through the binding, so the views
        // found here and the binding share one view tree.
        FragmentMyCardBinding binding = DataBindingUtil.bind(view);
        binding.setViewModel(viewModel);
        // Called after the binding has the view model and before onViewCreated reads the card
        // status from it.
        viewModel.onViewCreated(this);
        setupToolbarNoBack(view);
        // Must follow the inflate, since setUserCardImage looks up the image inside the stored
        // view.
        setUserCardImage();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the alert shows each time the flag is true when the fragment
        // resumes.
        if(shouldShowAlert){
            showCardActivationAlert();
        }
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final ImageView arrow = view.findViewById(R.id.changeCardStatusIconArrow);
        this.lockIcon = view.findViewById(R.id.changeCardStatusIcon);
        final ImageView lockedCardIcon = view.findViewById(R.id.lockedCardIcon);
        final View opacityForLockedCard = view.findViewById(R.id.opacityForLockedCard);
        final TextView changeCardStatusText = view.findViewById(R.id.changeCardStatusText);
        final TextView activateCardText = view.findViewById(R.id.activateCardText);
        final TextView defaultInvalidCardWarning = view.findViewById(R.id.default_invalid_card_warning);
        final Group invalidCardWarningGroup = view.findViewById(R.id.invalid_card_warning_support_group);
        final Group changeCardStatusGroup = view.findViewById(R.id.changeCardStatusGroup);
        final Group changePinGroup = view.findViewById(R.id.changePinGroup);
        final Resources resources = requireActivity().getResources();
        // The status is compared with equals, so it must not be null. Only the exact strings
        // lockedByUser, lockedBySupport and unlocked have their own branches.
        String cardStatus = viewModel.getCardStatus();
        activateCardText.setOnClickListener(v -> goToActivateCardFragment());
        // Locked by the user: the warning and locked overlay show, the PIN row hides, and both the
        // unlock row and the warning text open the lock/unlock screen.
        if(cardStatus.equals("lockedByUser")){
            invalidCardWarningGroup.setVisibility(View.VISIBLE);
            lockedCardIcon.setVisibility(View.VISIBLE);
            opacityForLockedCard.setVisibility(View.VISIBLE);
            changeCardStatusGroup.setVisibility(View.VISIBLE);
            changePinGroup.setVisibility(View.GONE);
            lockUnlockNavigation.setText(getString(R.string.unlock_card));
            lockUnlockNavigation.setOnClickListener(v -> goToCardLockUnlockUserFragment());
            defaultInvalidCardWarning.setText(Html.fromHtml(viewModel.getAlertCardMessage()));
            defaultInvalidCardWarning.setOnClickListener(v -> goToCardLockUnlockUserFragment());
            lockIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.unlock_icon_blue, null));
            arrow.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.blue_right_arrow, null));
            changeCardStatusText.setText(getString(R.string.unlock_card));
        }else if(cardStatus.equals("lockedBySupport")){
            changeCardStatusGroup.setVisibility(View.VISIBLE);
            invalidCardWarningGroup.setVisibility(View.VISIBLE);
            lockedCardIcon.setVisibility(View.VISIBLE);
            opacityForLockedCard.setVisibility(View.VISIBLE);
            changePinGroup.setVisibility(View.GONE);
            defaultInvalidCardWarning.setText(Html.fromHtml(viewModel.getAlertCardMessage()));
            defaultInvalidCardWarning.setOnClickListener(v -> navigateToSupport());
            lockIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.unlock_icon_gray, null));
            arrow.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_gray_right_arrow, null));
            changeCardStatusText.setTextColor(resources.getColor(R.color.marengo_grey));
            changeCardStatusText.setText(getString(R.string.unlock_card));
        }else if (cardStatus.equals("unlocked")) {
            if(viewModel.displayChangePin()){
                changePinGroup.setVisibility(View.VISIBLE);
            }else{
                changePinGroup.setVisibility(View.GONE);
            }
            changeCardStatusGroup.setVisibility(View.VISIBLE);
            invalidCardWarningGroup.setVisibility(View.GONE);
            lockedCardIcon.setVisibility(View.GONE);
            opacityForLockedCard.setVisibility(View.GONE);
            lockUnlockNavigation.setOnClickListener(v -> goToCardLockUnlockUserFragment());
            arrow.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.blue_right_arrow, null));
            lockIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.lock_icon_blue, null));
            changeCardStatusText.setText(getString(R.string.lock_card));
            if(!viewModel.getIsActive()){
                invalidCardWarningGroup.setVisibility(View.VISIBLE);
                lockedCardIcon.setVisibility(View.VISIBLE);
                opacityForLockedCard.setVisibility(View.VISIBLE);
                defaultInvalidCardWarning.setText(Html.fromHtml(viewModel.getAlertCardMessage()));
                defaultInvalidCardWarning.setOnClickListener(v -> navigateToSupport());
            }
        }else {
            // Any other status hides the row, and no status text is set, so the later empty-text
            // check keeps it hidden.
            changeCardStatusGroup.setVisibility(View.GONE);
        }
        // This overrides the visibility set in the branches. True hides the row whatever the
        // status; false shows it unless its text is still empty. For example, unlocked with false
        // sets the lock_card text, so the row stays visible.
        if(viewModel.displayLockUnLock()){
            changeCardStatusGroup.setVisibility(View.GONE);
        }
        else{
            changeCardStatusGroup.setVisibility(View.VISIBLE);
            // Hide the option when no status text was set above
            if(changeCardStatusText.getText().toString().isEmpty()){
                changeCardStatusGroup.setVisibility(View.GONE);
            }
        }
        // Runs after every status branch. The row stays as visible as before but becomes inert:
        // its listener is removed and its text and icon are tinted grey.
        if(!viewModel.shouldBeActive()) {
            lockUnlockNavigation.setOnClickListener(null);
            lockUnlockNavigation.setTextColor(getResources().getColor(R.color.shark_grey));
            lockIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.shark_grey), PorterDuff.Mode.SRC_IN);
        }

    }

    /**
     * This method will return a new instance of the MyCardFragment.
     *
     * @return The new instance of the MyCardFragment.
     */
    public static MyCardFragment newInstance() {
        return new MyCardFragment();
    }

    public void showCardActivationAlert(){
        activateCardGroup.setVisibility(View.VISIBLE);
        // The group is hidden again after 3000 ms. The hide is posted on the view itself, so it
        // runs on the main thread.
        activateCardGroup.postDelayed(() -> activateCardGroup.setVisibility(View.GONE), 3000);
    }

    public void setUserCardImage(){
        final ImageView imageView = view.findViewById(R.id.calvovio_card_icon);
        int cardType = viewModel.getCardType();
        Drawable drawable;
        // Card types 1 and 2 each pick their own image; any other value gets the fallback image.
        switch(cardType){
            case 1: //Visa
                drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.bw_visa_card_360x228, null);
                break;
            case 2: //Mastercard
                drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.bw_mastercard_card_360x228, null);
                break;
            default: //All others
                drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.bw_fallback_card_360x228, null);
        }
        imageView.setImageDrawable(drawable);
    }


    private void goToCardLockUnlockUserFragment(){

        // Replacing the container swaps this fragment out. On back, the back stack brings it back
        // with a new view, so onCreateView and onViewCreated read the status again.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        CardLockUnlockUserFragment cardLockUnlockUserFragment = new CardLockUnlockUserFragment();
        fragmentTransaction.addToBackStack("CardLockUnlockUserFragment");
        fragmentTransaction.replace(R.id.fragment_container, cardLockUnlockUserFragment);
        fragmentTransaction.commit();
    }

    private void goToActivateCardFragment(){

        // Same container replace and back stack pattern as the lock/unlock screen; returning with
        // a result sets the alert flag for onResume.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        CardActivationFragment cardActivationFragment = new CardActivationFragment();
        fragmentTransaction.addToBackStack("CardActivationFragment");
        fragmentTransaction.replace(R.id.fragment_container, cardActivationFragment);
        fragmentTransaction.commit();
    }

    public void navigateToSupport(){
        // Starts a new MyCardActivity rather than changing fragments here. That activity checks
        // only whether extras are present, so it opens LockedBySupportFragment.
        Intent intent = new Intent(requireContext(), MyCardActivity.class);
        intent.putExtra(FRAGMENT_KEY, "support");
        requireActivity().startActivity(intent);
    }
}
