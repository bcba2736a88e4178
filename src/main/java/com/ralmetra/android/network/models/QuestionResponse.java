/*
 * Gson model holding the single "question" string of a reply.
 */
package com.ralmetra.android.network.models;

import com.google.gson.annotations.SerializedName;

public class QuestionResponse {
    @SerializedName("question")
    public String question;
}
