// Stand-in for the GlideToVectorYou library (com.github.2coffees1team:GlideToVectorYou is only on
// JitPack, not served here): the builder calls the app makes (init, with, withListener,
// setPlaceHolder, load). load() downloads the SVG off the main thread, renders it with androidsvg
// into the ImageView, and shows the error placeholder and calls onLoadFailed() when that fails.
package com.github.twocoffeesoneteam.glidetovectoryou;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.caverock.androidsvg.SVG;

import java.io.InputStream;
import java.net.URL;

public class GlideToVectorYou {
    private Context context;
    private GlideToVectorYouListener listener;
    private int placeHolderLoading;
    private int placeHolderError;

    private GlideToVectorYou() {
    }

    public static GlideToVectorYou init() {
        return new GlideToVectorYou();
    }

    public GlideToVectorYou with(Context context) {
        this.context = context;
        return this;
    }

    public GlideToVectorYou withListener(GlideToVectorYouListener listener) {
        this.listener = listener;
        return this;
    }

    public GlideToVectorYou setPlaceHolder(int placeHolderLoading, int placeHolderError) {
        this.placeHolderLoading = placeHolderLoading;
        this.placeHolderError = placeHolderError;
        return this;
    }

    public void load(Uri uri, ImageView imageView) {
        if (placeHolderLoading != 0) imageView.setImageResource(placeHolderLoading);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            PictureDrawable drawable = null;
            try (InputStream in = new URL(uri.toString()).openStream()) {
                drawable = new PictureDrawable(SVG.getFromInputStream(in).renderToPicture());
            } catch (Exception e) {
                drawable = null;
            }
            PictureDrawable result = drawable;
            main.post(() -> {
                if (result != null) {
                    imageView.setImageDrawable(result);
                    if (listener != null) listener.onResourceReady();
                } else {
                    if (placeHolderError != 0) imageView.setImageResource(placeHolderError);
                    if (listener != null) listener.onLoadFailed();
                }
            });
        }, "GlideToVectorYou").start();
    }
}
