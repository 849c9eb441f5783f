/*
 * Dagger binding that builds CustomNeueStelleManager. attach resolves the DatabaseManager binding
 * and NeueStelleManager's members binding, and getDependencies reports both to the graph. get
 * constructs the manager with the resolved DatabaseManager, then applies superclass member
 * injection. attach must run before get or injectMembers, because both fields stay null until it
 * does.
 */
package de.selveria.azubiwelt.util.manager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.selveria.azubiwelt.storage.database.DatabaseManager;
import de.selveria.azubiwelt.storage.database.neuestelle.NeueStelleManager;

import java.util.Set;

public final class CustomNeueStelleManager$$InjectAdapter extends Binding<CustomNeueStelleManager> {
  private Binding<DatabaseManager> databaseManager;
  private Binding<NeueStelleManager> supertype;

  public CustomNeueStelleManager$$InjectAdapter() {
    // Registers the provider key and the members/ key; the true flag is in line with the class's
    // @Singleton annotation.
    super("de.selveria.azubiwelt.util.manager.CustomNeueStelleManager", "members/de.selveria.azubiwelt.util.manager.CustomNeueStelleManager", true, CustomNeueStelleManager.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    databaseManager = (Binding<DatabaseManager>) linker.requestBinding("de.selveria.azubiwelt.storage.database.DatabaseManager", CustomNeueStelleManager.class, getClass().getClassLoader());
    // Member injection goes only through the superclass binding, since the shown subclass declares
    // no @Inject fields.
    supertype = (Binding<NeueStelleManager>) linker.requestBinding("members/de.selveria.azubiwelt.storage.database.neuestelle.NeueStelleManager", CustomNeueStelleManager.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(databaseManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public CustomNeueStelleManager get() {
    CustomNeueStelleManager result = new CustomNeueStelleManager(databaseManager.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CustomNeueStelleManager object) {
    supertype.injectMembers(object);
  }

}
