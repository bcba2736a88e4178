/*
 * Runs the dashboard screen: it inflates the layout, puts the view model's transaction adapter
 * into a list, binds the view model to the layout and shows a dialog when the view model's
 * remitter-error flag becomes true. The view model calls back into this fragment through its
 * public methods (transfer icon, card error, passport alert, survey panel), so setFragment in
 * onCreateView has to run before the fetches that onStart triggers. A card saved in
 * onSaveInstanceState is handed back to the view model in onCreate, before any view exists. Time
 * spent on the tab is measured by pairing a start call with a track call, driven by creation and
 * visibility hints.
 */
package com.ralmetra.android.ui.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.CalvovioApplication;
import com.ralmetra.android.dagger.components.FragmentComponent;
import com.ralmetra.android.databinding.FragmentDashboardBinding;
import com.ralmetra.android.models.Card;
import com.ralmetra.android.models.PassportStatus;
import com.ralmetra.android.network.models.UserResponse;
import com.ralmetra.android.ui.base.LegacyBaseFragment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.ui.dialogs.RemitterErrorDialog;
import com.ralmetra.android.ui.home.HomeActivity;
import com.ralmetra.android.ui.transactions.TransactionAdapter;
import com.ralmetra.android.ui.transactions.TransactionItemDecoration;
import com.ralmetra.android.utilities.CalvovioAlerts;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import javax.inject.Inject;

public class DashboardFragment extends LegacyBaseFragment {

    /**
     * Bundle key under which the current card is saved and restored.
     */
    private static final String SAVED_CARD = "card";

    /**
     * onCreate already uses this field, so injection through inject() must be complete by the time
     * super.onCreate returns.
     */
    @Inject
    DashboardViewModel viewModel;

    /**
     * Root of the inflated layout, kept so later view model callbacks can find the survey views;
     * the survey methods check it for null because they may be called when no view exists.
     */
    private View view;
    /**
     * Kept so onDestroyView can unregister it; each onCreateView adds a new callback, so without
     * removal the callbacks from old views would keep firing.
     */
    private Observable.OnPropertyChangedCallback remitterErrorCallback;
    /**
     * Set once the time-spent timer has been started, so hiding the tab only sends an event for a
     * timer that exists.
     */
    private Boolean timeTracking = false;
    /**
     * Stays true until the first onCreateView, which starts the timer itself, so
     * setUserVisibleHint does not start a second one.
     */
    private Boolean onStart = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The bundle exists only on recreation, and the saved card may be null if none had loaded.
        if (savedInstanceState != null && savedInstanceState.getSerializable(SAVED_CARD) != null) {
            viewModel.setCard((Card) savedInstanceState.getSerializable(SAVED_CARD));
        }
    }

    @Override
    public LegacyBaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.injectDashboardFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_dashboard, container, false);

        RecyclerView transactionsRecyclerView = view.findViewById(R.id.dashboard_fragment_recycler_view);

        // Must come before onStart's fetches, since their results call changeTransferIcon,
        // errorFetchingCard and the passport alert on this fragment.
        viewModel.setFragment(this);

        mixpanelStartTimeTrack("Nav_Home_TimeSpent");
        timeTracking = true;
        onStart = false;

        // Set the adapter
        TransactionAdapter adapter = viewModel.getAdapter();
        // The view model owns the adapter and fills it in setCard; here it only receives a
        // context.
        adapter.setContext(getContext());

        transactionsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        transactionsRecyclerView.addItemDecoration(new TransactionItemDecoration(
            transactionsRecyclerView.getContext()));
        transactionsRecyclerView.setAdapter(adapter);

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);


        // Registered before binding so a remitter error raised by a later profile fetch reaches
        // onRemitterError.
        subscribeToModel();

        // Binds the view already inflated above instead of inflating again, so the lookups and the
        // binding share the same views.
        FragmentDashboardBinding binding = DataBindingUtil.bind(view);
        binding.setViewModel(viewModel);

        // With no stored card, neither the survey panel nor the send button listener is set up.
        if (viewModel.sessionManager.getStoredCard() == null) {
            return view;
        }

        // shouldShowSupportSurvey also fills the view model's survey queue, whose first entry
        // showSupportSatisfactionSurvey reads.
        if (viewModel.shouldShowSupportSurvey()) {
            showSupportSatisfactionSurvey();
        }

        Button sendButton = view.findViewById(R.id.send_money_button);
        sendButton.setOnClickListener(v -> sendMoneyButtonClicked());

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Card is Serializable; onCreate reads it back with getSerializable.
        outState.putSerializable(SAVED_CARD, viewModel.getCard());
    }

    /**
     * Example: the first creation starts the timer and clears onStart; hiding the tab then tracks
     * the event, and showing it again starts a new timer.
     */
    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);

        if (visible) {
            if (!onStart) {
                mixpanelStartTimeTrack("Nav_Home_TimeSpent");
            }
        } else if (timeTracking) {
            mixpanelTrack("Nav_Home_TimeSpent");
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Each start refetches all three; the loading indicator stays on until both the card and
        // the profile callbacks have run.
        viewModel.fetchCard();
        viewModel.fetchProfile();
        viewModel.fetchCountries();
    }

    @Override
    public void onDestroyView() {
        // Detaches from the view model's observable before the view goes away, so a later flag
        // change cannot open a dialog for a destroyed view.
        if (remitterErrorCallback != null) {
            viewModel.hasRemitterError.removeOnPropertyChangedCallback(remitterErrorCallback);
            remitterErrorCallback = null;
        }
        super.onDestroyView();
    }

    private void subscribeToModel() {
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                onRemitterError();
            }
        };

        viewModel.hasRemitterError.addOnPropertyChangedCallback(callback);
        remitterErrorCallback = callback;
    }

    /**
     * The callback fires on any change of the flag, including to false, so the value is checked
     * before the application is marked and the dialog shown.
     */
    private void onRemitterError() {
        if (viewModel.hasRemitterError.get()) {
            CalvovioApplication application = ((CalvovioApplication) getActivity().getApplication());
            application.setNeedsDataCorrection(true);
            new RemitterErrorDialog.Builder().build().show(getActivity().getSupportFragmentManager(), "Tag");
        }
    }

    /**
     * Shows the same alert whatever the status; the view model calls it at most once per session
     * flag.
     */
    public void handleInvalidPassportAlert(PassportStatus passportStatus) {
        CalvovioAlerts.showInvalidPassportAlert(getContext());
    }

    public void errorFetchingCard() {
        Toast.makeText(getContext(), "Error fetching card", Toast.LENGTH_LONG).show();
    }

    /**
     * Reveals the container, slides the content up from below and fills it with the first queued
     * survey.
     */
    private void showSupportSatisfactionSurvey() {
        if (view != null) {
            FrameLayout container = view.findViewById(R.id.satisfaction_survey_container);
            container.setVisibility(View.VISIBLE);
            LinearLayout linearLayout = view.findViewById(R.id.satisfaction_survey_content);
            linearLayout.startAnimation(getAnimation(true));

            UserResponse.Notification notification = viewModel.getSupportNotifications().get(0);
            getNewSupportSurvey(notification);
        }
    }

    /**
     * Called by the view model with the next queued survey after one is answered; it only replaces
     * the text.
     */
    public void getNewSupportSurvey(UserResponse.Notification notification) {
        if (view != null) {
            TextView title = view.findViewById(R.id.satisfaction_survey_title);
            title.setText(notification.title);

            TextView message = view.findViewById(R.id.satisfaction_survey_message);
            message.setText(notification.message);
        }
    }

    /**
     * The text has already been swapped by getNewSupportSurvey, so this plays an exit slide and
     * then, on its end, an entry slide to present the next survey.
     */
    public void removeSurveyAnimation() {
        if (view != null) {
            final LinearLayout linearLayout = view.findViewById(R.id.satisfaction_survey_content);
            TranslateAnimation animation = getAnimation(false);

            animation.setAnimationListener(
                new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        linearLayout.startAnimation(getAnimation(true));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                }
            );

            linearLayout.startAnimation(animation);
        }
    }

    /**
     * Slides the content out and, when the slide ends, sets the container to GONE so it takes no
     * layout space.
     */
    public void supportSurveysFinished() {
        if (view != null) {
            final FrameLayout frameLayout = view.findViewById(R.id.satisfaction_survey_container);
            final LinearLayout linearLayout = view.findViewById(R.id.satisfaction_survey_content);
            TranslateAnimation animation = getAnimation(false);

            animation.setAnimationListener(
                new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        frameLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                }
            );

            linearLayout.startAnimation(animation);
        }
    }

    /**
     * The offset is the height of the whole fragment root. For a 1200 px root, entering moves from
     * y 1200 to 0 over 400 ms. It needs a laid-out, non-null view: a height of 0 gives no visible
     * motion.
     */
    public TranslateAnimation getAnimation(Boolean isEntering) {

        TranslateAnimation animate;

        if (isEntering) {
            animate = new TranslateAnimation(0, 0, view.getHeight(), 0);
        } else {
            animate = new TranslateAnimation(0, 0, 0, view.getHeight());
        }


        animate.setDuration(400);

        return animate;
    }

    /**
     * The image belongs to the host activity rather than this fragment's layout, so the host must
     * be a HomeActivity for the cast.
     */
    public void changeTransferIcon(String currencyCode) {
        ImageView imageView = ((HomeActivity) getActivity()).findViewById(R.id.send_money_imageview);
        if (currencyCode.equals("EUR")) {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_send_euro));

        } else if (currencyCode.equals("USD")) {
            return;

        } else {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_send_usd));
        }
    }

    /**
     * Selects the transfer item in the host's bottom navigation; the local variable hides the view
     * field here.
     */
    public void sendMoneyButtonClicked() {
        HomeActivity activity = ((HomeActivity) getActivity());
        if (activity != null) {
            mixpanelTrack("Dashboard_SendMoney");
            BottomNavigationView view = activity.findViewById(R.id.navigation);
            view.setSelectedItemId(R.id.action_transfer);
        }
    }
}
