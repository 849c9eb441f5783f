/*
 * Dagger binding that builds the singleton CustomSuchprofilManager. attach resolves the bindings
 * it depends on. get calls the constructor with the DatabaseManager, then injectMembers fills the
 * package-private neueStelleManager field and lets the SuchprofilManager members binding inject
 * the superclass fields. attach must run before get or injectMembers, because until then the
 * binding fields are null.
 */
package de.selveria.azubiwelt.util.manager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.selveria.azubiwelt.storage.database.DatabaseManager;
import de.selveria.azubiwelt.storage.database.suchprofil.SuchprofilManager;

import java.util.Set;

/**
 * Static Adapter to support Injection with Dagger
 */
public final class CustomSuchprofilManager$$InjectAdapter extends Binding<CustomSuchprofilManager> {

    private Binding<DatabaseManager> databaseManager;
    private Binding<CustomNeueStelleManager> neueStelleManager;

    private Binding<SuchprofilManager> supertype;
    public CustomSuchprofilManager$$InjectAdapter() {
        // Registers under the class name for provision and under the members/ key for field
        // injection; true marks the binding as a singleton.
        super(CustomSuchprofilManager.class.getCanonicalName(), "members/"  + CustomSuchprofilManager.class.getCanonicalName(), true, CustomSuchprofilManager.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        databaseManager      = (Binding<DatabaseManager>) linker.requestBinding("de.selveria.azubiwelt.storage.database.DatabaseManager", CustomSuchprofilManager.class, getClass().getClassLoader());
        neueStelleManager    = (Binding<CustomNeueStelleManager>) linker.requestBinding("de.selveria.azubiwelt.util.manager.CustomNeueStelleManager", CustomSuchprofilManager.class, getClass().getClassLoader());
        supertype =  (Binding<SuchprofilManager>) linker.requestBinding("members/" + SuchprofilManager.class.getCanonicalName(), CustomSuchprofilManager.class, getClass().getClassLoader(), false, true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Only the DatabaseManager is a constructor dependency; the other two are reported as
        // members-injection dependencies.
        getBindings.add(databaseManager);
        injectMembersBindings.add(neueStelleManager);
        injectMembersBindings.add(supertype);
    }

    @Override
    public CustomSuchprofilManager get() {
        CustomSuchprofilManager result = new CustomSuchprofilManager(databaseManager.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(CustomSuchprofilManager object) {
        object.neueStelleManager    = neueStelleManager.get();
        // Fields declared in SuchprofilManager are filled by that class's own members binding.
        supertype.injectMembers(object);
    }
}
