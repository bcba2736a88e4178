/*
 * Collects the error code strings grouped by feature, plus field names under Field. Callers
 * compare an Error's code against these values, as shouldEndSession does.
 */
package com.ralmetra.android.network

object ErrorCodes {
	object Enrollment {
		internal const val USER_ALREADY_ENROLLED = "EN001"
		internal const val USER_INFORMATION_MISMATCH = "EN002"
	}
	object User {
		internal const val UNAUTHORIZED = "US009"
	}
	object Auth {
		/**
		 * Shares US025 with FaceCheck.FACE_MISMATCH, so the code alone cannot tell the two apart;
		 * the meaning comes from which constant the caller checks.
		 */
		internal const val WRONG_ANSWER = "US025"
		internal const val ACCOUNT_LOCKED = "US013"
		internal const val EXPIRED_TOKEN = "US023"
	}
	object UserProfile {
		internal const val EMAIL_ISSUE = "US100"
		internal const val POSTAL_ISSUE = "US101"
		internal const val COUNTRY_ISSUE = "US102"
		internal const val ADDRESS1_ISSUE = "US103"
		internal const val ADDRESS2_ISSUE = "US104"
		internal const val CITY_ISSUE = "US105"
		internal const val PROVINCE_ISSUE = "US106"
		internal const val PHONE_NUMBER_ISSUE = "US107"
	}
	object FaceCheck {
		internal const val ENROLL_FAILED = "US027"
		internal const val PROFILE_EXISTS = "US031"
		internal const val FACE_MISMATCH = "US025"
		internal const val PROFILE_NOT_FOUND = "US030"
		/**
		 * Unlike the other codes here, this one is all digits with no letter prefix.
		 */
		internal const val TIMEOUT_NETWORK = "408"
		internal const val IN_REVIEW = "US028"
		internal const val MAX_ATTEMPTS = "US034"
	}

	object Support {
		internal const val TICKET_ALREADY_EXISTS = "SU001"
		internal const val USER_NOT_FOUND = "SU100"
	}



	object Card {
		internal const val PIN_CHECK_FAILED = "CD002"
		internal const val PIN_ACCOUNT_LOCKED = "CD004"

	}

	/**
	 * The two codes are private. Callers test membership in TRANSFER_BANK_DETAILS_ERRORS, which is
	 * a list built when the object first loads, not a compile-time constant.
	 */
	object MoneyTransfer {
		private const val TRANSFER_LIMIT_REACHED = "MT100"
		private const val TRANSFER_NUMBER_LIMIT_REACHED = "MT101"
		val TRANSFER_BANK_DETAILS_ERRORS = listOf(TRANSFER_LIMIT_REACHED, TRANSFER_NUMBER_LIMIT_REACHED)
	}

	object MobileTopups {
		internal const val PROVIDER_TERMINAL_ERROR = "MTU100"
	}

	/**
	 * These values are words, not codes made of a prefix and digits.
	 */
	object Field {
		internal const val PASSPORT_NUMBER = "PassportNumber"
		internal const val EMAIL = "Email"
		internal const val FIRST_NAME = "FirstName"
		internal const val LAST_NAME = "LastName"
		internal const val DOB = "DateOfBirth"
		internal const val EMPLOYEE_ID = "EmployeeId"
		internal const val SUPPORT_REQUEST = "SupportRequest"
		internal const val SUPPORT_QUESTION = "SupportQuestion"
	}

	/**
	 * These codes use the CLI prefix. ERROR_ACCESS_TOKEN_SESSION_EXPIRED also ends the session
	 * through shouldEndSession.
	 */
	object Client {
		internal const val ERROR_CLIENT_GENERAL = "CLI001"
		internal const val ERROR_SERVER_GENERAL = "CLI002"
		internal const val ERROR_INVALID_SERVER_RESPONSE = "CLI003"
		internal const val ERROR_SERVER_CONNECTION = "CLI004"
		internal const val ERROR_SERVER_COMMUNICATION = "CLI005"
		internal const val ERROR_ACCESS_TOKEN_REFRESH_FAILED = "CLI100"
		internal const val ERROR_ACCESS_TOKEN_ACQUISITION_FAILED = "CLI101"
		internal const val ERROR_ACCESS_TOKEN_SESSION_EXPIRED = "CLI102"
	}
}
