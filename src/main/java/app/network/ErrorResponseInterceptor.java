/*
 * Turns HTTP error statuses from OkHttp into a thrown HttpErrorException holding the status code
 * and body text. Every other response is passed back up the chain untouched.
 */
package app.network;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Interceptor;

import kotlin.q.d.h_2;

public final class ErrorResponseInterceptor implements Interceptor {
   @Override
   public Response intercept(Interceptor.Chain chain) {
      try {
         h_2.b(chain, "chain");
         Response response = chain.proceed(chain.request());
         ResponseBody body = response.body();
         int code = response.code();
         // Both bounds are inclusive: 404 and 500 throw, while 302 and 503 are returned.
         if (400 <= code && 500 >= code) {
            String errorBody;
            if (body != null) {
               errorBody = body.string();
            } else {
               errorBody = null;
            }

            throw new HttpErrorException(code, errorBody);
         } else {
            h_2.a(response, "response");
            return response;
         }
      } catch (Throwable thrown) {
         // HttpErrorException extends Throwable and intercept declares no checked exceptions. This
         // rethrow lets it, or an IOException from proceed, leave the method.
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
