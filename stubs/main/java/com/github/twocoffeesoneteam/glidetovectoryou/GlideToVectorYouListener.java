// Stand-in for the GlideToVectorYou library's listener (com.github.2coffees1team:GlideToVectorYou is
// only on JitPack, not served here): the two callbacks the app implements.
package com.github.twocoffeesoneteam.glidetovectoryou;

public interface GlideToVectorYouListener {
    void onLoadFailed();

    void onResourceReady();
}
