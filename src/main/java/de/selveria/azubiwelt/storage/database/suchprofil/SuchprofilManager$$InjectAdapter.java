/*
 * Dagger binding that builds SuchprofilManager. attach() asks the linker for the DatabaseManager
 * binding and for the members binding of SuchprofilBaseManager. get() constructs the manager from
 * the resolved DatabaseManager and then runs member injection through the supertype. attach() must
 * run before get() or injectMembers(), since both bindings are null until then.
 */
package de.selveria.azubiwelt.storage.database.suchprofil;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.selveria.azubiwelt.storage.database.DatabaseManager;

import java.util.Set;

public final class SuchprofilManager$$InjectAdapter extends Binding<SuchprofilManager> {
  private Binding<DatabaseManager> databaseManager;
  private Binding<SuchprofilBaseManager> supertype;

  public SuchprofilManager$$InjectAdapter() {
    // Registers the provide and members keys for the class; the true flag marks the binding as a
    // singleton, matching @Singleton.
    super("de.selveria.azubiwelt.storage.database.suchprofil.SuchprofilManager", "members/de.selveria.azubiwelt.storage.database.suchprofil.SuchprofilManager", true, SuchprofilManager.class);
  }

  @Override
  public void attach(Linker linker) {
    databaseManager = (Binding<DatabaseManager>)linker.requestBinding("de.selveria.azubiwelt.storage.database.DatabaseManager", SuchprofilManager.class, getClass().getClassLoader());
    supertype = (Binding<SuchprofilBaseManager>)linker.requestBinding("members/de.selveria.azubiwelt.storage.database.suchprofil.SuchprofilBaseManager", SuchprofilManager.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(databaseManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SuchprofilManager get() {
    SuchprofilManager result = new SuchprofilManager(databaseManager.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SuchprofilManager object) {
    supertype.injectMembers(object);
  }

}
