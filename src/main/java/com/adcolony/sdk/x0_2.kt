/*
 * Holds one delegated value strongly, or through a WeakReference when kind is 21, so reads may
 * then give null once the value is collected; Kotlin property access and the Java setter both go
 * through set and get.
 */
package com.adcolony.sdk

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

/** Property delegate; kind 21 holds its value weakly, so the owner does not keep it alive. */
class x0_2<T>(initial: T, private val kind: Int) {
    private var strong: T? = null
    private var weak: WeakReference<T & Any>? = null

    init {
        set(initial)
    }

    private fun set(value: T) {
        if (kind == 21) weak = value?.let { WeakReference(it) } else strong = value
    }

    @Suppress("UNCHECKED_CAST")
    private fun get(): T = (if (kind == 21) weak?.get() else strong) as T

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = get()

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = set(value)

    /** The setter Java uses, with the delegated property. */
    fun setValue(value: T, property: KProperty<*>) = set(value)
}
