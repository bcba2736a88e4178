/*
 * Adapts one CommunicationPreference for data binding. The getters read through to the model on
 * every call, and setChecked writes through but notifies the binding only when the value actually
 * changes.
 */
package com.ralmetra.android.ui.enrollment;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ralmetra.android.BR;
import com.ralmetra.android.models.CommunicationPreference;

/**
 * Row model of one communication preference: shows its label and text, and writes the check box
 * state straight back to the preference, so the enrolment keeps what the user chose.
 */
public class CommunicationPreferenceViewModel extends BaseObservable {

    private final CommunicationPreference preference;

    public CommunicationPreferenceViewModel(CommunicationPreference preference) {
        this.preference = preference;
    }

    @Bindable
    public String getLabel() {
        return preference.getLabel();
    }

    @Bindable
    public String getText() {
        return preference.getText();
    }

    @Bindable
    public boolean getChecked() {
        return preference.getChecked();
    }

    /**
     * Skipping an unchanged value avoids a redundant notifyPropertyChanged, which under two-way
     * binding would push the same value back into the check box.
     */
    public void setChecked(boolean checked) {
        if (preference.getChecked() != checked) {
            preference.setChecked(checked);
            notifyPropertyChanged(BR.checked);
        }
    }
}
