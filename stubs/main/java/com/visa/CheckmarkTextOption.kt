// Stand-in for the Visa sensory-branding library's checkmark text choice (the library is not served):
// one value per text in raw/languages.json's "data".
package com.visa

enum class CheckmarkTextOption { APPROVE, SUCCESS, COMPLETE }
