/*
 * The two soft keyboard states that keyboardAsState reports.
 */
package com.ralmetra.android.ui.compose

@Suppress("EnumNaming")
enum class Keyboard { Opened, Closed }
