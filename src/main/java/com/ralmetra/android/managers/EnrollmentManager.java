/*
 * Tracks a single Enrollment and moves its page cursor, three numbers kept in its data: previous,
 * current and next page. The navigation methods shift all three together, and page 5 is passed
 * over in both directions.
 */
package com.ralmetra.android.managers;

import com.ralmetra.android.models.Enrollment;

public class EnrollmentManager {

    // Objects
    private Enrollment enrollment;

    public EnrollmentManager() {
        resetInstance();
    }

    public Enrollment getEnrollment() {
        return this.enrollment;
    }

    public void setEnrollment(Enrollment e) {
        this.enrollment = e;
    }

    /**
     * Steps back: the current page becomes next, previous becomes current, and previous drops by
     * one, turning 5 into 4; e.g. previous/current/next of 6/7/8 becomes 4/6/7. Reaching page 0
     * replaces the whole Enrollment with a new one.
     */
    public void goPrevPage() {
        enrollment.getData().setNextPage(enrollment.getData().getPageNumber());
        enrollment.getData().setPageNumber(enrollment.getData().getPreviousPage());
        enrollment.getData().setPreviousPage(enrollment.getData().getPreviousPage() - 1);

        if (enrollment.getData().getPreviousPage() == 5) { // Page 5 is skipped when navigating
            enrollment.getData().setPreviousPage(4);
        }

        if (enrollment.getData().getPageNumber() == 0) {
            resetInstance();
        }
    }


    /**
     * Steps forward the same way; e.g. 2/3/4 becomes 3/4/5, and the next page of 5 is then bumped
     * to 6.
     */
    public void goNextPage() {
        enrollment.getData().setPreviousPage(enrollment.getData().getPageNumber());
        enrollment.getData().setPageNumber(enrollment.getData().getNextPage());
        enrollment.getData().setNextPage(enrollment.getData().getNextPage() + 1);

        if (enrollment.getData().getNextPage() == 5) { // Page 5 is skipped when navigating
            enrollment.getData().setNextPage(6);
        }
    }

    public void resetInstance() {
        this.enrollment = new Enrollment();
    }

    public int getCurrentPage() {
        return this.enrollment.getData().getPageNumber();
    }

    public int getNextPage() {
        return this.enrollment.getData().getNextPage();
    }

    public int getPrevPage() {
        return this.enrollment.getData().getPreviousPage();
    }
}
