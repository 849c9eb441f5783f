/*
 * Supplies BerufsfelderEbene2Activity instances to Dagger and fills their injected fields. The
 * Linker calls attach first to resolve bindings for the service, the bookmark manager and the
 * members of AbstractMeineAzubiweltActivity. Only after that can get or injectMembers run, because
 * both dereference those bindings. get builds the activity with its no-argument constructor and
 * then injects its members, so construction itself needs nothing from the graph.
 */
package de.selveria.azubiwelt.ui.entdecken.berufsfelder.level2;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.selveria.azubiwelt.backend.service.BerufsfelderService;
import de.selveria.azubiwelt.storage.database.merklisteberufsfeld.MerklisteBerufsfeldManager;
import de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity;

import java.util.Set;

public final class BerufsfelderEbene2Activity$$InjectAdapter extends Binding<BerufsfelderEbene2Activity> {
  private Binding<BerufsfelderService> service;
  private Binding<MerklisteBerufsfeldManager> merklisteBerufsfeldManager;
  private Binding<AbstractMeineAzubiweltActivity> supertype;

  public BerufsfelderEbene2Activity$$InjectAdapter() {
    super("de.selveria.azubiwelt.ui.entdecken.berufsfelder.level2.BerufsfelderEbene2Activity", "members/de.selveria.azubiwelt.ui.entdecken.berufsfelder.level2.BerufsfelderEbene2Activity", NOT_SINGLETON, BerufsfelderEbene2Activity.class);
  }

  @Override
  public void attach(Linker linker) {
    service = (Binding<BerufsfelderService>) linker.requestBinding("de.selveria.azubiwelt.backend.service.BerufsfelderService", BerufsfelderEbene2Activity.class, getClass().getClassLoader());
    merklisteBerufsfeldManager = (Binding<MerklisteBerufsfeldManager>) linker.requestBinding("de.selveria.azubiwelt.storage.database.merklisteberufsfeld.MerklisteBerufsfeldManager", BerufsfelderEbene2Activity.class, getClass().getClassLoader());
    // The members/ prefix in the key asks for the binding that injects the superclass's fields,
    // not one that creates an instance of it.
    supertype = (Binding<AbstractMeineAzubiweltActivity>) linker.requestBinding("members/de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity", BerufsfelderEbene2Activity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * All three bindings are listed as members-injection dependencies and none as construction
   * dependencies, because get creates the object without constructor arguments.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(service);
    injectMembersBindings.add(merklisteBerufsfeldManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public BerufsfelderEbene2Activity get() {
    BerufsfelderEbene2Activity result = new BerufsfelderEbene2Activity();
    injectMembers(result);
    return result;
  }

  /**
   * Fills the activity's own two fields first, then passes the same object to the superclass
   * binding so that inherited fields are injected as well.
   */
  @Override
  public void injectMembers(BerufsfelderEbene2Activity object) {
    object.service = service.get();
    object.merklisteBerufsfeldManager = merklisteBerufsfeldManager.get();
    supertype.injectMembers(object);
  }
}
