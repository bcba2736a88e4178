/*
 * Each method builds one form-encoded POST to oauth/token, relative to the Retrofit base URL, and
 * the client's converter reads the body as TokenResponse or EnrollmentTokenResponse. Nothing is
 * sent until the returned Single is subscribed.
 */
package com.ralmetra.android.network

import com.ralmetra.android.models.EnrollmentTokenResponse
import com.ralmetra.android.models.TokenResponse
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The OAuth token endpoint, called on a client without the bearer interceptor: refreshing the
 * session's access token, getting the enrollment token, and a token by client or user credentials
 * (username and password are left out of the form when null).
 */
interface OAuthApi {

    @FormUrlEncoded
    @POST("oauth/token")
    fun refreshAccessToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String,
        @Field("scope") scope: String,
        @Field("refresh_token") refreshToken: String
    ): Single<TokenResponse>

    /**
     * Unlike the other two methods, this form has no grant_type field, and country_id is sent as
     * the decimal text of the Int.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    fun getEnrollmentAccessToken(
        @Field("employee_id") employeeId: String,
        @Field("dob") dob: String,
        @Field("passport_number") passportNumber: String,
        @Field("country_id") countryId: Int,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("scope") scope: String
    ): Single<EnrollmentTokenResponse>

    /**
     * The caller passes grant_type in, so this one method serves both the client-credentials grant
     * and the username-and-password grant.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    fun getAccessToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String,
        @Field("scope") scope: String,
        @Field("username") username: String?,
        @Field("password") password: String?
    ): Single<TokenResponse>
}
