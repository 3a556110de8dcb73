/*
 * Names benchmark kinds with Int codes 0 through 3.
 */
package com.welmebex.android.entities

enum class BenchmarkType(override val value: Int): IValueEnum {
    NONE(0),
    NAIVE(1),
    SNP500(2),
    SECTOR(3),
}
