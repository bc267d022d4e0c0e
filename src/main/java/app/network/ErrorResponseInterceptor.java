package app.network;

import f.c0;
import f.d0;
import f.u;

import kotlin.q.d.h_2;

public final class ErrorResponseInterceptor implements u {
   @Override
   public c0 a(u.a_2 chain) {
      try {
         h_2.b(chain, "chain");
         c0 response = chain.a(chain.a());
         d0 body = response.a();
         int code = response.g();
         // Codes 400 through 500 inclusive raise HttpErrorException. Every other code, including
         // 501 and above, is returned unchanged.
         if (400 <= code && 500 >= code) {
            String errorBody;
            // A response without a body gives an exception whose body is null.
            if (body != null) {
               errorBody = body.n();
            } else {
               errorBody = null;
            }

            throw new HttpErrorException(code, errorBody);
         } else {
            h_2.a(response, "response");
            return response;
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
