/*
 * Dagger binding that builds ProfilManager. attach resolves the DatabaseManager binding and the
 * members binding of ProfilBaseManager. get then calls the constructor with the DatabaseManager
 * and injects members into the result. attach must run before get or injectMembers, because both
 * fields stay null until then.
 */
package de.selveria.azubiwelt.storage.database.profil;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.selveria.azubiwelt.storage.database.DatabaseManager;

import java.util.Set;

public final class ProfilManager$$InjectAdapter extends Binding<ProfilManager> {
  private Binding<DatabaseManager> databaseManager;
  private Binding<ProfilBaseManager> supertype;

  public ProfilManager$$InjectAdapter() {
    // The true flag marks the binding as singleton, matching @Singleton on ProfilManager.
    super("de.selveria.azubiwelt.storage.database.profil.ProfilManager", "members/de.selveria.azubiwelt.storage.database.profil.ProfilManager", true, ProfilManager.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    databaseManager = (Binding<DatabaseManager>) linker.requestBinding("de.selveria.azubiwelt.storage.database.DatabaseManager", ProfilManager.class, getClass().getClassLoader());
    // The false flag means ProfilBaseManager need not declare any injectable members.
    supertype = (Binding<ProfilBaseManager>) linker.requestBinding("members/de.selveria.azubiwelt.storage.database.profil.ProfilBaseManager", ProfilManager.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(databaseManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ProfilManager get() {
    ProfilManager result = new ProfilManager(databaseManager.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ProfilManager object) {
    supertype.injectMembers(object);
  }
}
