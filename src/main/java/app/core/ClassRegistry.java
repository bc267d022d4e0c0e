/*
 * Maps fully qualified class names to Toothpick factories. The constructor fills factoryIndex with
 * name-to-number pairs. getFactory looks up the requested class by name, and createFactoryById
 * turns the number into a new factory object; names that are not in the map go to the child
 * registries. The numbers in registerFactories and the cases in createFactoryById must stay in
 * step, because the map is the only link from a class name to its factory.
 */
package app.core;

import app.country.CountryProviderFactory;
import app.country.CountrySearchProviderFactory;
import app.favorite.FavoriteLoaderFactory;
import app.favorite.FavoriteRemoverFactory;
import app.favorite.HistoryClearerFactory;
import app.favorite.HistoryLoaderFactory;
import app.domain.solve.CurrentUserRequestSourceFactory;
import app.domain.solve.CurrentUserSourceFactory;
import app.auth.ServiceRegistrarFactory;
import app.auth.TokenAuthenticatorFactory;
import app.task.TaskCreatorFactory;
import app.subject.SubjectListSourceFactory;
import app.subtasks.SubtaskSourceFactory;
import app.taskdetail.TaskDetailSourceFactory;
import app.taskstatus.TaskStatusSourceFactory;
import app.domain.task.FavoriteLookupFactory;
import app.domain.task.FavoriteSourceFactory;
import app.domain.task.PdfSourceFactory;
import app.domain.task.TaskBodySaverFactory;
import app.domain.task.TaskSummarySourceFactory;
import app.usecase.auth.UserAuthorizerFactory;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public final class ClassRegistry extends toothpick.registries.factory.AbstractFactoryRegistry {

    /**
     * Keyed by Class.getName(), so a nested class would need its binary name with '$'. The values
     * are case numbers understood by createFactoryById.
     */
    private final Map<String, Integer> factoryIndex = new HashMap<>();

    public ClassRegistry() {
        registerFactories();
    }

    /**
     * Each class name is paired with a case number. If a name were registered twice, HashMap.put
     * would keep only the later number.
     */
    private void registerFactories(){
        this.factoryIndex.put("app.country.CountryProviderImpl", 0);
        this.factoryIndex.put("app.country.CountryChooseUseCaseImpl", 1);
        this.factoryIndex.put("app.favorite.HistoryClearerImpl", 2);
        this.factoryIndex.put("app.favorite.FavoriteLoaderImpl", 3);
        this.factoryIndex.put("app.favorite.HistoryLoaderImpl", 4);
        this.factoryIndex.put("app.favorite.FavoriteRemoverImpl", 5);
        this.factoryIndex.put("app.domain.solve.CurrentUserSourceImpl", 6);
        this.factoryIndex.put("app.domain.solve.SolveTaskUseCaseImpl", 7);
        this.factoryIndex.put("app.auth.TokenAuthenticatorImpl", 8);
        this.factoryIndex.put("app.auth.ServiceRegistrarImpl", 9);
        this.factoryIndex.put("app.task.TaskCreatorImpl", 10);
        this.factoryIndex.put("app.subject.SubjectListSourceImpl", 11);
        this.factoryIndex.put("app.subtasks.SubtaskSourceImpl", 12);
        this.factoryIndex.put("app.taskdetail.TaskDetailSourceImpl", 13);
        this.factoryIndex.put("app.taskstatus.TaskStatusSourceImpl", 14);
        this.factoryIndex.put("app.domain.task.FavoriteSourceImpl", 15);
        this.factoryIndex.put("app.domain.task.TaskBodySaverImpl", 16);
        this.factoryIndex.put("app.domain.task.TaskSummarySourceImpl", 17);
        this.factoryIndex.put("app.domain.task.PdfSourceImpl", 18);
        this.factoryIndex.put("app.domain.task.TaskOutputUseCaseImpl", 19);
        this.factoryIndex.put("app.usecase.auth.UserAuthorizerImpl", 20);
    }

    /**
     * Returns null both for unregistered names and for numbers of 200 or more; getFactory treats
     * either result as a miss.
     */
    private <T> toothpick.Factory<T> findIndexedFactory(Class<T> cls) {
        Integer index = this.factoryIndex.get(cls.getName());
        if (index == null) {
            return null;
        }
        // For non-negative numbers, integer division lets through only values below 200. Every
        // registered number, from 0 to 20, passes; for example 20 / 200 is 0.
        if (index / 200 != 0) {
            return null;
        } else {
            return createFactoryById(index);
        }
    }

    /**
     * Looks up locally first, then falls back to getFactoryInChildrenRegistries from the Toothpick
     * base class. Example: app.task.TaskCreatorImpl maps to 10, 10 / 200 is 0, and a new
     * TaskCreatorFactory is returned.
     */
    @Override
    public <T> toothpick.Factory<T> getFactory(Class<T> cls) {
        final toothpick.Factory<T> factory = findIndexedFactory(cls);
        return factory == null ? getFactoryInChildrenRegistries(cls) : factory;
    }

    /**
     * Builds a fresh factory on every call with no caching, so two lookups of the same class give
     * distinct factory objects. The casts are unchecked: the compiler does not verify that the
     * chosen factory produces the requested type, so the map key and the case must be kept in
     * agreement by hand.
     */
    private <T> toothpick.Factory<T> createFactoryById(int id) {
        switch (id) {
            case 0:
                return (toothpick.Factory<T>) new CountryProviderFactory();
            case 1:
                return (toothpick.Factory<T>) new CountrySearchProviderFactory();
            case 2:
                return (toothpick.Factory<T>) new HistoryClearerFactory();
            case 3:
                return (toothpick.Factory<T>) new FavoriteLoaderFactory();
            case 4:
                return (toothpick.Factory<T>) new HistoryLoaderFactory();
            case 5:
                return (toothpick.Factory<T>) new FavoriteRemoverFactory();
            case 6:
                return (toothpick.Factory<T>) new CurrentUserSourceFactory();
            case 7:
                return (toothpick.Factory<T>) new CurrentUserRequestSourceFactory();
            case 8:
                return (toothpick.Factory<T>) new TokenAuthenticatorFactory();
            case 9:
                return (toothpick.Factory<T>) new ServiceRegistrarFactory();
            case 10:
                return (toothpick.Factory<T>) new TaskCreatorFactory();
            case 11:
                return (toothpick.Factory<T>) new SubjectListSourceFactory();
            case 12:
                return (toothpick.Factory<T>) new SubtaskSourceFactory();
            case 13:
                return (toothpick.Factory<T>) new TaskDetailSourceFactory();
            case 14:
                return (toothpick.Factory<T>) new TaskStatusSourceFactory();
            case 15:
                return (toothpick.Factory<T>) new FavoriteSourceFactory();
            case 16:
                return (toothpick.Factory<T>) new TaskBodySaverFactory();
            case 17:
                return (toothpick.Factory<T>) new TaskSummarySourceFactory();
            case 18:
                return (toothpick.Factory<T>) new PdfSourceFactory();
            case 19:
                return (toothpick.Factory<T>) new FavoriteLookupFactory();
            case 20:
                return (toothpick.Factory<T>) new UserAuthorizerFactory();
        }
        // Reached for any number without a case; getFactory then passes the request on to the
        // child registries.
        return null;
    }
}
