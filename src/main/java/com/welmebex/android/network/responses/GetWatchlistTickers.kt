package com.welmebex.android.network.responses
