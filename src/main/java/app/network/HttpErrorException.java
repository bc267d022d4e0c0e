/*
 * Carries an HTTP status and the response body text, null when there was no body. As a direct
 * Throwable subclass, it is a checked type.
 */
package app.network;

public final class HttpErrorException extends Throwable {
   private final String body;
   private final int code;

   public final String getBody() {
      return this.body;
   }

   public final int getCode() {
      return this.code;
   }

   public HttpErrorException(int code, String body) {
      this.code = code;
      this.body = body;
   }
}
