// Stand-in for the Visa sensory-branding library's checkmark mode (the library is not served).
package com.visa

enum class CheckmarkMode { NONE, CHECKMARK, CHECKMARK_WITH_TEXT }
