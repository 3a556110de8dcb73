/*
 * Lists benchmark kinds with integer codes, where NONE is 0, exposed through getValue.
 */
package com.welmebex.android.networking

enum class BenchmarkType(private val value: Int): IValueEnum {
    NONE(0),
    NAIVE(1),
    SNP500(2),
    SECTOR(3);

    override fun getValue() = value
}
