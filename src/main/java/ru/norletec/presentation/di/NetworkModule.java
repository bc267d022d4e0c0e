/*
 * Builds the Retrofit client for NorleTecApi and binds the generated implementation for injection.
 * An OkHttp client feeds Retrofit; it has an ErrorResponseInterceptor, a body-level logger and
 * ten-second timeouts. Retrofit uses Gson for bodies and RxJava 2 for call types.
 */
package ru.norletec.presentation.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.inject.NorleTecApi;
import app.network.ErrorResponseInterceptor;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule extends toothpick.config.Module {
  public NetworkModule() {
    Gson gson = new GsonBuilder().create();
    GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(HttpLogger.instance);
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
    OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
    // Allows plain HTTP as well as TLS connections, so a cleartext base URL set through the system
    // property can still connect.
    clientBuilder.connectionSpecs(Arrays.asList(ConnectionSpec.CLEARTEXT, ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.MODERN_TLS));
    clientBuilder.addInterceptor(new ErrorResponseInterceptor());
    // Interceptors run in the order added: a request passes ErrorResponseInterceptor before the
    // logger, and on the way back the response reaches the logger first.
    clientBuilder.addInterceptor(loggingInterceptor);
    clientBuilder.connectTimeout(10, TimeUnit.SECONDS);
    clientBuilder.writeTimeout(10, TimeUnit.SECONDS);
    clientBuilder.readTimeout(10, TimeUnit.SECONDS);
    OkHttpClient client = clientBuilder.build();
    // The system property overrides the default base URL, and Retrofit's baseUrl throws if the URL
    // does not end with a slash.
    String baseUrl = System.getProperty("norletec.api.url", "https://backend.example/api/v1/");
    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
    retrofitBuilder.client(client);
    retrofitBuilder.baseUrl(baseUrl);
    retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    retrofitBuilder.addConverterFactory(converterFactory);
    Retrofit retrofit = retrofitBuilder.build();
    NorleTecApi api = retrofit.create(NorleTecApi.class);
    bind(NorleTecApi.class).toInstance(api);
  }
}
