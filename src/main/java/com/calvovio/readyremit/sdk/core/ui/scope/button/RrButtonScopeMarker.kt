package com.calvovio.readyremit.sdk.core.ui.scope.button

/**
 * An annotation that marks a function as being part of the [RrButton] DSL builder.
 *
 * This can be used to prevent the leakage in scope from higher level DSL builder function,
 * allowing the compiler to report an error.
 */
@DslMarker
internal annotation class RrButtonScopeMarker
