package com.welmebex.android.messaging;

/**
 * Declares the single call that fills a WelmebexMessagingService's injected fields.
 */
public interface WelmebexMessagingService_GeneratedInjector {
  void injectWelmebexMessagingService(WelmebexMessagingService welmebexMessagingService);
}
