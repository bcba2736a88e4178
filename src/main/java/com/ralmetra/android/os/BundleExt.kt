/*
 * Extension readers that let a nullable Bundle yield a typed value for a key, returning the given
 * default when the Bundle is null or has no usable value for that key.
 */
package com.ralmetra.android.os

import android.os.Bundle

fun Bundle?.booleanFor(key:String, default:Boolean):Boolean {
    return this?.getBoolean(key,default)?:default
}

fun Bundle?.stringFor(key:String, default:String): String {
    return this?.getString(key, default)?:default
}

fun Bundle?.intFor(key:String, default:Int):Int {
    return this?.getInt(key,default)?:default
}

fun Bundle?.longFor(key: String, default: Long):Long {
    return this?.getLong(key,default)?:default
}
