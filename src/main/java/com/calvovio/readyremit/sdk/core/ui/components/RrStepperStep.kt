/*
 * One step of a stepper: its description and title, with state starting at New unless given.
 */
package com.calvovio.readyremit.sdk.core.ui.components

public data class RrStepperStep(
    val description: String,
    val title: String,
    val state: RrStepperState = RrStepperState.New,
)
