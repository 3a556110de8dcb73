package app.binding2

/**
 * The application's injector: the component that HiltInjectedApplication builds is one, and
 * HiltInjectedApplication injects App through it.
 */
interface ApplicationComponentBuilder
