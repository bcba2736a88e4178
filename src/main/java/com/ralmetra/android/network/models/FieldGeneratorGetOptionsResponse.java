/*
 * Serializable wrapper around the CalvovioField.Option array from the "options" key; Gson or the
 * constructor can fill it, and getOptions returns that same array.
 */
package com.ralmetra.android.network.models;

import com.ralmetra.android.models.CalvovioField;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FieldGeneratorGetOptionsResponse implements Serializable {
    @SerializedName("options")
    private CalvovioField.Option[] options;

    public CalvovioField.Option[] getOptions() {
        return options;
    }

    public FieldGeneratorGetOptionsResponse(CalvovioField.Option[] options) {
        this.options = options;
    }
}
