package com.ralmetra.android.navigator

// The block is not run in this build.
inline fun balkInProduction(block: () -> Unit) {
}
