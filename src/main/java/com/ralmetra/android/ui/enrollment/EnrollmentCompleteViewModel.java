/*
 * View model for the completion screen: submit runs the base submission and then emits the current
 * enrollment on doneSubject, which EnrollmentCompleteFragment forwards to its host, while
 * isPhysicalCard negates the enrollment data's in-app card flag.
 */
package com.ralmetra.android.ui.enrollment;

import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.managers.SessionManager;

public class EnrollmentCompleteViewModel extends BaseEnrollmentViewModel {

    public EnrollmentCompleteViewModel(SessionManager sessionManager, FirebaseAnalyticsUtil firebaseAnalyticsUtil) {
        super(sessionManager, firebaseAnalyticsUtil);
    }

    @Override
    protected void submit() {
        super.submit();

        doneSubject.onNext(enrollment);
    }

    public Boolean isPhysicalCard() {
        return !enrollment.getData().getHasInAppCard();
    }

}
