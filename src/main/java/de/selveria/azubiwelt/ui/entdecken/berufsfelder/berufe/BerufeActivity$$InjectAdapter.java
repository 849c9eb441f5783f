/*
 * Dagger binding that creates BerufeActivity instances and fills their four @Inject fields. The
 * Linker first calls attach, which looks up the bindings for the four field types and for the
 * superclass's members. getDependencies then reports all of them as members-injection
 * dependencies. get and injectMembers read from those bindings, so attach must have run before
 * either one. The fields are set first, and then the superclass binding injects the inherited
 * fields.
 */
package de.selveria.azubiwelt.ui.entdecken.berufsfelder.berufe;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.selveria.azubiwelt.backend.service.BerufeService;
import de.selveria.azubiwelt.backend.service.BerufsfelderService;
import de.selveria.azubiwelt.storage.database.merklisteberuf.MerklisteBerufManager;
import de.selveria.azubiwelt.storage.database.merklisteberufsfeld.MerklisteBerufsfeldManager;
import de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity;

import java.util.Set;

/**
 * A binding representing the members of {@link BerufeActivity}.
 * <p>
 * This can be used to inject members onto instances of {@link BerufeActivity}.
 *
 */
public final class BerufeActivity$$InjectAdapter
  extends Binding<BerufeActivity>
{
  private Binding<BerufsfelderService> berufsfelderService;
  private Binding<BerufeService> berufeService;
  private Binding<MerklisteBerufsfeldManager> merklisteManager;
  private Binding<MerklisteBerufManager> merklisteBerufManager;
  private Binding<AbstractMeineAzubiweltActivity> supertype;
  
  /**
   * Constructs a new adapter for members injection.
   */
  public BerufeActivity$$InjectAdapter()
  {
    // The arguments are the provide key, the members key with its "members/" prefix, false meaning
    // the binding is not a singleton, and the class that requires it.
    super("de.selveria.azubiwelt.ui.entdecken.berufsfelder.berufe.BerufeActivity", "members/de.selveria.azubiwelt.ui.entdecken.berufsfelder.berufe.BerufeActivity", false, BerufeActivity.class);
  }
  
  /**
   * Attach this adapter to the current binding linker.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker)
  {
    berufsfelderService = (Binding<BerufsfelderService>) linker.requestBinding("de.selveria.azubiwelt.backend.service.BerufsfelderService", BerufeActivity.class, getClass().getClassLoader());
    berufeService = (Binding<BerufeService>) linker.requestBinding("de.selveria.azubiwelt.backend.service.BerufeService", BerufeActivity.class, getClass().getClassLoader());
    merklisteManager = (Binding<MerklisteBerufsfeldManager>) linker.requestBinding("de.selveria.azubiwelt.storage.database.merklisteberufsfeld.MerklisteBerufsfeldManager", BerufeActivity.class, getClass().getClassLoader());
    merklisteBerufManager = (Binding<MerklisteBerufManager>) linker.requestBinding("de.selveria.azubiwelt.storage.database.merklisteberuf.MerklisteBerufManager", BerufeActivity.class, getClass().getClassLoader());
    // This is the superclass's members binding. The two flags tell the linker that it need not
    // have injections and may come from a library module.
    supertype = (Binding<AbstractMeineAzubiweltActivity>) linker.requestBinding("members/de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity", BerufeActivity.class, getClass().getClassLoader(), false, true);
  }
  
  /**
   * Return the requested dependencies for this binding.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
  {
    // All five go into the members set and none into getBindings, because this binding only
    // injects fields.
    injectMembersBindings.add(berufsfelderService);
    injectMembersBindings.add(berufeService);
    injectMembersBindings.add(merklisteManager);
    injectMembersBindings.add(merklisteBerufManager);
    injectMembersBindings.add(supertype);
  }
  
  /**
   * Returns a fully injected instance of {@code BerufeActivity}.
   */
  @Override
  public BerufeActivity get()
  {
    BerufeActivity result = new BerufeActivity();
    injectMembers(result);
    return result;
  }
  
  /**
   * Injects dependencies onto {@code @Inject} fields in {@code instance}.
   */
  @Override
  public void injectMembers(BerufeActivity instance)
  {
    // Each get() asks the bound provider for a value. These fields are package-visible in
    // BerufeActivity, which lets this adapter in the same package assign them.
    instance.berufsfelderService = berufsfelderService.get();
    instance.berufeService = berufeService.get();
    instance.merklisteManager = merklisteManager.get();
    instance.merklisteBerufManager = merklisteBerufManager.get();
    supertype.injectMembers(instance);
  }
}
