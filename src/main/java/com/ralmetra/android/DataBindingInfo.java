/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.ralmetra.android;

public class DataBindingInfo {
}
