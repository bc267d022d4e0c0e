/*
 * Finds the member injector for a class by its fully qualified name, checking this registry's own
 * table first and the child registries second. The constructor registers two child registries and
 * then loads the name-to-index table. getMemberInjector asks findInjector, which looks up the
 * index, checks its module block and has createInjector build the matching injector. Any miss
 * returns null here and sends the request to the children; each hit returns a newly constructed
 * injector.
 */
package ru.norletec.presentation;

import java.util.HashMap;
import java.util.Map;

import ru.norletec.presentation.navigation.CiceroneHolderInjector;
import ru.norletec.presentation.notepad.NotepadStateInjector;
import ru.norletec.presentation.profile.ProfilePresenterInjector;
import ru.norletec.presentation.search.SearchPresenterInjector;
import ru.norletec.presentation.task.TaskFragmentMemberInjector;
import ru.norletec.presentation.screen.taskgroup.TaskGroupFragmentMembersInjector;
import ru.norletec.presentation.screen.country.CountryChooseActivityBinder;
import ru.norletec.presentation.screen.loading.LoadingActivityBinder;
import ru.norletec.presentation.screen.registration.RegistrationActivityInjector;
import ru.norletec.presentation.screen.subject.SubjectFragmentInjector;
import ru.norletec.presentation.screen.taskinput.TaskInputActivityMemberInjector;
import ru.norletec.presentation.screen.taskoutput.TaskOutputActivityInjector;
import ru.norletec.presentation.screen.taskoutput.htmlresponse.HtmlResponseInjector;
import ru.norletec.presentation.screen.taskoutput.image.ImageScreenInjector;
import ru.norletec.presentation.screen.taskoutput.pdf.PdfScreenInjector;

import app.core.ScopeRegistry;

public final class MemberInjectorRegistry extends toothpick.registries.memberinjector.AbstractMemberInjectorRegistry {

    /**
     * Values are indexes into createInjector's switch; a class added here needs a matching case
     * there, or its lookup returns null.
     */
    private final Map<String, Integer> factories = new HashMap<String, Integer>();

    private final void registerClassNames() {
        // BaseNavigationFragment takes index 0, so these indexes are not aligned with
        // FactoryRegistry's: TaskFragment, for example, is 10 there and 8 here.
        factories.put("ru.norletec.presentation.navigation.BaseNavigationFragment", 0);
        factories.put("ru.norletec.presentation.screen.country.CountryChooseActivity", 1);
        factories.put("ru.norletec.presentation.screen.loading.LoadingActivity", 2);
        factories.put("ru.norletec.presentation.notepad.NotepadFragment", 3);
        factories.put("ru.norletec.presentation.profile.ProfileFragment", 4);
        factories.put("ru.norletec.presentation.screen.registration.RegistrationActivity", 5);
        factories.put("ru.norletec.presentation.search.SearchTaskFragment", 6);
        factories.put("ru.norletec.presentation.screen.subject.SubjectFragment", 7);
        factories.put("ru.norletec.presentation.task.TaskFragment", 8);
        factories.put("ru.norletec.presentation.screen.taskgroup.TaskGroupFragment", 9);
        factories.put("ru.norletec.presentation.screen.taskinput.TaskInputActivity", 10);
        factories.put("ru.norletec.presentation.screen.taskoutput.TaskOutputActivity", 11);
        factories.put("ru.norletec.presentation.screen.taskoutput.htmlresponse.HtmlResponseFragment", 12);
        factories.put("ru.norletec.presentation.screen.taskoutput.image.ImageResponseFragment", 13);
        factories.put("ru.norletec.presentation.screen.taskoutput.pdf.PdfResponseFragment", 14);
    }

    private <T> toothpick.MemberInjector<T> findInjector(Class<T> clazz) {
        // Exact name match only: an unlisted class returns null even when its superclass is
        // listed.
        Integer value = factories.get(clazz.getName());
        if (value == null) {
            return null;
        }
        // Integer division by 200 selects the module. The indexes here run from 0 to 14, so the
        // module is always 0; for example, 14 / 200 = 0.
        int module = value / 200;
        switch (module) {
            case 0:
                return this.createInjector(value);
            default:
                return null;
        }
    }

    @Override
    public <T> toothpick.MemberInjector<T> getMemberInjector(Class<T> clazz) {
        toothpick.MemberInjector<T> factory = findInjector(clazz);
        // On null the request goes to the child registries, while a non-null injector from this
        // table ends the search.
        if (factory == null) {
            return super.getMemberInjectorInChildrenRegistries(clazz);
        } else {
            return factory;
        }
    }

    @SuppressWarnings("unchecked")
    private <T> toothpick.MemberInjector<T> createInjector(int index) {
        switch (index) {
            case 0:
                return (toothpick.MemberInjector<T>) new CiceroneHolderInjector();
            case 1:
                return (toothpick.MemberInjector<T>) new CountryChooseActivityBinder();
            case 2:
                return (toothpick.MemberInjector<T>) new LoadingActivityBinder();
            case 3:
                return (toothpick.MemberInjector<T>) new NotepadStateInjector();
            case 4:
                return (toothpick.MemberInjector<T>) new ProfilePresenterInjector();
            case 5:
                return (toothpick.MemberInjector<T>) new RegistrationActivityInjector();
            case 6:
                return (toothpick.MemberInjector<T>) new SearchPresenterInjector();
            case 7:
                return (toothpick.MemberInjector<T>) new SubjectFragmentInjector();
            case 8:
                return (toothpick.MemberInjector<T>) new TaskFragmentMemberInjector();
            case 9:
                return (toothpick.MemberInjector<T>) new TaskGroupFragmentMembersInjector();
            case 10:
                return (toothpick.MemberInjector<T>) new TaskInputActivityMemberInjector();
            case 11:
                return (toothpick.MemberInjector<T>) new TaskOutputActivityInjector();
            case 12:
                return (toothpick.MemberInjector<T>) new HtmlResponseInjector();
            case 13:
                return (toothpick.MemberInjector<T>) new ImageScreenInjector();
            case 14:
                return (toothpick.MemberInjector<T>) new PdfScreenInjector();
            default:
                return null;
        }
    }

    public MemberInjectorRegistry() {
        // The children are added before the table is loaded, and the table is filled before any
        // lookup can reach findInjector.
        addChildRegistry(new ScopeRegistry());
        addChildRegistry(new app.inject.MemberInjectorRegistry());
        registerClassNames();
    }
}
