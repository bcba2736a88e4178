/*
 * Built on am with a fragment. Its Code() puts the activity's aj into container aK under tag
 * "Results", adds the transaction to the back stack as "zoom", and commits even after state is
 * saved.
 */
package com.jalvolia.sdk;

import android.app.Fragment;

final class JalvoLiaSessionActivityImpl$7 extends am {
    private JalvoLiaSessionActivityImpl activity;

    JalvoLiaSessionActivityImpl$7(JalvoLiaSessionActivityImpl activity, Fragment fragment) {
        super(fragment);
        this.activity = activity;
    }

    public void Code() {
        this.activity.getFragmentManager().beginTransaction().replace(this.activity.aK, this.activity.aj, "Results").addToBackStack("zoom").commitAllowingStateLoss();
    }
}
