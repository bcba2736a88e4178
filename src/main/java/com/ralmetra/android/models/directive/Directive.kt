/*
 * Directive is the sealed base for NoDirective, DashboardDirective and
 * FaceCheckEnrollmentDirective. Its companion object supplies an EnumeratedType specification that
 * pairs the "directiveType" key with a table mapping each DirectiveType value to one of those
 * subclasses.
 */
package com.ralmetra.android.models.directive

import com.ralmetra.android.moshi.EnumeratedType

//
// DirectiveType Protocol
//

sealed class Directive {

  //
  // EnumeratedType Interface Conformance
  //

  companion object : EnumeratedType<Directive, DirectiveType> {

    private const val TYPE_SPECIFIER_KEY = "directiveType"

    /**
     * The specification is built lazily, on first access, and reused after that.
     */
    override val enumeratedTypeSpecification: EnumeratedType.Specification<Directive, DirectiveType> by lazy {
      EnumeratedType.Specification(
        TYPE_SPECIFIER_KEY,
        Directive::class.java,
        DirectiveType::class.java,
        EnumeratedType.TypeMapper.Builder<Directive, DirectiveType>()
          .map(DirectiveType.NONE, NoDirective::class.java)
          .map(DirectiveType.DASHBOARD, DashboardDirective::class.java)
          .map(DirectiveType.FACECHECK_ENROLLMENT, FaceCheckEnrollmentDirective::class.java)
          .build()
      )
    }
  }
}
