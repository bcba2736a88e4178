/*
 * The six states a stepper step can be in, from New through Error.
 */
package com.calvovio.readyremit.sdk.core.ui.components

public enum class RrStepperState { New, Submitted, InProgress, Completed, Restarted, Error }
