package com.welmebex.android.models
