package app.widgets

/** The widget reload receiver's injector: the application component is one. */
interface WidgetEntryPoint
