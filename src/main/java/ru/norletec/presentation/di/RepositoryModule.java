package ru.norletec.presentation.di;

import app.inject.PdfDownloader;
import app.data.ApiRepository;
import app.data.AuthRepository;
import app.core.data.repository.CountryRepositoryImpl;
import app.core.data.repository.FavoriteRepositoryImpl;
import app.data.SolutionCountPreferences;
import app.data.SolveTaskRepository;
import app.data.SubjectRepository;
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
    a(AppPreferences.class).a(SolutionCountPreferences.class).a();
    a(PageFetcher.class).a(PdfDownloader.class).a();
    a(UserRepository.class).a(AuthRepository.class).a();
    a(TokenRepository.class).a(TokenStore.class).a();
    a(CountryRepository.class).a(CountryRepositoryImpl.class).a();
    a(LessonRepository.class).a(SubjectRepository.class).a();
    a(ContentRepository.class).a(ApiRepository.class).a();
    a(HistoryRepository.class).a(SolveTaskRepository.class).a();
    a(FavoriteRepository.class).a(FavoriteRepositoryImpl.class).a();
  }
}
