package app.messaging

/** The messaging service's injector: the service component is one. */
interface MessagingServiceInjector
