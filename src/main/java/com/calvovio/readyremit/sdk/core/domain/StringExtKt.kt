/*
 * Null-defaulting helpers for nullable strings; orIfNullOrEmpty also replaces an empty string.
 */
@file:JvmName("StringExtKt")

package com.calvovio.readyremit.sdk.core.domain

fun String?.or(replaceWith: String = ""): String = this ?: replaceWith

fun String?.orIfNullOrEmpty(replaceWith: String = ""): String = if (isNullOrEmpty()) replaceWith else this
