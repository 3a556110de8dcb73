package throttling

/**
 * The manage-notifications screen's update throttle; its view model only creates one.
 */
class UpdateThrottler
