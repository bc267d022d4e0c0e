/*
 * Runs the app's real use cases from the application Toothpick scope against the server. Each test
 * first registers the device and then drives the use cases synchronously through first, which
 * subscribes on io and blocks for the first emission. Assertions check both the state class
 * returned and the side effects that later calls can observe.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.auth.ServiceRegistrar;
import app.country.CountryProvider;
import app.country.CountrySearchProvider;
import app.domain.solve.CurrentUserRequestSource;
import app.favorite.HistoryLoader;
import app.model.SolveHistoryModel;
import app.model.UserUpdateModel;
import app.network.HttpErrorException;
import app.repository.HistoryRepository;
import app.repository.TokenRepository;
import app.state.CountryState;
import app.state.HistoryState;
import app.state.UserUpdateState;
import app.usecase.auth.UserAuthorizer;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;

import host.AppTest;
import toothpick.Toothpick;

/** Use-case rules the screens' tests don't reach: the app's own use cases from its scope, against the API server. */
public class UseCasesTest extends AppTest {
    /**
     * openScope returns the scope already open under this name, so lookups share the app's
     * instances.
     */
    private static <T> T get(Class<T> type) {
        return Toothpick.openScope("application scope").getInstance(type);
    }

    /** The first item, subscribed on io as the presenters do (Room refuses the main thread). */
    private static <T> T first(Observable<T> observable) {
        // blockingFirst rethrows an error and throws if the observable completes without emitting.
        return observable.subscribeOn(Schedulers.io()).blockingFirst();
    }

    /** Registers this device's token with the server, as the registration screen does. */
    private static void register() {
        // Must run before the other calls, which are keyed by the registered token.
        first(get(ServiceRegistrar.class).registerService("norletec2", get(TokenRepository.class).getToken()));
    }

    @Test
    public void savingACountryClearsHistoryAndEndsTheFirstTime() {
        register();
        CountryState loaded = first(get(CountryProvider.class).getCountries());
        // The cast throws ClassCastException if the server answers with any other state.
        assertEquals(3, ((CountryState.CountriesLoaded) loaded).getCountries().size());
        CountrySearchProvider saver = get(CountrySearchProvider.class);
        // An unknown code must fail before a valid one is saved. The history row is written
        // afterwards, so its disappearance can only come from the valid save.
        assertTrue(first(saver.searchCountries("xx")) instanceof CountryState.UserCountrySaveFailed);
        get(HistoryRepository.class).saveHistory(new SolveHistoryModel("sum", "Sum", "{}"))
                .subscribeOn(Schedulers.io()).blockingAwait();
        assertSame(CountryState.UserCountrySaved.INSTANCE, first(saver.searchCountries("ie")));
        HistoryState history = first(get(HistoryLoader.class).loadHistory());
        assertTrue(((HistoryState.HistoryFetched) history).getList().isEmpty());
        // After a country is saved, the server no longer reports a first-time user.
        assertFalse(first(get(UserAuthorizer.class).authorize()).getFirstTime());
    }

    /** The name is checked here, before any request (empty, or over 256 once trimmed); the type by the server. */
    @Test
    public void rejectsABadNameOrUserType() {
        register();
        CurrentUserRequestSource updater = get(CurrentUserRequestSource.class);
        // A char array starts as 256 '\0' characters, and replace turns it into 256 'a'
        // characters.
        String name = new String(new char[256]).replace('\0', 'a');
        // The empty name and the 257-character name both fail before any request, with a plain
        // Exception rather than a subclass.
        assertSame(Exception.class, failure(updater, new UserUpdateModel("", 1)).getClass());
        assertSame(Exception.class, failure(updater, new UserUpdateModel(name + "a", 1)).getClass());
        // This string is 258 characters long but 256 once trimmed, so it is accepted.
        assertTrue(first(updater.fetchUser(new UserUpdateModel(" " + name + " ", 1))) instanceof UserUpdateState.UserUpdated);
        // Type 4 passes the local checks, and the server rejects it with a 400.
        assertEquals(400, ((HttpErrorException) failure(updater, new UserUpdateModel("Ann", 4))).getCode());
    }

    /**
     * The cast throws ClassCastException if the update succeeds.
     */
    private static Throwable failure(CurrentUserRequestSource updater, UserUpdateModel model) {
        return ((UserUpdateState.UserUpdateFailed) first(updater.fetchUser(model))).getError();
    }
}
