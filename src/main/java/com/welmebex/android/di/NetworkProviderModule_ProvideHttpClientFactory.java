/*
 * Supplies the OkHttpClient binding by pulling a cookie jar and three interceptors from their
 * providers and handing them to NetworkProviderModule.provideHttpClient, which builds the client.
 * get() resolves all four providers in the order they are listed and passes the results through
 * the static provideHttpClient. That method rejects a null result from the module. create() and
 * the constructor only store the providers, and nothing is resolved until get() runs.
 */
package com.welmebex.android.di;

import com.welmebex.android.networking.AppendHeaderInterceptor;
import com.welmebex.android.networking.CookieManager;
import com.welmebex.android.networking.LogErrorRetryInterceptor;
import com.welmebex.android.networking.UrlDecodeInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkProviderModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * The field names follow the module's parameter names, so cookieJarProvider supplies the
   * CookieManager that the module receives as cookieJar.
   */
  private final Provider<CookieManager> cookieJarProvider;

  private final Provider<AppendHeaderInterceptor> headerInterceptorProvider;

  private final Provider<LogErrorRetryInterceptor> errorRetryInterceptorProvider;

  private final Provider<UrlDecodeInterceptor> urlDecodeInterceptorProvider;

  public NetworkProviderModule_ProvideHttpClientFactory(
      Provider<CookieManager> cookieJarProvider,
      Provider<AppendHeaderInterceptor> headerInterceptorProvider,
      Provider<LogErrorRetryInterceptor> errorRetryInterceptorProvider,
      Provider<UrlDecodeInterceptor> urlDecodeInterceptorProvider) {
    this.cookieJarProvider = cookieJarProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.errorRetryInterceptorProvider = errorRetryInterceptorProvider;
    this.urlDecodeInterceptorProvider = urlDecodeInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every call asks all four providers again and calls the module again, and this class holds no
    // earlier client.
    return provideHttpClient(cookieJarProvider.get(), headerInterceptorProvider.get(), errorRetryInterceptorProvider.get(), urlDecodeInterceptorProvider.get());
  }

  public static NetworkProviderModule_ProvideHttpClientFactory create(
      Provider<CookieManager> cookieJarProvider,
      Provider<AppendHeaderInterceptor> headerInterceptorProvider,
      Provider<LogErrorRetryInterceptor> errorRetryInterceptorProvider,
      Provider<UrlDecodeInterceptor> urlDecodeInterceptorProvider) {
    return new NetworkProviderModule_ProvideHttpClientFactory(cookieJarProvider, headerInterceptorProvider, errorRetryInterceptorProvider, urlDecodeInterceptorProvider);
  }

  public static OkHttpClient provideHttpClient(CookieManager cookieJar,
      AppendHeaderInterceptor headerInterceptor, LogErrorRetryInterceptor errorRetryInterceptor,
      UrlDecodeInterceptor urlDecodeInterceptor) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get() never receive a null client.
    return Preconditions.checkNotNullFromProvides(NetworkProviderModule.INSTANCE.provideHttpClient(cookieJar, headerInterceptor, errorRetryInterceptor, urlDecodeInterceptor));
  }
}
