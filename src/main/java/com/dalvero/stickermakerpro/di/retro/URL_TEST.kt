/*
 * Qualifier marking one binding apart from others of its type.
 */
package com.dalvero.stickermakerpro.di.retro

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class URL_TEST
