/*
 * Provides DatabaseManager to Dagger. attach resolves the Application binding and the members
 * binding of DatabaseBaseManager. get constructs the manager and then injects its members. The
 * true flag passed to the super constructor marks the binding as a singleton.
 */
package de.selveria.azubiwelt.storage.database;

import android.app.Application;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class DatabaseManager$$InjectAdapter extends Binding<DatabaseManager> {
  private Binding<Application> parameterApplication;
  private Binding<Application> fieldApplication;
  private Binding<DatabaseBaseManager> supertype;

  public DatabaseManager$$InjectAdapter() {
    super("de.selveria.azubiwelt.storage.database.DatabaseManager", "members/de.selveria.azubiwelt.storage.database.DatabaseManager", true, DatabaseManager.class);
  }

  @Override
  public void attach(Linker linker) {
    // Application is requested twice, once for the constructor argument and once for the injected
    // field. attach must run before get or injectMembers, because both of those read these
    // bindings.
    parameterApplication = (Binding<Application>) linker.requestBinding("android.app.Application", DatabaseManager.class, getClass().getClassLoader());
    fieldApplication = (Binding<Application>) linker.requestBinding("android.app.Application", DatabaseManager.class, getClass().getClassLoader());
    supertype = (Binding<DatabaseBaseManager>) linker.requestBinding("members/de.selveria.azubiwelt.storage.database.DatabaseBaseManager", DatabaseManager.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(parameterApplication);
    injectMembersBindings.add(fieldApplication);
    injectMembersBindings.add(supertype);
  }

  @Override
  public DatabaseManager get() {
    DatabaseManager result = new DatabaseManager(parameterApplication.get());
    // This assigns the field a second time after the constructor has set it, using the same
    // Application binding.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DatabaseManager object) {
    object.application = fieldApplication.get();
    supertype.injectMembers(object);
  }
}
