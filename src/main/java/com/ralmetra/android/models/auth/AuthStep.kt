package com.ralmetra.android.models.auth

/**
 * Sealed class representing different authentication steps.
 */
sealed class AuthStep : AuthResult(), HasAuthToken
