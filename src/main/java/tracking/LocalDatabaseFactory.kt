package tracking

/** The tracker's local store of what it tracked; the tracker keeps that log in memory, so this holds nothing. */
class LocalDatabaseFactory
