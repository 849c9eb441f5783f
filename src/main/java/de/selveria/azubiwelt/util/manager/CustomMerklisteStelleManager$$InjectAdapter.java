/*
 * Dagger binding that builds CustomMerklisteStelleManager. attach looks up the DatabaseManager
 * binding and the members binding of MerklisteStelleManager, and getDependencies reports both to
 * the graph. get then constructs the manager with the resolved DatabaseManager and runs superclass
 * member injection. attach has to run before get or injectMembers, because both binding fields
 * stay null until then.
 */
package de.selveria.azubiwelt.util.manager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.selveria.azubiwelt.storage.database.DatabaseManager;
import de.selveria.azubiwelt.storage.database.merklistestelle.MerklisteStelleManager;

import java.util.Set;

public final class CustomMerklisteStelleManager$$InjectAdapter extends Binding<CustomMerklisteStelleManager> {
  private Binding<DatabaseManager> databaseManager;
  private Binding<MerklisteStelleManager> supertype;

  public CustomMerklisteStelleManager$$InjectAdapter() {
    // Registers the provider key and the members/ key for the class; the true flag is in line with
    // the class's @Singleton annotation.
    super("de.selveria.azubiwelt.util.manager.CustomMerklisteStelleManager", "members/de.selveria.azubiwelt.util.manager.CustomMerklisteStelleManager", true, CustomMerklisteStelleManager.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    databaseManager = (Binding<DatabaseManager>) linker.requestBinding("de.selveria.azubiwelt.storage.database.DatabaseManager", CustomMerklisteStelleManager.class, getClass().getClassLoader());
    // Member injection is handed to MerklisteStelleManager's members binding, since the shown
    // subclass declares no @Inject fields of its own.
    supertype = (Binding<MerklisteStelleManager>) linker.requestBinding("members/de.selveria.azubiwelt.storage.database.merklistestelle.MerklisteStelleManager", CustomMerklisteStelleManager.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(databaseManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public CustomMerklisteStelleManager get() {
    CustomMerklisteStelleManager result = new CustomMerklisteStelleManager(databaseManager.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CustomMerklisteStelleManager object) {
    supertype.injectMembers(object);
  }

}
