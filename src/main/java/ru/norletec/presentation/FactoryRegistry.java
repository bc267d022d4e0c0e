/*
 * Resolves the injection factory for a requested class by its fully qualified name and falls back
 * to child registries when this registry has no entry. The constructor adds the two child
 * registries and then fills the name-to-index map. getFactory asks findFactory, which turns the
 * index into a factory through createFactory. A miss at any step returns null so the children are
 * asked instead. A new factory instance is built on every successful lookup.
 */
package ru.norletec.presentation;

import java.util.HashMap;
import java.util.Map;

import app.core.ClassRegistry;
import app.inject.ModuleFactoryRegistry;

import ru.norletec.presentation.util.ImageLoaderProvider;
import ru.norletec.presentation.util.SchedulersProvider;
import ru.norletec.presentation.util.CiceroneHolderProvider;
import ru.norletec.presentation.notepad.NotepadStateFactory;
import ru.norletec.presentation.profile.ProfilePresenterFactory;
import ru.norletec.presentation.search.SearchPresenterFactory;
import ru.norletec.presentation.task.TaskFragmentFactory;
import ru.norletec.presentation.task.TaskPresenterFactory;
import ru.norletec.presentation.screen.taskgroup.TaskGroupFragmentFactory;
import ru.norletec.presentation.screen.country.CountryChooseActivityFactory;
import ru.norletec.presentation.screen.loading.LoadingActivityFactory;
import ru.norletec.presentation.screen.registration.RegistrationActivityFactory;
import ru.norletec.presentation.screen.subject.SubjectFragmentFactory;
import ru.norletec.presentation.screen.taskinput.TaskInputActivityFactory;
import ru.norletec.presentation.screen.taskoutput.TaskOutputActivityFactory;
import ru.norletec.presentation.screen.taskoutput.htmlresponse.HtmlResponseViewFactory;
import ru.norletec.presentation.screen.taskoutput.image.ImageScreenFactory;
import ru.norletec.presentation.screen.taskoutput.pdf.PdfScreenFactory;

public final class FactoryRegistry extends toothpick.registries.factory.AbstractFactoryRegistry {

    /**
     * Maps a class name to an integer index that selects the case in createFactory, so both must
     * change together when an entry is added or removed.
     */
    private final Map<String,Integer> factories = new HashMap<String,Integer>();

    private final void registerClassNames() {
        factories.put("ru.norletec.presentation.util.GlideImageLoader",0);
        factories.put("ru.norletec.presentation.util.CiceroneHolder",1);
        factories.put("ru.norletec.presentation.util.RxSchedulers",2);
        factories.put("ru.norletec.presentation.screen.country.CountryChooseActivity",3);
        factories.put("ru.norletec.presentation.screen.loading.LoadingActivity",4);
        factories.put("ru.norletec.presentation.notepad.NotepadFragment",5);
        factories.put("ru.norletec.presentation.profile.ProfileFragment",6);
        factories.put("ru.norletec.presentation.screen.registration.RegistrationActivity",7);
        factories.put("ru.norletec.presentation.search.SearchTaskFragment",8);
        factories.put("ru.norletec.presentation.screen.subject.SubjectFragment",9);
        factories.put("ru.norletec.presentation.task.TaskFragment",10);
        factories.put("ru.norletec.presentation.task.TaskPresenter",11);
        factories.put("ru.norletec.presentation.screen.taskgroup.TaskGroupFragment",12);
        factories.put("ru.norletec.presentation.screen.taskinput.TaskInputActivity",13);
        factories.put("ru.norletec.presentation.screen.taskoutput.TaskOutputActivity",14);
        factories.put("ru.norletec.presentation.screen.taskoutput.htmlresponse.HtmlResponseFragment",15);
        factories.put("ru.norletec.presentation.screen.taskoutput.image.ImageResponseFragment",16);
        factories.put("ru.norletec.presentation.screen.taskoutput.pdf.PdfResponseFragment",17);
    }
    private <T> toothpick.Factory<T> findFactory(Class<T> clazz){
        // Lookup is by Class.getName, so any class not listed here, including a subclass of a
        // listed one, yields null.
        Integer value = factories.get(clazz.getName());
        if(value==null){
            return null;
        }
        // Integer division by 200 selects the module block. Every index here is 17 or lower, so
        // the module is always 0: for example, 12 / 200 is 0, while an index of 200 would give 1
        // and fall to default.
        int module = value/200;
        switch(module){
            case 0:
            return this.createFactory(value);
            default:
            return null;
        }
    }

    @Override
    public <T> toothpick.Factory<T> getFactory(Class<T> clazz) {
        toothpick.Factory<T> factory = findFactory(clazz);
        // A null here, whether from an unknown name or an unmatched index, passes the lookup on to
        // the child registries.
        if(factory == null) {
            return super.getFactoryInChildrenRegistries(clazz);
        }
        else {
            return factory;
        }
    }
    @SuppressWarnings("unchecked")
    private <T> toothpick.Factory<T> createFactory(int index){
        switch(index){
            case 0: return (toothpick.Factory<T>)new ImageLoaderProvider();
            case 1: return (toothpick.Factory<T>)new CiceroneHolderProvider();
            case 2: return (toothpick.Factory<T>)new SchedulersProvider();
            case 3: return (toothpick.Factory<T>)new CountryChooseActivityFactory();
            case 4: return (toothpick.Factory<T>)new LoadingActivityFactory();
            case 5: return (toothpick.Factory<T>)new NotepadStateFactory();
            case 6: return (toothpick.Factory<T>)new ProfilePresenterFactory();
            case 7: return (toothpick.Factory<T>)new RegistrationActivityFactory();
            case 8: return (toothpick.Factory<T>)new SearchPresenterFactory();
            case 9: return (toothpick.Factory<T>)new SubjectFragmentFactory();
            case 10: return (toothpick.Factory<T>)new TaskFragmentFactory();
            case 11: return (toothpick.Factory<T>)new TaskPresenterFactory();
            case 12: return (toothpick.Factory<T>)new TaskGroupFragmentFactory();
            case 13: return (toothpick.Factory<T>)new TaskInputActivityFactory();
            case 14: return (toothpick.Factory<T>)new TaskOutputActivityFactory();
            case 15: return (toothpick.Factory<T>)new HtmlResponseViewFactory();
            case 16: return (toothpick.Factory<T>)new ImageScreenFactory();
            case 17: return (toothpick.Factory<T>)new PdfScreenFactory();
            default: return null;
        }
    }


    public FactoryRegistry(){
        // The child registries are added first and the map is filled after; both are in place
        // before any call to getFactory.
        this.addChildRegistry(new ClassRegistry());
        this.addChildRegistry(new ModuleFactoryRegistry());
        registerClassNames();
    }
}
