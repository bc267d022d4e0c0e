package app;

import android.content.Context;

import androidx.room.Room;

import apiserver.ApiServer;
import app.auth.ServiceRegistrar;
import app.auth.ServiceRegistrarImpl;
import app.auth.TokenAuthenticator;
import app.auth.TokenAuthenticatorImpl;
import app.core.ClassRegistry;
import app.core.PageFetcher;
import app.country.CountryChooseUseCaseImpl;
import app.country.CountryProvider;
import app.country.CountryProviderImpl;
import app.country.CountrySearchProvider;
import app.data.ApiRepository;
import app.data.AuthRepository;
import app.data.TokenStore;
import app.domain.solve.CurrentUserRequestSource;
import app.domain.solve.CurrentUserSource;
import app.domain.solve.CurrentUserSourceImpl;
import app.domain.solve.SolveTaskUseCaseImpl;
import app.domain.task.FavoriteLookup;
import app.domain.task.FavoriteSource;
import app.domain.task.FavoriteSourceImpl;
import app.domain.task.PdfSource;
import app.domain.task.PdfSourceImpl;
import app.domain.task.TaskBodySaver;
import app.domain.task.TaskBodySaverImpl;
import app.domain.task.TaskOutputUseCaseImpl;
import app.domain.task.TaskSummarySource;
import app.domain.task.TaskSummarySourceImpl;
import app.favorite.FavoriteLoader;
import app.favorite.FavoriteLoaderImpl;
import app.favorite.FavoriteRemover;
import app.favorite.FavoriteRemoverImpl;
import app.favorite.HistoryClearer;
import app.favorite.HistoryClearerImpl;
import app.favorite.HistoryLoader;
import app.favorite.HistoryLoaderImpl;
import app.inject.ModuleFactoryRegistry;
import app.inject.NorleTecApi;
import app.network.ErrorResponseInterceptor;
import app.repository.AppPreferences;
import app.repository.ContentRepository;
import app.repository.CountryRepository;
import app.repository.FavoriteRepository;
import app.repository.HistoryRepository;
import app.repository.LessonRepository;
import app.repository.TokenRepository;
import app.repository.UserRepository;
import app.subject.SubjectListSource;
import app.subject.SubjectListSourceImpl;
import app.subtasks.SubtaskSource;
import app.subtasks.SubtaskSourceImpl;
import app.task.TaskCreator;
import app.task.TaskCreatorImpl;
import app.taskdetail.TaskDetailSource;
import app.taskdetail.TaskDetailSourceImpl;
import app.taskstatus.TaskStatusSource;
import app.taskstatus.TaskStatusSourceImpl;
import app.usecase.auth.UserAuthorizer;
import app.usecase.auth.UserAuthorizerImpl;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import ru.norletec.data.persistence.NorleTecDatabase;
import ru.norletec.data.persistence.SolveHistoryDao;
import toothpick.Scope;
import toothpick.Toothpick;
import toothpick.config.Module;
import toothpick.configuration.Configuration;
import toothpick.registries.FactoryRegistryLocator;

/**
 * The app's use cases against the API server stand-in: a scope bound as RepositoryModule and
 * UseCaseModule bind it, whose factories come from ClassRegistry and ModuleFactoryRegistry, and a
 * NorleTecApi built as NetworkModule builds it.
 */
final class UseCaseGraph {
    private static final Class<?>[][] BINDINGS = {
            // RepositoryModule
            {AppPreferences.class, app.data.h.class}, {PageFetcher.class, app.inject.d.class},
            {UserRepository.class, AuthRepository.class}, {TokenRepository.class, TokenStore.class},
            {CountryRepository.class, app.data.b.class}, {LessonRepository.class, app.data.j.class},
            {ContentRepository.class, ApiRepository.class}, {HistoryRepository.class, app.data.f.class},
            {FavoriteRepository.class, app.data.d.class},
            // UseCaseModule
            {TokenAuthenticator.class, TokenAuthenticatorImpl.class}, {UserAuthorizer.class, UserAuthorizerImpl.class},
            {ServiceRegistrar.class, ServiceRegistrarImpl.class}, {CountryProvider.class, CountryProviderImpl.class},
            {CountrySearchProvider.class, CountryChooseUseCaseImpl.class},
            {SubjectListSource.class, SubjectListSourceImpl.class}, {TaskDetailSource.class, TaskDetailSourceImpl.class},
            {SubtaskSource.class, SubtaskSourceImpl.class}, {TaskStatusSource.class, TaskStatusSourceImpl.class},
            {FavoriteSource.class, FavoriteSourceImpl.class}, {FavoriteLookup.class, TaskOutputUseCaseImpl.class},
            {TaskBodySaver.class, TaskBodySaverImpl.class}, {PdfSource.class, PdfSourceImpl.class},
            {TaskSummarySource.class, TaskSummarySourceImpl.class}, {TaskCreator.class, TaskCreatorImpl.class},
            {HistoryLoader.class, HistoryLoaderImpl.class}, {FavoriteLoader.class, FavoriteLoaderImpl.class},
            {FavoriteRemover.class, FavoriteRemoverImpl.class}, {HistoryClearer.class, HistoryClearerImpl.class},
            {CurrentUserSource.class, CurrentUserSourceImpl.class},
            {CurrentUserRequestSource.class, SolveTaskUseCaseImpl.class},
    };

    final ApiServer server = ApiServer.start(0);
    final NorleTecDatabase database;
    final Scope scope;

    @SuppressWarnings({"unchecked", "rawtypes"})
    UseCaseGraph(Context context) {
        Toothpick.setConfiguration(Configuration.forProduction().disableReflection());
        ClassRegistry registry = new ClassRegistry();
        registry.addChildRegistry(new ModuleFactoryRegistry());
        FactoryRegistryLocator.setRootRegistry(registry);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ErrorResponseInterceptor()).build();
        NorleTecApi api = new Retrofit.Builder().client(client).baseUrl(server.baseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(NorleTecApi.class);
        database = Room.inMemoryDatabaseBuilder(context, NorleTecDatabase.class).build();
        scope = Toothpick.openScope("application scope");
        scope.installModules(new Module() {{
            bind(Context.class).toInstance(context);
            bind(NorleTecApi.class).toInstance(api);
            bind(SolveHistoryDao.class).toInstance(database.getSolveHistoryDao());
            for (Class[] binding : BINDINGS) bind(binding[0]).to(binding[1]).singletonInScope();
        }});
    }

    <T> T get(Class<T> type) {
        return scope.getInstance(type);
    }

    /** Registers this device's token with the server, as the registration screen does. */
    String register() {
        String token = get(TokenRepository.class).getToken();
        first(get(ServiceRegistrar.class).registerService("norletec2", token));
        return token;
    }

    void close() {
        Toothpick.reset();
        database.close();
        server.stop();
    }

    /** The first item, subscribed on io as the presenters do (Room refuses the main thread). */
    static <T> T first(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).blockingFirst();
    }

    /** The error the stream ends with, or null. */
    static Throwable error(Observable<?> observable) {
        return observable.subscribeOn(Schedulers.io()).ignoreElements().blockingGet();
    }
}
