@file:JvmName("ResultBox")

package app.core

/** Wraps a raw outcome (a value, or a Result.Failure) in kotlin.Result, as a suspend function returning Result does. */
fun box(outcome: Any?): Any = Result.success(outcome)
