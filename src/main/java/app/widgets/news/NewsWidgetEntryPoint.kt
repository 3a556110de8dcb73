package app.widgets.news

/** The news widget's injector: the application component is one. */
interface NewsWidgetEntryPoint
