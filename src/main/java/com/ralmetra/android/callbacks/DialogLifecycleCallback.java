/*
 * Callback handed a DialogFragment once it has been created.
 */
package com.ralmetra.android.callbacks;

import androidx.fragment.app.DialogFragment;

public interface DialogLifecycleCallback {

  String TAG = "DialogLifecycleCallback";

  void dialogWasCreated(DialogFragment dialogFragment);
}
