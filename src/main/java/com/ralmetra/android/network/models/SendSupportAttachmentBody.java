/*
 * Pairs a java.io.File, mapped to the "files" key, with the id of the last fetched message; the
 * constructor sets both.
 */
package com.ralmetra.android.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.File;

public class SendSupportAttachmentBody {
    @SerializedName("files")
    public File file;
    @SerializedName("lastFetchedMessageId")
    public String lastFetchedMessageId;

    public SendSupportAttachmentBody(final File file, final String lastFetchedMessageId) {
        this.file = file;
        this.lastFetchedMessageId = lastFetchedMessageId;
    }
}
