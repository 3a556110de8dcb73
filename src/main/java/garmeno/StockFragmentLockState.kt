package garmeno

/** Whether a stock tab's content is open to the user or locked behind the plan's view limit. */
sealed class StockFragmentLockState {
    object Locked : StockFragmentLockState()
    object Unlocked : StockFragmentLockState()
}
