package garmeno

/** Event names the stock page's tabs log on their own. */
object Analytics {
    object Overview {
        /** A tab unlocked after the overview's forecast trigger opened it. */
        const val TAP_TRIGGER_UNLOCKED = "overview_tap_trigger_unlocked"
    }
}
