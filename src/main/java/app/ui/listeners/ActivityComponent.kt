package app.ui.listeners

/**
 * A part of the screen that handles its own releases and tells a second release within 300 ms
 * (isPressed still set) from a first one; SwitchingTouchListener (kind 0) feeds it the touches.
 */
interface ActivityComponent {
    var lastTouchTime: Long
    var isPressed: Boolean
    fun onRelease()
}
