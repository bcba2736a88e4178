/*
 * Retrofit calls get once for each interface method. It accepts only Single<Result<T>>, reads T,
 * picks how answers for T are interpreted, and returns an adapter for that method. responseType
 * hands T back to Retrofit, which looks up the body converter with the method's annotations; this
 * is what lets ApiConverterFactory apply a rootKey.
 */
package com.ralmetra.android.network.retrofit

import com.ralmetra.android.core.Result
import com.ralmetra.android.logging.RemoteLog
import com.ralmetra.android.models.auth.AuthResult
import com.ralmetra.android.network.ErrorPayloadV1
import com.ralmetra.android.network.models.MoneyTransferValidation
import io.reactivex.Single
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Adapts methods returning `Single<Result<T>>`: the HTTP answer goes through a
 * [ResponseInterpreter] (2xx to Success, an error payload to Failure.Errors), a thrown exception
 * becomes Failure.Fatal, fatal results are reported to the remote log and then translated into a
 * user-facing error by [ApiFatalToErrorTranslator]. Other return types are left to the next factory.
 */
class ApiResultCallAdapterFactory(
    private val remoteLog: RemoteLog,
    private val errorFactory: DefaultErrorFactory
) : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != Single::class.java || returnType !is ParameterizedType) return null
        // getParameterUpperBound also unwraps a wildcard argument to its upper bound.
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != Result::class.java || resultType !is ParameterizedType) return null
        // For example, Single<Result<List<Foo>>> gives dataType List<Foo>. That is a parameterized
        // type, so it matches no class in the when below and gets the default interpreter.
        val dataType = getParameterUpperBound(0, resultType)
        val logTag = annotations.filterIsInstance<ApiSpec>().firstOrNull()?.logTag

        // Passing no annotations keeps ApiConverterFactory from applying a rootKey, so error
        // bodies are read whole as ErrorPayloadV1.
        val errorConverter: Converter<ResponseBody, ErrorPayloadV1> =
            retrofit.responseBodyConverter(ErrorPayloadV1::class.java, arrayOf())
        @Suppress("UNCHECKED_CAST")
        val interpreter: ResponseInterpreter<Any> = when (dataType) {
            MoneyTransferValidation::class.java -> MoneyTransferValidationResponseInterpreter(
                retrofit.responseBodyConverter(MoneyTransferValidation::class.java, arrayOf()),
                errorConverter,
                errorFactory
            )
            AuthResult::class.java -> ApiV1OpenResponseInterpreter(errorConverter, errorFactory)
            else -> DefaultResponseInterpreter<Any>(errorConverter, errorFactory)
        } as ResponseInterpreter<Any>

        return ResultCallAdapter(dataType, logTag, interpreter, remoteLog, errorFactory)
    }

    private class DefaultResponseInterpreter<T>(
        errorConverter: Converter<ResponseBody, ErrorPayloadV1>,
        defaultErrorFactory: DefaultErrorFactory
    ) : BaseApiResponseInterpreter<T>(errorConverter, defaultErrorFactory)

    private class ResultCallAdapter(
        private val dataType: Type,
        private val logTag: String?,
        private val interpreter: ResponseInterpreter<Any>,
        remoteLog: RemoteLog,
        errorFactory: DefaultErrorFactory
    ) : CallAdapter<Any, Single<Result<Any>>>, ExceptionInterpreter<Any> {

        private val logger = ApiResultLogger<Any>(remoteLog)
        private val translator = ApiFatalToErrorTranslator<Any>(errorFactory)

        override fun responseType(): Type = dataType

        /**
         * clone gives each subscription its own Call, because a Retrofit Call can be executed only
         * once; without it, a second subscription or a retry would throw. execute blocks, so the
         * subscriber's scheduler decides the thread. The order of the steps matters: the response
         * is interpreted first, then thrown errors become Fatal, then the logger sees that Fatal
         * result before the translator handles it.
         */
        override fun adapt(call: Call<Any>): Single<Result<Any>> =
            Single.fromCallable<Response<Any>> { call.clone().execute() }
                .compose(interpreter.withResponseInterpretation(logTag))
                .compose(withExceptionInterpretation(logTag))
                .compose(logger.withLoggingIfRequired())
                .compose(translator.withResultInterpretation())

        /**
         * Every throwable, whatever its kind, becomes Fatal with the throwable kept. The logTag
         * argument is not used.
         */
        override fun interpretException(throwable: Throwable, logTag: String?): Result<Any> =
            Result.Failure.Fatal(throwable)
    }
}
