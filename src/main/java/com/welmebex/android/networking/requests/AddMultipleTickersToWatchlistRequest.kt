package com.welmebex.android.networking.requests
