/*
 * Dagger binding that builds LetztSuchprofilManager. attach resolves the DatabaseManager binding
 * and the members binding of LetztSuchprofilBaseManager. get constructs the manager with the
 * resolved DatabaseManager and then runs member injection. attach must run before get or
 * injectMembers, since both use the fields it sets.
 */
package de.selveria.azubiwelt.storage.database.letztsuchprofil;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.selveria.azubiwelt.storage.database.DatabaseManager;

import java.util.Set;

public final class LetztSuchprofilManager$$InjectAdapter extends Binding<LetztSuchprofilManager> {
    private Binding<DatabaseManager> databaseManager;
    private Binding<LetztSuchprofilBaseManager> supertype;

    public LetztSuchprofilManager$$InjectAdapter() {
        // Registers both the provider key and the members key for the class; the true flag marks
        // the binding as singleton, matching @Singleton on the class.
        super("de.selveria.azubiwelt.storage.database.letztsuchprofil.LetztSuchprofilManager", "members/de.selveria.azubiwelt.storage.database.letztsuchprofil.LetztSuchprofilManager", true, LetztSuchprofilManager.class);
    }

    @Override
    public void attach(Linker linker) {
        databaseManager = (Binding<DatabaseManager>) linker.requestBinding("de.selveria.azubiwelt.storage.database.DatabaseManager", LetztSuchprofilManager.class, getClass().getClassLoader());
        supertype = (Binding<LetztSuchprofilBaseManager>) linker.requestBinding("members/de.selveria.azubiwelt.storage.database.letztsuchprofil.LetztSuchprofilBaseManager", LetztSuchprofilManager.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectTypeBindings, Set<Binding<?>> injectMembersBindings) {
        // The constructor dependency and the supertype's members are reported in separate sets,
        // matching how get uses them.
        injectTypeBindings.add(databaseManager);
        injectMembersBindings.add(supertype);
    }

    @Override
    public LetztSuchprofilManager get() {
        LetztSuchprofilManager result = new LetztSuchprofilManager(databaseManager.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(LetztSuchprofilManager object) {
        supertype.injectMembers(object);
    }

}
