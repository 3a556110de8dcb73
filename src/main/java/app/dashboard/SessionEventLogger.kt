package app.dashboard

import com.google.android.datatransport.Priority

/**
 * Wraps the Firebase transport factory and exposes a specific [logSessionEvent] method for clients to use.
 */
class SessionEventLogger(
  val transportFactoryProvider: y8.c<*>
) : SessionEventSink {

  /**
   * The event is serialized as JSON and sent with default priority.
   */
  fun logSessionEvent(sessionEvent: StockDetailTabRequest) {
    val transportFactory =
      transportFactoryProvider.get() as c3.e_2
    val encoding =
      c3.c(
        "json"
      )
    // Kind 0 selects the JSON session-event transformer; `this` is not read by it.
    val transformer = DispatchingCallback(this, 0)
    val priority = Priority.DEFAULT
    (transportFactory as f3.s_2)
      .a(
        "FIREBASE_APPQUALITY_SESSION",
        encoding,
        transformer
      )
      .a(c3.a_2(sessionEvent, priority, null), b2.f(4))
  }

  companion object
}
