package app.repository;

/**
 * Retrieve authorization token.
 */
public interface TokenRepository {

    /**
     * Read on every authorize call, so the value returned at that moment is what gets verified.
     */
    String getToken();

}
