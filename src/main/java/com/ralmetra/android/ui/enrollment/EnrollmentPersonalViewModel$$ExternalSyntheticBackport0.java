/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.ralmetra.android.ui.enrollment;

public final class EnrollmentPersonalViewModel$$ExternalSyntheticBackport0 {}
