package analytics

/** What the tracker takes: an event, an llf update or a user property. */
abstract class BaseAnalyticsEvent
