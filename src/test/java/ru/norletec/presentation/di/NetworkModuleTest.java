/*
 * Runs the app's injected NorleTecApi against the API server and checks how HTTP errors reach the
 * caller. Unsuccessful statuses must come out as HttpErrorException carrying the code and the
 * body, while successful calls emit their parsed responses.
 */
package ru.norletec.presentation.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.inject.NorleTecApi;
import app.network.HttpErrorException;
import app.repository.TokenRepository;
import host.AppTest;
import io.reactivex.Observable;
import toothpick.Scope;
import toothpick.Toothpick;

/** The app's NorleTecApi (NetworkModule's client with ErrorResponseInterceptor) against the API server. */
public class NetworkModuleTest extends AppTest {
    private static HttpErrorException httpError(Observable<?> call) {
        // ignoreElements().blockingGet() returns the stream's error, or null if it completes; the
        // cast expects that error to be an HttpErrorException.
        return (HttpErrorException) call.ignoreElements().blockingGet();
    }

    @Test
    public void callsReachTheServerAndHttpErrorsReachTheCaller() {
        Scope app = Toothpick.openScope("application scope");
        NorleTecApi api = app.getInstance(NorleTecApi.class);
        String token = app.getInstance(TokenRepository.class).getToken();

        // The token has not been registered yet, so authorize gets 401, and the exception keeps
        // the server's JSON body.
        HttpErrorException unknown = httpError(api.authorize(token));
        assertEquals(401, unknown.getCode());
        assertTrue(unknown.getBody(), unknown.getBody().contains("\"statusCode\":401"));

        // Registering the token first makes the next authorize succeed, and the server reports it
        // as the first time.
        api.registerService("norletec2", token).blockingFirst();
        assertTrue(api.authorize(token).blockingFirst().getResponse().getFirstTime());

        // This call gets status 418, which must also arrive as an HttpErrorException with that
        // code.
        assertEquals(418, httpError(api.submitHtmlResult(token, "sum", "{}")).getCode());
    }
}
