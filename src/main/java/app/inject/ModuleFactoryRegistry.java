/*
 * Resolves Toothpick factories for nine injected types by class name. Construction runs
 * fillClassIndexes through the instance initializer, so the name-to-index table is full before any
 * lookup. getFactory then calls findFactory, which keys on Class.getName(), and createFactory,
 * which turns the index into a new factory object. No factory is cached, so two lookups of the
 * same class return distinct factory instances.
 */
package app.inject;

import app.data.AuthRepositoryProvider;
import app.data.CountryRepositoryFactory;
import app.data.FavoriteRepositoryFactory;
import app.data.SolutionCountPreferencesFactory;
import app.data.SolveTaskRepositoryFactory;
import app.data.SubjectRepositoryFactory;
import app.data.ApiRepositoryFactory;
import app.data.TokenStoreProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps a class name string to a toothpick.Factory built by createFactory. Names not registered here fall
 * through to the superclass lookup.
 */
public final class ModuleFactoryRegistry extends toothpick.registries.factory.AbstractFactoryRegistry {
   // Injected class name -> index of its factory in createFactory
   private final Map<String, Integer> classIndexes = new HashMap<>();

   /**
    * Negative indexes, indexes of 200 or more, and the unused 9 to 199 all yield null. For
    * example, index 7, stored for app.data.TokenStore, yields a new TokenStoreProvider. The
    * unchecked casts rely on fillClassIndexes pairing each name with the factory for that same
    * type.
    */
   private <T> toothpick.Factory<T> createFactory(int index) {
      if (index >= 0) {
         if (index < 200) {
            switch(index) {
            case 0:
               return (toothpick.Factory<T>) new PdfDownloaderFactory();
            case 1:
               return (toothpick.Factory<T>) new CountryRepositoryFactory();
            case 2:
               return (toothpick.Factory<T>) new FavoriteRepositoryFactory();
            case 3:
               return (toothpick.Factory<T>) new SolveTaskRepositoryFactory();
            case 4:
               return (toothpick.Factory<T>) new SolutionCountPreferencesFactory();
            case 5:
               return (toothpick.Factory<T>) new SubjectRepositoryFactory();
            case 6:
               return (toothpick.Factory<T>) new ApiRepositoryFactory();
            case 7:
               return (toothpick.Factory<T>) new TokenStoreProvider();
            case 8:
               return (toothpick.Factory<T>) new AuthRepositoryProvider();
            default:
               return null;
            }
         }
      }

      return null;
   }

   private <T> toothpick.Factory<T> findFactory(Class<T> clazz) {
      // Keys are binary class names, so a nested class would need its '$' form. An unregistered
      // name gives null without reaching createFactory.
      Integer index = this.classIndexes.get(clazz.getName());
      toothpick.Factory<T> factory;
      if (index == null) {
         factory = null;
      } else {
         factory = this.createFactory(index);
      }

      return factory;
   }

   /**
    * Each index here must match its case in createFactory, so adding a type means adding both
    * entries.
    */
   private void fillClassIndexes() {
      this.classIndexes.put("app.inject.PdfDownloader", 0);
      this.classIndexes.put("app.data.CountryRepository", 1);
      this.classIndexes.put("app.data.FavoriteRepository", 2);
      this.classIndexes.put("app.data.SolveTaskRepository", 3);
      this.classIndexes.put("app.data.SolutionCountPreferences", 4);
      this.classIndexes.put("app.data.SubjectRepository", 5);
      this.classIndexes.put("app.data.ApiRepository", 6);
      this.classIndexes.put("app.data.TokenStore", 7);
      this.classIndexes.put("app.data.AuthRepository", 8);
   }

   /**
    * Local registrations win; getFactoryInChildrenRegistries is used only when findFactory gives null.
    */
   @Override
   public <T> toothpick.Factory<T> getFactory(Class<T> clazz) {
      toothpick.Factory<T> factory = this.findFactory(clazz);
      if (factory == null) {
         factory = super.getFactoryInChildrenRegistries(clazz);
      }

      return factory;
   }

   {
      // Runs before the constructor body, so the table is never seen empty by getFactory.
      this.fillClassIndexes();
   }
}
