/*
 * Runs the multi-page enrollment flow in one activity by swapping a fragment in
 * R.id.fragment_container for each page. Each page fragment reports back through its listener
 * interface, and the activity stores the returned Enrollment in the injected EnrollmentManager,
 * advances the manager's page and shows the page number held in the enrollment data. Back presses,
 * whether from the system or the toolbar home button, go through goBack, which steps the manager
 * back a page or, from the first pages, logs out and closes. The completion page also logs out and
 * finishes instead of advancing.
 */
package com.ralmetra.android.ui.enrollment;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentTransaction;

import com.ralmetra.android.R;
import com.ralmetra.android.dagger.components.ActivityComponent;
import com.ralmetra.android.managers.EnrollmentManager;
import com.ralmetra.android.models.Enrollment;
import com.ralmetra.android.ui.base.LegacyBaseActivity;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

import javax.inject.Inject;

public class EnrollmentActivity extends LegacyBaseActivity implements EnrollmentFragment.IEnrollmentLoginListener, EnrollmentAccountFragment.IEnrollmentAccountListener, EnrollmentSecurityFragment.IEnrollmentSecurityListener, EnrollmentPersonalFragment.IEnrollmentPersonalListener, EnrollmentCardFragment.IEnrollmentCardListener, EnrollmentCommunicationsFragment.IEnrollmentCommunicationsListener, EnrollmentCompleteFragment.IEnrollmentCompleteListener {

    @Inject EnrollmentManager enrollmentManager;

    /**
     * Enabled from creation, so every system back press is routed to goBack and steps back through
     * pages instead of closing the activity directly.
     */
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            EnrollmentActivity.this.goBack();
        }
    };

    @Override
    protected void inject(ActivityComponent component) {
        component.injectEnrollmentActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        if (findViewById(R.id.fragment_container) != null) {

            // After recreation the fragment manager has already restored the current page
            // fragment, so adding page 0 again would replace the page the user was on.
            if (savedInstanceState != null) {
                return;
            }

            goToPage(0, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar up arrow takes the same path as the system back button, and the true
            // returned below marks the item as handled.
            case android.R.id.home:
                goBack();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    /**
     * A previous page of -1 or 0 ends enrollment: apiManager, set through the base activity's
     * injector, logs out and the activity finishes. Otherwise the page number is read after
     * goPrevPage, so the fragment shown follows whatever goPrevPage leaves in the enrollment data,
     * and it slides in from the left.
     */
    private void goBack() {

        int prevPage = enrollmentManager.getPrevPage();
        if (prevPage == -1 || prevPage == 0) {
            apiManager.logout();
            finish();
        } else {
            enrollmentManager.goPrevPage();
            goToPage(enrollmentManager.getEnrollment().getData().getPageNumber(), false);
        }
    }

    /**
     * Shows the page currently stored in the enrollment data as a forward move; each listener
     * callback calls this only after goNextPage has updated the manager.
     */
    private void goToPage() {
        goToPage(enrollmentManager.getEnrollment().getData().getPageNumber(), true);
    }

    private void goToPage(int pageNumber, boolean isForward) {

        BaseEnrollmentFragment newFragment = null;

        // Pages 0 through 7 map to fragments, and pages 5 and 6 both show the communications
        // screen; each fragment gets the manager's current Enrollment as its argument.
        switch (pageNumber) {
            case 0:
                newFragment = EnrollmentFragment.getInstance(enrollmentManager.getEnrollment());
                break;
            case 1:
                newFragment = EnrollmentAccountFragment.getInstance(enrollmentManager.getEnrollment());
                break;
            case 2:
                newFragment = EnrollmentSecurityFragment.getInstance(enrollmentManager.getEnrollment());
                break;
            case 3:
                newFragment = EnrollmentPersonalFragment.getInstance(enrollmentManager.getEnrollment());
                break;
            case 4:
                newFragment = EnrollmentCardFragment.getInstance(enrollmentManager.getEnrollment());
                break;
            case 5:
            case 6:
                newFragment = EnrollmentCommunicationsFragment.getInstance(enrollmentManager.getEnrollment());
                break;
            case 7:
                newFragment = EnrollmentCompleteFragment.getInstance(enrollmentManager.getEnrollment());
                break;
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (!isForward) {
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
        } else if (getSupportFragmentManager().getFragments().size() > 0) {
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
        }

        transaction.replace(R.id.fragment_container, newFragment)
                .commit();
    }

    /* ---------------------------------------------------
    IEnrollmentLoginListener
    --------------------------------------------------- */

    @Override
    public void onLoginComplete(Enrollment enrollment) {
        // Stores the enrollment returned by the page before advancing, so the next fragment is
        // built from the updated data; the other submit callbacks below follow the same three
        // steps.
        enrollmentManager.setEnrollment(enrollment);
        enrollmentManager.goNextPage();
        goToPage();
    }

    /* ---------------------------------------------------
    IEnrollmentAccountListener
    --------------------------------------------------- */

    @Override
    public void onAccountSubmit(Enrollment enrollment) {
        enrollmentManager.setEnrollment(enrollment);
        enrollmentManager.goNextPage();
        goToPage();
    }

    /* ---------------------------------------------------
    IEnrollmentSecurityListener
    --------------------------------------------------- */

    @Override
    public void onSecuritySubmit(Enrollment enrollment) {
        enrollmentManager.setEnrollment(enrollment);
        enrollmentManager.goNextPage();
        goToPage();
    }

    /* ---------------------------------------------------
    IEnrollmentPersonalListener
    --------------------------------------------------- */

    @Override
    public void onPersonalSubmit(Enrollment enrollment) {
        enrollmentManager.setEnrollment(enrollment);
        enrollmentManager.goNextPage();
        goToPage();
    }

    /* ---------------------------------------------------
    IEnrollmentCardListener
    --------------------------------------------------- */

    @Override
    public void onCardSubmit(Enrollment enrollment) {
        enrollmentManager.setEnrollment(enrollment);
        enrollmentManager.goNextPage();
        goToPage();
    }

    /* ---------------------------------------------------
    IEnrollmentCommunicationsListener
    --------------------------------------------------- */

    @Override
    public void onCommunicationsSubmit(Enrollment enrollment) {
        enrollmentManager.setEnrollment(enrollment);
        enrollmentManager.goNextPage();
        goToPage();
    }

    /* ---------------------------------------------------
    IEnrollmentCompleteListener
    --------------------------------------------------- */

    @Override
    public void onCompleteSubmit(Enrollment enrollment) {
        // The last page does not advance; the final enrollment is stored, the session is logged
        // out and the flow closes.
        enrollmentManager.setEnrollment(enrollment);
        apiManager.logout();
        finish();
    }

    @Override
    public LegacyBaseViewModel getViewModel() {
        return null;
    }
}
