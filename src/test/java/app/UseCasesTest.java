package app;

import static app.UseCaseGraph.error;
import static app.UseCaseGraph.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.auth.ServiceRegistrar;
import app.core.entity.TaskEntity;
import app.country.CountryProvider;
import app.country.CountrySearchProvider;
import app.domain.solve.CurrentUserRequestSource;
import app.domain.solve.CurrentUserSource;
import app.domain.task.FavoriteLookup;
import app.domain.task.FavoriteSource;
import app.domain.task.PdfSource;
import app.domain.task.TaskBodySaver;
import app.domain.task.TaskSummarySource;
import app.favorite.FavoriteLoader;
import app.favorite.FavoriteRemover;
import app.favorite.HistoryClearer;
import app.favorite.HistoryLoader;
import app.model.SolveHistoryModel;
import app.model.UserUpdateModel;
import app.model.VerificationModel;
import app.network.HttpErrorException;
import app.repository.HistoryRepository;
import app.repository.TokenRepository;
import app.state.ContentState;
import app.state.CountryState;
import app.state.DownloadState;
import app.state.FavoriteState;
import app.state.GalleryState;
import app.state.HistoryState;
import app.state.ItemListState;
import app.state.SubjectListState;
import app.state.SubtaskState;
import app.state.TaskGroupState;
import app.state.TaskInputState;
import app.state.UserUpdateState;
import app.subject.SubjectListSource;
import app.subtasks.SubtaskSource;
import app.task.TaskCreator;
import app.taskdetail.TaskDetailSource;
import app.taskstatus.TaskStatusSource;
import app.usecase.auth.UserAuthorizer;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** Each use-case family through the registries' factories and the real repositories. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // NorleTecApplication is not in the build yet
public class UseCasesTest {
    private final UseCaseGraph graph = new UseCaseGraph(RuntimeEnvironment.getApplication());

    @After
    public void close() {
        graph.close();
    }

    private static int code(Throwable error) {
        return ((HttpErrorException) error).getCode();
    }

    private List<SolveHistoryModel> history() {
        return ((HistoryState.HistoryFetched) first(graph.get(HistoryLoader.class).loadHistory())).getList();
    }

    @Test
    public void authorizesOnlyARegisteredDevice() {
        UserAuthorizer authorizer = graph.get(UserAuthorizer.class);
        assertEquals(401, code(error(authorizer.authorize())));
        String token = graph.get(TokenRepository.class).getToken();
        assertTrue(first(graph.get(ServiceRegistrar.class).registerService("norletec2", token)).getResponse().getFirstTime());
        assertEquals(new VerificationModel(true, true), first(authorizer.authorize()));
    }

    @Test
    public void savingACountryClearsHistoryAndEndsTheFirstTime() {
        graph.register();
        CountryState loaded = first(graph.get(CountryProvider.class).getCountries());
        assertEquals(3, ((CountryState.CountriesLoaded) loaded).getCountries().size());
        CountrySearchProvider saver = graph.get(CountrySearchProvider.class);
        assertTrue(first(saver.searchCountries("xx")) instanceof CountryState.UserCountrySaveFailed);
        graph.get(HistoryRepository.class).saveHistory(new SolveHistoryModel("sum", "Sum", "{}"))
                .subscribeOn(Schedulers.io()).blockingAwait();
        assertSame(CountryState.UserCountrySaved.INSTANCE, first(saver.searchCountries("ie")));
        assertTrue(history().isEmpty());
        assertFalse(first(graph.get(UserAuthorizer.class).authorize()).getFirstTime());
    }

    @Test
    public void keepsFavoritesAndHistory() {
        graph.register();
        FavoriteSource adder = graph.get(FavoriteSource.class);
        String guid = ((FavoriteState.AddToFavoriteComplete) first(adder.fetchFavorite("sum"))).getFavoriteId();
        HistoryState favorites = first(graph.get(FavoriteLoader.class).loadFavorites());
        assertEquals(guid, ((HistoryState.FavoriteFetched) favorites).getFavorites().get(0).getGuid());
        assertEquals(new HistoryState.RemoveFavoriteComplete(0), first(graph.get(FavoriteRemover.class).removeFavorite(guid, 0)));
        guid = ((FavoriteState.AddToFavoriteComplete) first(adder.fetchFavorite("sum"))).getFavoriteId();
        assertSame(FavoriteState.Idle.INSTANCE, first(graph.get(FavoriteLookup.class).fetchFavorite(guid)));
        favorites = first(graph.get(FavoriteLoader.class).loadFavorites());
        assertTrue(((HistoryState.FavoriteFetched) favorites).getFavorites().isEmpty());

        graph.get(HistoryRepository.class).saveHistory(new SolveHistoryModel("sum", "Sum", "{}"))
                .subscribeOn(Schedulers.io()).blockingAwait();
        assertEquals("sum", history().get(0).getTaskKey());
        assertSame(HistoryState.HistoryIdle.INSTANCE, first(graph.get(HistoryClearer.class).clear()));
        assertTrue(history().isEmpty());
    }

    @Test
    public void browsesSubjectsGroupsFoldersAndSearch() {
        graph.register();
        SubjectListState subjects = first(graph.get(SubjectListSource.class).getSubjects());
        assertEquals("maths", ((SubjectListState.Fetched) subjects).getSubjects().get(0).getSubjectKey());
        TaskDetailSource groups = graph.get(TaskDetailSource.class);
        assertEquals(2, ((TaskGroupState.Fetched) first(groups.fetchTaskDetail("maths"))).getTaskGroups().size());
        assertEquals(404, code(((TaskGroupState.FetchFailed) first(groups.fetchTaskDetail("chemistry"))).getError()));
        List<TaskEntity> folder = ((SubtaskState.Fetched) first(graph.get(SubtaskSource.class).fetchSubtasks("maths", "areas"))).getTasks();
        assertEquals("rectangle-area", folder.get(0).getTaskKey());
        List<TaskEntity> found = ((ItemListState.Loaded) first(graph.get(TaskCreator.class).createTask("area"))).getItems();
        assertEquals("rectangle-area", found.get(0).getTaskKey());
    }

    @Test
    public void solvesATaskFromItsInputAndKeepsItInHistory() {
        graph.register();
        String form = ((TaskInputState.Fetched) first(graph.get(TaskStatusSource.class).fetchTaskStatus("sum"))).getBody();
        assertTrue(form.contains("collectData"));
        TaskBodySaver solver = graph.get(TaskBodySaver.class);
        ContentState answer = first(solver.saveTaskBody("sum", "{\"a\":\"2\",\"b\":\"3\"}", true));
        assertTrue(((ContentState.Fetched) answer).getBody().contains("<b>5</b>"));
        assertEquals("{\"a\":\"2\",\"b\":\"3\"}", history().get(0).getInputData());
        assertEquals(418, code(((ContentState.FetchFailed) first(solver.saveTaskBody("sum", "{}", false))).getError()));
        GalleryState images = first(graph.get(TaskSummarySource.class).fetchTaskSummary("cube-pictures"));
        assertEquals(2, ((GalleryState.Fetched) images).getList().size());
        DownloadState pdf = first(graph.get(PdfSource.class).fetchPdfUrl("formula-sheet"));
        assertTrue(((DownloadState.PdfTaskLoaded) pdf).getPdfUrl().endsWith("/files/sheet.pdf"));
    }

    @Test
    public void updatesTheUser() {
        graph.register();
        UserUpdateModel model = new UserUpdateModel("Ann", 2);
        assertEquals(new UserUpdateState.UserUpdated(model), first(graph.get(CurrentUserRequestSource.class).fetchUser(model)));
        UserUpdateState user = first(graph.get(CurrentUserSource.class).getCurrentUser());
        assertEquals("Ann", ((UserUpdateState.Loaded) user).getData().getFullName());
    }

    /** The name is checked here, before any request (empty, or over 256 once trimmed); the type by the server. */
    @Test
    public void rejectsABadNameOrUserType() {
        graph.register();
        CurrentUserRequestSource updater = graph.get(CurrentUserRequestSource.class);
        String name = new String(new char[256]).replace('\0', 'a');
        assertSame(Exception.class, failure(updater, new UserUpdateModel("", 1)).getClass());
        assertSame(Exception.class, failure(updater, new UserUpdateModel(name + "a", 1)).getClass());
        assertTrue(first(updater.fetchUser(new UserUpdateModel(" " + name + " ", 1))) instanceof UserUpdateState.UserUpdated);
        assertEquals(400, code(failure(updater, new UserUpdateModel("Ann", 4))));
    }

    private static Throwable failure(CurrentUserRequestSource updater, UserUpdateModel model) {
        return ((UserUpdateState.UserUpdateFailed) first(updater.fetchUser(model))).getError();
    }
}
