/*
 * Gson model whose "docs" array is exposed through getWageStatements as WageStatement entries.
 */
package com.ralmetra.android.network.models;

import com.ralmetra.android.models.WageStatement;
import com.google.gson.annotations.SerializedName;

public class WageStatementsResponse {
    @SerializedName("docs")
    private WageStatement[] wageStatements;

    public WageStatement[] getWageStatements() {
        return wageStatements;
    }
}
