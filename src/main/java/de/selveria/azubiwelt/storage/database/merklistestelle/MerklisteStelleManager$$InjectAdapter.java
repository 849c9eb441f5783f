/*
 * Dagger binding that builds MerklisteStelleManager. attach must run first, since it resolves the
 * DatabaseManager binding and the member binding of MerklisteStelleBaseManager that the other
 * methods use. getDependencies reports both bindings to the graph. get constructs the manager from
 * the resolved DatabaseManager and then hands the instance to the superclass member binding.
 */
package de.selveria.azubiwelt.storage.database.merklistestelle;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.selveria.azubiwelt.storage.database.DatabaseManager;

import java.util.Set;

public final class MerklisteStelleManager$$InjectAdapter extends Binding<MerklisteStelleManager> {
  private Binding<DatabaseManager> databaseManager;
  private Binding<MerklisteStelleBaseManager> supertype;

  public MerklisteStelleManager$$InjectAdapter() {
    // The true flag marks this binding as a singleton, matching the @Singleton annotation on the
    // class, and the members/ key names its member-injection binding.
    super("de.selveria.azubiwelt.storage.database.merklistestelle.MerklisteStelleManager", "members/de.selveria.azubiwelt.storage.database.merklistestelle.MerklisteStelleManager", true, MerklisteStelleManager.class);
  }

  @Override
  public void attach(Linker linker) {
    databaseManager = (Binding<DatabaseManager>) linker.requestBinding("de.selveria.azubiwelt.storage.database.DatabaseManager", MerklisteStelleManager.class, getClass().getClassLoader());
    // The members/ prefix asks only for field and method injection of the superclass, not for a
    // way to construct one.
    supertype = (Binding<MerklisteStelleBaseManager>) linker.requestBinding("members/de.selveria.azubiwelt.storage.database.merklistestelle.MerklisteStelleBaseManager", MerklisteStelleManager.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(databaseManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public MerklisteStelleManager get() {
    // The constructor runs before injectMembers so there is an instance to inject into; before
    // attach, databaseManager is still null and get fails.
    MerklisteStelleManager result = new MerklisteStelleManager(databaseManager.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MerklisteStelleManager object) {
    supertype.injectMembers(object);
  }

}
