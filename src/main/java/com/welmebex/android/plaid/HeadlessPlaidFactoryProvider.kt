/*
 * Builds a HeadlessPlaidViewModelFactory on demand from the fragment's factory, action type and
 * portfolio id, read again on each call.
 */
package com.welmebex.android.plaid

class HeadlessPlaidFactoryProvider(
    private val fragment: HeadlessPlaidFragment
): Function0<HeadlessPlaidViewModelFactory> {

    override fun invoke() = fragment.run {
            HeadlessPlaidViewModelFactory(
                factory,
                actionType,
                portfolioId
            )
        }
}
