/*
 * Sealed result type: Success holds data and Failure holds an exception.
 */
package com.dalvero.stickermakerpro.di

sealed class Resource<out T> {
    data class Success<out T>(
        val data: T
    ) : Resource<T>()

    data class Failure<out T>(
        val exception: Exception
    ) : Resource<T>()
}
