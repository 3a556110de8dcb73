package utils

import android.content.Context
import android.content.res.Configuration

/** True when the system shows the night (dark) theme. */
fun Context.systemThemeMode(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
