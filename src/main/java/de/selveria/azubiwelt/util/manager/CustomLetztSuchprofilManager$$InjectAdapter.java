/*
 * Creates CustomLetztSuchprofilManager instances for Dagger. attach looks up the DatabaseManager
 * binding and the superclass members binding. get hands the resolved DatabaseManager to the
 * constructor and then calls injectMembers, which only delegates to the superclass binding. attach
 * must run before get, because both binding fields start out null.
 */
package de.selveria.azubiwelt.util.manager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.selveria.azubiwelt.storage.database.DatabaseManager;
import de.selveria.azubiwelt.storage.database.letztsuchprofil.LetztSuchprofilManager;

import java.util.Set;

/**
 * Static Adapter to support Injection with Dagger
 */
public final class CustomLetztSuchprofilManager$$InjectAdapter extends Binding<CustomLetztSuchprofilManager> {

    private Binding<DatabaseManager> databaseManager;

    private Binding<LetztSuchprofilManager> supertype;
    public CustomLetztSuchprofilManager$$InjectAdapter() {
        // The false flag marks the binding as non-singleton, so every get call returns a newly
        // constructed manager.
        super(CustomLetztSuchprofilManager.class.getCanonicalName(), "members/"  + CustomLetztSuchprofilManager.class.getCanonicalName(), false, CustomLetztSuchprofilManager.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        databaseManager      = (Binding<DatabaseManager>) linker.requestBinding("de.selveria.azubiwelt.storage.database.DatabaseManager", CustomLetztSuchprofilManager.class, getClass().getClassLoader());

        // The flags mark this as a library binding that may have no injections, so a superclass
        // without @Inject members links cleanly.
        supertype =  (Binding<LetztSuchprofilManager>) linker.requestBinding("members/" + LetztSuchprofilManager.class.getCanonicalName(), CustomLetztSuchprofilManager.class, getClass().getClassLoader(), false, true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(databaseManager);
        injectMembersBindings.add(supertype);
    }

    @Override
    public CustomLetztSuchprofilManager get() {
        CustomLetztSuchprofilManager result = new CustomLetztSuchprofilManager(databaseManager.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(CustomLetztSuchprofilManager object) {

        supertype.injectMembers(object);
    }
}
