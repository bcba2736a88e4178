/*
 * Downloads one image URL on a background thread, decodes it into a Bitmap, then updates views on
 * the main thread. On success the progress bar is hidden and the image shown; on any failure the
 * bar is hidden and the optional backup text revealed. Downloads go through one lazily built
 * OkHttp client with a disk cache, traced through Firebase Performance. Views are held through
 * weak references, and a view that has been collected is skipped. Network and parsing exceptions
 * are logged to Crashlytics and end as a null bitmap.
 */
package com.ralmetra.android.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ImageDownloaderUtil extends AsyncTask<String, Void, Bitmap> {

    /**
     * Loading/Error Viewing Classes
     */
    private final WeakReference<ImageView> imageViewReference;
    /**
     * Null when the three-argument constructor is used; displayBackupText checks for that.
     */
    private final WeakReference<TextView> backupTextReference;
    private final WeakReference<ProgressBar> progressBarReference;

    /**
     * Context
     */
    private final Context context;

    /**
     * Built once per process; the context passed on the first call decides the cache directory,
     * and later contexts are ignored.
     */
    private static OkHttpClient sharedClient;

    private static synchronized OkHttpClient getClient(Context context) {
        if (sharedClient == null) {
            // 10 × 1024 × 1024 = 10,485,760 bytes.
            int cacheSize = 10 * 1024 * 1024;
            Cache cache = new Cache(context.getCacheDir(), cacheSize);
            sharedClient = new OkHttpClient.Builder()
                    .cache(cache)
                    .build();
        }
        return sharedClient;
    }

    public ImageDownloaderUtil (ImageView imageView, ProgressBar progressBar, Context context) {

        imageViewReference = new WeakReference<ImageView>(imageView);
        progressBarReference = new WeakReference<ProgressBar>(progressBar);
        backupTextReference = null;

        this.context = context;
    }

    public ImageDownloaderUtil (ImageView imageView, ProgressBar progressBar, Context context, TextView backupText) {

        imageViewReference = new WeakReference<ImageView>(imageView);
        progressBarReference = new WeakReference<ProgressBar>(progressBar);
        backupTextReference = new WeakReference<TextView>(backupText);

        this.context = context;
    }

    @Override
    protected Bitmap doInBackground(String... strings) {

        // Only the first argument is used; no arguments or a null URL returns null without a
        // request.
        if (strings != null && strings.length != 0 && strings[0] != null) {

            try {

                // One 10 MiB disk cache and client on the cache directory are shared by every
                // download.
                OkHttpClient okHttpClient = getClient(context);

                Request request = new Request.Builder()
                        .url(strings[0])
                        .build();

                // Try-with-resources closes the response, so the body stream is fully decoded
                // before it is released.
                try (Response response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request))) {

                    // A non-2xx status falls through to return null, which shows the backup text.
                    if ( response.isSuccessful() && response.body() != null) {

                        //this is our resulting bitmap
                        Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());

                        return bitmap;
                    }
                }
                catch (IOException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        return null;
    }

    private void setImageLoaderGone() {

        ProgressBar pb = progressBarReference != null ? progressBarReference.get() : null;

        if (pb != null) {

            pb.setVisibility(View.GONE);
        }
    }

    private void displayBackupText() {

        TextView textView = backupTextReference != null ? backupTextReference.get() : null;

        if (textView != null) {

            textView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onPostExecute(Bitmap data) {

        try {

            final ImageView imageView = imageViewReference.get();

            if (imageView != null) {

                if (data != null) {

                    //hide the loader and set the image
                    setImageLoaderGone();
                    imageView.setImageBitmap(data);

                } else {

                    //hide the loader and display backup text
                    setImageLoaderGone();
                    // Only has an effect when a backup TextView was passed to the constructor.
                    displayBackupText();
                }
            }

        } catch (Exception e) {

        }

    }
}
