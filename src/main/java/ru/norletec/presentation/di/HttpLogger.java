/*
 * Forwards each OkHttp logging-interceptor message to Timber at debug level under the tag
 * "OkHttp", through one shared instance.
 */
package ru.norletec.presentation.di;

import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

final class HttpLogger implements HttpLoggingInterceptor.Logger {
  public static final HttpLogger instance = new HttpLogger();

  @Override
  public final void log(@NotNull String message) {
    timber.log.Timber.tag("OkHttp").d(message);
  }
}
