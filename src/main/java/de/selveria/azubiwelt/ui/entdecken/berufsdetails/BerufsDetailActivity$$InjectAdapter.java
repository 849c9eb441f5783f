/*
 * Dagger binding that creates and fills a BerufsDetailActivity. attach asks the linker for
 * bindings of BerufeService, ErrorRenderer, MerklisteBerufManager and the members binding of
 * AbstractMeineAzubiweltActivity, and stores them in the four fields. getDependencies reports all
 * four as member-injection dependencies, and injectMembers reads the three service bindings before
 * handing the object to the superclass binding. attach must run before get or injectMembers,
 * because both read the bindings it stores.
 */
package de.selveria.azubiwelt.ui.entdecken.berufsdetails;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.selveria.azubiwelt.backend.error.ErrorRenderer;
import de.selveria.azubiwelt.backend.service.BerufeService;
import de.selveria.azubiwelt.storage.database.merklisteberuf.MerklisteBerufManager;
import de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity;

import java.util.Set;

public final class BerufsDetailActivity$$InjectAdapter extends Binding<BerufsDetailActivity> {
  // members
  private Binding<BerufeService> field_service;
  private Binding<ErrorRenderer> field_errorRenderer;
  private Binding<MerklisteBerufManager> field_merklisteManager;
  private Binding<AbstractMeineAzubiweltActivity> parentAdapter;

  public BerufsDetailActivity$$InjectAdapter() {
    // The first key is used to provide the activity and the "members/" key is used to inject its
    // fields; the false flag keeps the binding from being a singleton, so each get builds a new
    // activity.
    super("de.selveria.azubiwelt.ui.entdecken.berufsdetails.BerufsDetailActivity", "members/de.selveria.azubiwelt.ui.entdecken.berufsdetails.BerufsDetailActivity", false, BerufsDetailActivity.class);
  }

  public void attach(Linker linker) {
    // get injections
    field_service = (Binding<BerufeService>)linker.requestBinding("de.selveria.azubiwelt.backend.service.BerufeService", BerufsDetailActivity.class, getClass().getClassLoader());
    field_errorRenderer = (Binding<ErrorRenderer>)linker.requestBinding("de.selveria.azubiwelt.backend.error.ErrorRenderer", BerufsDetailActivity.class, getClass().getClassLoader());
    field_merklisteManager = (Binding<MerklisteBerufManager>)linker.requestBinding("de.selveria.azubiwelt.storage.database.merklisteberuf.MerklisteBerufManager", BerufsDetailActivity.class, getClass().getClassLoader());
    // inject super class
    parentAdapter = (Binding<AbstractMeineAzubiweltActivity>)linker.requestBinding("members/de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity", BerufsDetailActivity.class, getClass().getClassLoader(), false, true);
  }

  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // add injections
    injectMembersBindings.add(field_service);
    injectMembersBindings.add(field_errorRenderer);
    injectMembersBindings.add(field_merklisteManager);
    // add members from super classes
    injectMembersBindings.add(parentAdapter);
  }

  @Override
  public BerufsDetailActivity get() {
    // The activity is created with its no-argument constructor, and every field is filled before
    // it is returned.
    BerufsDetailActivity result = new BerufsDetailActivity();
    injectMembers(result);
    return result;
  }

  public void injectMembers(BerufsDetailActivity object) {
    // inject fields
    object.berufeService = field_service.get();
    object.errorRenderer = field_errorRenderer.get();
    object.merklisteManager = field_merklisteManager.get();
    // inject super class
    parentAdapter.injectMembers(object);
  }

}
