package com.welmebex.android.network.requests
