/*
 * Binds each repository and preferences interface the app uses to an implementation in app.data or
 * app.inject, keeping one shared instance per scope for each. No object is created here; Toothpick
 * builds each implementation when it is injected and resolves that implementation's own
 * dependencies from the installed modules.
 */
package ru.norletec.presentation.di;

import app.data.ApiRepository;
import app.data.AuthRepository;
import app.data.SolutionCountPreferences;
import app.data.SolveTaskRepository;
import app.data.SubjectRepository;
import app.data.TokenStore;
import app.inject.PdfDownloader;
import app.core.PageFetcher;
import app.repository.AppPreferences;
import app.repository.ContentRepository;
import app.repository.CountryRepository;
import app.repository.FavoriteRepository;
import app.repository.HistoryRepository;
import app.repository.LessonRepository;
import app.repository.TokenRepository;
import app.repository.UserRepository;

public final class RepositoryModule extends toothpick.config.Module {
  {
    bind(AppPreferences.class).to(SolutionCountPreferences.class).singletonInScope();
    bind(PageFetcher.class).to(PdfDownloader.class).singletonInScope();
    bind(UserRepository.class).to(AuthRepository.class).singletonInScope();
    bind(TokenRepository.class).to(TokenStore.class).singletonInScope();
    // The interface and its implementation share the simple name CountryRepository, so the
    // implementation is written with its full package. The FavoriteRepository binding below does
    // the same.
    bind(CountryRepository.class).to(app.data.CountryRepository.class).singletonInScope();
    bind(LessonRepository.class).to(SubjectRepository.class).singletonInScope();
    bind(ContentRepository.class).to(ApiRepository.class).singletonInScope();
    bind(HistoryRepository.class).to(SolveTaskRepository.class).singletonInScope();
    bind(FavoriteRepository.class).to(app.data.FavoriteRepository.class).singletonInScope();
  }
}
