package app.binding2

/** Posted on the event bus once a portfolio has been synced, so the screens that show it reload. */
class PortfolioSyncedEvent
