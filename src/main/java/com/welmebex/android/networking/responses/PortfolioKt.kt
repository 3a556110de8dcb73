package com.welmebex.android.networking.responses
