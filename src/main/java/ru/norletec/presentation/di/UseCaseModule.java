/*
 * Binds the app's use-case and source interfaces to their implementations, each as one shared
 * instance per scope. They cover authorization, countries, subjects, tasks, favorites, history and
 * the current user. Constructors run only when first injected, so the order of these lines does
 * not matter. The injector resolves the dependencies between implementations from this module and
 * the other installed modules.
 */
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

public final class UseCaseModule extends toothpick.config.Module {
  {
    // singletonInScope keeps one instance per installed scope; without it, each injection point
    // would get a fresh object, and any state held by the implementation would stop being shared.
    bind(TokenAuthenticator.class).to(TokenAuthenticatorImpl.class).singletonInScope();
    bind(UserAuthorizer.class).to(UserAuthorizerImpl.class).singletonInScope();
    bind(ServiceRegistrar.class).to(ServiceRegistrarImpl.class).singletonInScope();
    bind(CountryProvider.class).to(CountryProviderImpl.class).singletonInScope();
    // CountrySearchProvider is served by CountryChooseUseCaseImpl, whose name does not follow the
    // Interface/InterfaceImpl pattern that most lines here use.
    bind(CountrySearchProvider.class).to(CountryChooseUseCaseImpl.class).singletonInScope();
    bind(SubjectListSource.class).to(SubjectListSourceImpl.class).singletonInScope();
    bind(TaskDetailSource.class).to(TaskDetailSourceImpl.class).singletonInScope();
    bind(SubtaskSource.class).to(SubtaskSourceImpl.class).singletonInScope();
    bind(TaskStatusSource.class).to(TaskStatusSourceImpl.class).singletonInScope();
    bind(FavoriteSource.class).to(FavoriteSourceImpl.class).singletonInScope();
    // FavoriteLookup is served by TaskOutputUseCaseImpl, another binding whose implementation name
    // differs from its interface. Search for this class, not for a FavoriteLookupImpl, when
    // changing how favorites are looked up.
    bind(FavoriteLookup.class).to(TaskOutputUseCaseImpl.class).singletonInScope();
    bind(TaskBodySaver.class).to(TaskBodySaverImpl.class).singletonInScope();
    bind(PdfSource.class).to(PdfSourceImpl.class).singletonInScope();
    bind(TaskSummarySource.class).to(TaskSummarySourceImpl.class).singletonInScope();
    bind(TaskCreator.class).to(TaskCreatorImpl.class).singletonInScope();
    bind(HistoryLoader.class).to(HistoryLoaderImpl.class).singletonInScope();
    bind(FavoriteLoader.class).to(FavoriteLoaderImpl.class).singletonInScope();
    bind(FavoriteRemover.class).to(FavoriteRemoverImpl.class).singletonInScope();
    bind(HistoryClearer.class).to(HistoryClearerImpl.class).singletonInScope();
    bind(CurrentUserSource.class).to(CurrentUserSourceImpl.class).singletonInScope();
    // CurrentUserRequestSource is backed by SolveTaskUseCaseImpl, while CurrentUserSource above
    // uses CurrentUserSourceImpl, so the two interfaces are served by separate objects.
    bind(CurrentUserRequestSource.class).to(SolveTaskUseCaseImpl.class).singletonInScope();
  }
}
