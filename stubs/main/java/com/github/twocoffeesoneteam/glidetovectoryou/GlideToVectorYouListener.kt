// Stand-in for GlideToVectorYou's listener (JitPack GlideToVectorYou v2, not served here).
package com.github.twocoffeesoneteam.glidetovectoryou

interface GlideToVectorYouListener {
    fun onLoadFailed()

    fun onResourceReady()
}
