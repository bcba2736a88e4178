package app.sensory

import com.visa.CheckmarkMode
import com.visa.CheckmarkTextOption

/**
 * A configuration class encapsulating all the necessary configs.
 */
data class SensoryConfig(
    val backdropColor: Int,
    val foregroundColor: Int,
    val soundEnabled: Boolean,
    val hapticEnabled: Boolean,
    val checkmarkMode: CheckmarkMode,
    val checkmarkText: CheckmarkTextOption,
    val languageCode: String,
    val languages: LanguageRepository
)
