/*
 * An empty class with no fields or methods; it holds no state and runs no code.
 */
package com.ralmetra.android;

public class DataBindingTriggerClass {
}
