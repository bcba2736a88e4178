/*
 * Backs one document row: it gives the document name to the title binding and, on click, opens the
 * document's file through an app chooser.
 */
package com.ralmetra.android.ui.settings.document;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralmetra.android.models.Document;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

/**
 * View model for a document item.
 */
public class DocumentViewModel extends LegacyBaseViewModel {

    private static String DOCUMENT_BASE_URL = "https://www.portal.example/Administration/GetFile/";
    private String type = "text/html";
    private Document document;


    public DocumentViewModel(Document document) {
        this.document = document;
    }

    /**
     * Get the document name.
     */
    public String getTitle() {
        return document.getName();
    }

    /**
     * Make an intent to present the document when clicked.
     */
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The address is the base path with the document's URL id appended unchanged; for example,
        // id "123" becomes the base path followed by "123".
        intent.setDataAndType(Uri.parse(DOCUMENT_BASE_URL.concat(document.getUrlId())), type);
        Intent openInIntent = Intent.createChooser(intent, "Open PDF with:");
        // NEW_TASK lets startActivity succeed even when the view's context is not an Activity.
        openInIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.getContext().startActivity(openInIntent);

    }
}
