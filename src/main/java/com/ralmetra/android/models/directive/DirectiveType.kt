package com.ralmetra.android.models.directive

import com.ralmetra.android.core.EnumCoding

//
// Implementations
//

/**
 * All supported types of directives.
 *
 * @property code: Unique, semantic code identifying and differentiating directives from one another.
 */
@EnumCoding.UseNames
enum class DirectiveType(override val code: Int) : EnumCoding {

  /**
   * No directive was passed back.
   */
  @EnumCoding.DefaultValue
  @EnumCoding.Name("None")
  NONE(0),

  /**
   * Send back to dashboard.
   */
  @EnumCoding.Name("Dashboard")
  DASHBOARD(2),

  /**
   * User should enroll in FaceCheck.
   */
  @EnumCoding.Name("FaceCheckEnrollment")
  FACECHECK_ENROLLMENT(3)
}
