/*
 * Benchmark filter options, each tied to a BenchmarkType entry and a display string. The values
 * skip 1 and run 0, 2, 3.
 */
package com.welmebex.android.models

import com.welmebex.android.R
import com.welmebex.android.entities.BenchmarkType
import com.welmebex.android.entities.IValueEnum
import com.welmebex.android.entities.WithStringRes

enum class BenchmarkFilterEnum(
    override val value: Int,
    val networkEnum: BenchmarkType,
    override val stringRes: Int
) : IValueEnum, WithStringRes {

    NONE(0, BenchmarkType.NONE, R.string.benchmark_none),
    SNP500(2, BenchmarkType.SNP500, R.string.benchmark_snp500),
    SECTOR(3, BenchmarkType.SECTOR, R.string.benchmark_sector);

    companion object {

        @JvmStatic
        fun allValues(): List<BenchmarkFilterEnum> = values().toList()
    }
}
