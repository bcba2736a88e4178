/*
 * Keeps the activity that hosts the result screen so the layout's done action can finish it;
 * setHost must run before doneClicked.
 */
package com.ralmetra.android.ui.transfer.result;

import android.app.Activity;
import android.view.View;

import com.ralmetra.android.ui.base.LegacyBaseViewModel;

public class ResultViewModel extends LegacyBaseViewModel {

    private static final String TAG = ResultViewModel.class.getSimpleName();

    private Activity host;

    public void setHost(Activity activity) {
        host = activity;
    }

    public void doneClicked(View v) {
        host.finish();
    }
}
