/*
 * Contract for enums that carry an integer code, plus annotations for marking classes, field names
 * and a default field.
 */
package com.ralmetra.android.core

public interface EnumCoding {
  public val code: Int

  @Target(AnnotationTarget.CLASS)
  public annotation class UseNames

  @Target(AnnotationTarget.FIELD)
  public annotation class Name(
    public val value: String
  )

  @Target(AnnotationTarget.FIELD)
  public annotation class DefaultValue
}
