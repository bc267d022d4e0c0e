package ru.norletec.presentation.di;

import app.auth.ServiceRegistrar;
import app.auth.ServiceRegistrarImpl;
import app.auth.TokenAuthenticator;
import app.auth.TokenAuthenticatorImpl;
import app.usecase.auth.UserAuthorizer;
import app.usecase.auth.UserAuthorizerImpl;
import app.country.CountryChooseUseCaseImpl;
import app.country.CountryProvider;
import app.country.CountryProviderImpl;
import app.country.CountrySearchProvider;
import app.favorite.FavoriteLoader;
import app.favorite.FavoriteLoaderImpl;
import app.favorite.FavoriteRemover;
import app.favorite.FavoriteRemoverImpl;
import app.favorite.HistoryClearer;
import app.favorite.HistoryClearerImpl;
import app.favorite.HistoryLoader;
import app.favorite.HistoryLoaderImpl;
import app.domain.solve.CurrentUserRequestSource;
import app.domain.solve.CurrentUserSource;
import app.domain.solve.CurrentUserSourceImpl;
import app.domain.solve.SolveTaskUseCaseImpl;
import app.subject.SubjectListSource;
import app.subject.SubjectListSourceImpl;
import app.subtasks.SubtaskSource;
import app.subtasks.SubtaskSourceImpl;
import app.task.TaskCreator;
import app.task.TaskCreatorImpl;
import app.taskdetail.TaskDetailSource;
import app.taskdetail.TaskDetailSourceImpl;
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
import app.taskstatus.TaskStatusSource;
import app.taskstatus.TaskStatusSourceImpl;

/**
 * The instance initializer runs right after super() and before any constructor body. Most lines
 * pair an interface with its same-named Impl, but not all of them. CountrySearchProvider goes to
 * CountryChooseUseCaseImpl, FavoriteLookup goes to TaskOutputUseCaseImpl, and
 * CurrentUserRequestSource goes to SolveTaskUseCaseImpl. Renaming any of these classes needs the
 * matching line changed here.
 */
public final class UseCaseModule extends toothpick.config.Module {
  {
    a(TokenAuthenticator.class).a(TokenAuthenticatorImpl.class).a();
    a(UserAuthorizer.class).a(UserAuthorizerImpl.class).a();
    a(ServiceRegistrar.class).a(ServiceRegistrarImpl.class).a();
    a(CountryProvider.class).a(CountryProviderImpl.class).a();
    a(CountrySearchProvider.class).a(CountryChooseUseCaseImpl.class).a();
    a(SubjectListSource.class).a(SubjectListSourceImpl.class).a();
    a(TaskDetailSource.class).a(TaskDetailSourceImpl.class).a();
    a(SubtaskSource.class).a(SubtaskSourceImpl.class).a();
    a(TaskStatusSource.class).a(TaskStatusSourceImpl.class).a();
    a(FavoriteSource.class).a(FavoriteSourceImpl.class).a();
    a(FavoriteLookup.class).a(TaskOutputUseCaseImpl.class).a();
    a(TaskBodySaver.class).a(TaskBodySaverImpl.class).a();
    a(PdfSource.class).a(PdfSourceImpl.class).a();
    a(TaskSummarySource.class).a(TaskSummarySourceImpl.class).a();
    a(TaskCreator.class).a(TaskCreatorImpl.class).a();
    a(HistoryLoader.class).a(HistoryLoaderImpl.class).a();
    a(FavoriteLoader.class).a(FavoriteLoaderImpl.class).a();
    a(FavoriteRemover.class).a(FavoriteRemoverImpl.class).a();
    a(HistoryClearer.class).a(HistoryClearerImpl.class).a();
    a(CurrentUserSource.class).a(CurrentUserSourceImpl.class).a();
    a(CurrentUserRequestSource.class).a(SolveTaskUseCaseImpl.class).a();
  }
}
