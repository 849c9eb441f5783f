/*
 * Dagger binding that builds NeueStelleManager. attach has to run before get, because it resolves
 * the DatabaseManager provider and the members binding for NeueStelleBaseManager. getDependencies
 * reports these two bindings to the graph for validation. get constructs the manager with the
 * provided DatabaseManager and then runs superclass member injection on it.
 */
package de.selveria.azubiwelt.storage.database.neuestelle;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.selveria.azubiwelt.storage.database.DatabaseManager;

import java.util.Set;

public final class NeueStelleManager$$InjectAdapter extends Binding<NeueStelleManager> {
  private Binding<DatabaseManager> databaseManager;
  private Binding<NeueStelleBaseManager> supertype;

  public NeueStelleManager$$InjectAdapter() {
    // The true flag marks the binding as a singleton, matching the @Singleton annotation on
    // NeueStelleManager.
    super("de.selveria.azubiwelt.storage.database.neuestelle.NeueStelleManager", "members/de.selveria.azubiwelt.storage.database.neuestelle.NeueStelleManager", true, NeueStelleManager.class);
  }

  @Override
  public void attach(Linker linker) {
    databaseManager = (Binding<DatabaseManager>) linker.requestBinding("de.selveria.azubiwelt.storage.database.DatabaseManager", NeueStelleManager.class, getClass().getClassLoader());
    supertype = (Binding<NeueStelleBaseManager>) linker.requestBinding("members/de.selveria.azubiwelt.storage.database.neuestelle.NeueStelleBaseManager", NeueStelleManager.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(databaseManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public NeueStelleManager get() {
    // Construction must come before injectMembers, since member injection needs an existing
    // instance.
    NeueStelleManager result = new NeueStelleManager(databaseManager.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(NeueStelleManager object) {
    supertype.injectMembers(object);
  }

}
