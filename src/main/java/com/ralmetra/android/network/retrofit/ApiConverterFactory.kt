/*
 * Retrofit asks its converter factories in registration order and uses the first converter that is
 * not null. This factory must therefore be added before the Moshi one for rootKey methods to reach
 * it.
 */
package com.ralmetra.android.network.retrofit

import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Reads the answers of methods whose [ApiSpec] names a rootKey from under that key; for any other
 * method it returns null, so the next factory (Moshi) reads the whole body.
 */
class ApiConverterFactory(private val moshi: Moshi) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val rootKey = annotations.filterIsInstance<ApiSpec>().firstOrNull()?.rootKey
        // A missing ApiSpec gives null, and the default rootKey gives an empty string; both fall
        // through to the next factory.
        if (rootKey.isNullOrEmpty()) return null
        return RootKeyResponseBodyConverter(rootKey, moshi.adapter<Any>(type))
    }
}
