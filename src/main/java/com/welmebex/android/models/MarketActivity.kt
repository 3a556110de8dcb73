/*
 * Four market states whose ordinals run from 0 for CLOSED to 3 for POST.
 */
package com.welmebex.android.models

enum class MarketActivity {
     CLOSED, PRE, OPEN, POST
}
