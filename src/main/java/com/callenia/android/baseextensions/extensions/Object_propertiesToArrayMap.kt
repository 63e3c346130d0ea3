/*
 * Copies non-null field values into an ArrayMap keyed by field name, reading the object's class
 * and then only its direct superclass. A superclass field read second replaces a same-named
 * subclass entry. Setting isAccessible lets private fields be read.
 */
package com.callenia.android.baseextensions.extensions

import android.util.ArrayMap

import java.lang.reflect.Field

fun Any.toArrayMap(): ArrayMap<String, Any> {
    val arrayMap = ArrayMap<String, Any>()
    val clazz: Class<*> = this::class.java
    val superClazz: Class<*>? = clazz.superclass
    val classFields: Array<Field> = clazz.declaredFields
    val superClassFields: Array<Field>? = superClazz?.declaredFields
    classFields?.forEach { field ->
        field.isAccessible = true
        field.get(this)?.let {
            arrayMap[field.name] = it
        }
    }
    superClassFields?.forEach { field ->
        field.isAccessible = true
        field.get(this)?.let {
            arrayMap[field.name] = it
        }
    }
    return arrayMap
}
