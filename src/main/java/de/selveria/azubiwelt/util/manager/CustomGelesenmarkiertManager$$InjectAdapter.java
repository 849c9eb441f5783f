/*
 * Builds CustomGelesenmarkiertManager instances for Dagger. attach resolves bindings for the
 * DatabaseManager constructor argument, the neueStelleManager field and the superclass's members.
 * getDependencies reports those bindings for graph checks. get constructs the manager from the
 * resolved DatabaseManager and then fills its fields through injectMembers. attach must run before
 * get or injectMembers, because every binding field is null until then.
 */
package de.selveria.azubiwelt.util.manager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.selveria.azubiwelt.storage.database.DatabaseManager;
import de.selveria.azubiwelt.storage.database.gelesenmarkiert.GelesenmarkiertManager;

import java.util.Set;

/**
 * Static Adapter to support Injection with Dagger
 */
public final class CustomGelesenmarkiertManager$$InjectAdapter extends Binding<CustomGelesenmarkiertManager> {

    private Binding<DatabaseManager> databaseManager;
    private Binding<CustomNeueStelleManager> neueStelleManager;

    private Binding<GelesenmarkiertManager> supertype;
    public CustomGelesenmarkiertManager$$InjectAdapter() {
        // The provide key is the canonical class name and the members key adds a members/ prefix.
        // The true flag makes this a singleton binding, matching the class's @Singleton
        // annotation.
        super(CustomGelesenmarkiertManager.class.getCanonicalName(), "members/"  + CustomGelesenmarkiertManager.class.getCanonicalName(), true, CustomGelesenmarkiertManager.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        databaseManager      = (Binding<DatabaseManager>) linker.requestBinding("de.selveria.azubiwelt.storage.database.DatabaseManager", CustomGelesenmarkiertManager.class, getClass().getClassLoader());
        neueStelleManager    = (Binding<CustomNeueStelleManager>) linker.requestBinding("de.selveria.azubiwelt.util.manager.CustomNeueStelleManager", CustomGelesenmarkiertManager.class, getClass().getClassLoader());

        // The superclass members binding is requested with mustHaveInjections false and library
        // true, so linking accepts a superclass that has no @Inject members.
        supertype =  (Binding<GelesenmarkiertManager>) linker.requestBinding("members/" + GelesenmarkiertManager.class.getCanonicalName(), CustomGelesenmarkiertManager.class, getClass().getClassLoader(), false, true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(databaseManager);
        // The field binding and the superclass binding go into the members set because
        // injectMembers uses them. databaseManager is only needed by get's constructor call.
        injectMembersBindings.add(neueStelleManager);
        injectMembersBindings.add(supertype);
    }

    @Override
    public CustomGelesenmarkiertManager get() {
        CustomGelesenmarkiertManager result = new CustomGelesenmarkiertManager(databaseManager.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(CustomGelesenmarkiertManager object) {
        object.neueStelleManager    = neueStelleManager.get();

        // Runs after this class's own field is set, so inherited @Inject members are filled as
        // well.
        supertype.injectMembers(object);
    }
}
