package ru.norletec.presentation.di;

import app.data.b;
import app.data.ApiRepository;
import app.data.AuthRepository;
import app.data.d;
import app.data.f;
import app.data.h;
import app.data.j;
import app.data.TokenStore;
import app.core.PageFetcher;
import app.repository.AppPreferences;
import app.repository.ContentRepository;
import app.repository.CountryRepository;
import app.repository.FavoriteRepository;
import app.repository.HistoryRepository;
import app.repository.LessonRepository;
import app.repository.TokenRepository;
import app.repository.UserRepository;

/**
 * Several of these pairs have names that do not match. AppPreferences goes to
 * SolutionCountPreferences, PageFetcher to PdfDownloader, UserRepository to AuthRepository,
 * TokenRepository to TokenStore, LessonRepository to SubjectRepository, ContentRepository to
 * ApiRepository, and HistoryRepository to SolveTaskRepository.
 */
public final class RepositoryModule extends toothpick.config.Module {
  {
    bind(AppPreferences.class).to(h.class).singletonInScope();
    bind(PageFetcher.class).to(app.inject.d.class).singletonInScope();
    bind(UserRepository.class).to(AuthRepository.class).singletonInScope();
    bind(TokenRepository.class).to(TokenStore.class).singletonInScope();
    bind(CountryRepository.class).to(b.class).singletonInScope();
    bind(LessonRepository.class).to(j.class).singletonInScope();
    bind(ContentRepository.class).to(ApiRepository.class).singletonInScope();
    bind(HistoryRepository.class).to(f.class).singletonInScope();
    bind(FavoriteRepository.class).to(d.class).singletonInScope();
  }
}
