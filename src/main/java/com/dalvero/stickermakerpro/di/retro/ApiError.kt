/*
 * Pairs a numeric error code with the exception behind it.
 */
package com.dalvero.stickermakerpro.di.retro

data class ApiError(val code: Int, val e: Exception)
