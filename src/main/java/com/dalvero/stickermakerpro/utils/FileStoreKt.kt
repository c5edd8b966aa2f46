/*
 * Byte-count threshold that FileStore uses to choose copying or lookup.
 */
@file:JvmName("FileStoreKt")

package com.dalvero.stickermakerpro.utils

 fun isMoreThan20Mb(size: Int) : Boolean{
    // 20 mb
    val max = 20480 * 1024
    return  size > max
 }
