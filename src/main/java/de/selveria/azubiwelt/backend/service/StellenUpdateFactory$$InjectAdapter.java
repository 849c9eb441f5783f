/*
 * Dagger binding that fills the five @Inject fields of StellenUpdateFactory on an object built
 * elsewhere. The linker calls attach first, which looks up a binding for each field type by its
 * class name. getDependencies then reports those bindings as members-injection dependencies so the
 * graph can link them. injectMembers copies one instance from each binding into the matching
 * field. attach must run before the other two methods, because every binding field is null until
 * then.
 */
package de.selveria.azubiwelt.backend.service;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.selveria.azubiwelt.util.manager.CustomGelesenmarkiertManager;
import de.selveria.azubiwelt.util.manager.CustomNeueStelleManager;
import de.selveria.azubiwelt.util.manager.CustomSuchprofilManager;

import java.util.Set;

public final class StellenUpdateFactory$$InjectAdapter extends Binding<StellenUpdateFactory> {
  private Binding<CustomSuchprofilManager> suchprofilManager;
  private Binding<CustomGelesenmarkiertManager> gelesenmarkiertManager;
  private Binding<BerufeService> berufeService;
  private Binding<CustomNeueStelleManager> neueStelleManager;
  private Binding<AusbildungsstellenService> stellenService;

  public StellenUpdateFactory$$InjectAdapter() {
    // The "members/" key, the null provider key and the false singleton flag make this a
    // members-only binding: it sets fields on an existing object and never constructs one.
    super(null, "members/de.selveria.azubiwelt.backend.service.StellenUpdateFactory", false, StellenUpdateFactory.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each key is the plain class name with no qualifier, and the cast is unchecked, so the key
    // must name the same type as the field it fills.
    suchprofilManager = (Binding<CustomSuchprofilManager>) linker.requestBinding("de.selveria.azubiwelt.util.manager.CustomSuchprofilManager", StellenUpdateFactory.class, getClass().getClassLoader());
    gelesenmarkiertManager = (Binding<CustomGelesenmarkiertManager>) linker.requestBinding("de.selveria.azubiwelt.util.manager.CustomGelesenmarkiertManager", StellenUpdateFactory.class, getClass().getClassLoader());
    berufeService = (Binding<BerufeService>) linker.requestBinding("de.selveria.azubiwelt.backend.service.BerufeService", StellenUpdateFactory.class, getClass().getClassLoader());
    neueStelleManager = (Binding<CustomNeueStelleManager>) linker.requestBinding("de.selveria.azubiwelt.util.manager.CustomNeueStelleManager", StellenUpdateFactory.class, getClass().getClassLoader());
    stellenService = (Binding<AusbildungsstellenService>) linker.requestBinding("de.selveria.azubiwelt.backend.service.AusbildungsstellenService", StellenUpdateFactory.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(suchprofilManager);
    injectMembersBindings.add(gelesenmarkiertManager);
    injectMembersBindings.add(berufeService);
    injectMembersBindings.add(neueStelleManager);
    injectMembersBindings.add(stellenService);
  }

  @Override
  public void injectMembers(StellenUpdateFactory object) {
    // Each get() returns whatever instance that binding's own scope yields; there are no null
    // checks, so linking must have succeeded.
    object.suchprofilManager = suchprofilManager.get();
    object.gelesenmarkiertManager = gelesenmarkiertManager.get();
    object.berufeService = berufeService.get();
    object.neueStelleManager = neueStelleManager.get();
    object.stellenService = stellenService.get();
  }
}
