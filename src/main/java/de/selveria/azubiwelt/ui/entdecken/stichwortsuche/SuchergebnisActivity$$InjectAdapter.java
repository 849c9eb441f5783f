/*
 * Dagger binding that builds a SuchergebnisActivity and fills in its injected fields. attach must
 * run first: it resolves the BerufeService binding and the members-only binding of
 * SuchergebnisInitActivity, and both fields stay null until then. get creates the activity and
 * calls injectMembers. injectMembers sets berufeService, then hands the same object to the
 * superclass binding so inherited fields are filled too.
 */
package de.selveria.azubiwelt.ui.entdecken.stichwortsuche;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.selveria.azubiwelt.backend.service.BerufeService;

import java.util.Set;

public final class SuchergebnisActivity$$InjectAdapter extends Binding<SuchergebnisActivity> {
  private Binding<BerufeService> berufeService;
  private Binding<SuchergebnisInitActivity> supertype;

  public SuchergebnisActivity$$InjectAdapter() {
    // Registered under the plain class key and under the members/ key, so it serves both full
    // construction and field-only injection; false marks it as not a singleton.
    super("de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SuchergebnisActivity", "members/de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SuchergebnisActivity", false, SuchergebnisActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    berufeService = (Binding<BerufeService>) linker.requestBinding("de.selveria.azubiwelt.backend.service.BerufeService", SuchergebnisActivity.class, getClass().getClassLoader());
    // The members/ key requests a binding that only injects the superclass's fields on an existing
    // object and never constructs one.
    supertype = (Binding<SuchergebnisInitActivity>) linker.requestBinding("members/de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SuchergebnisInitActivity", SuchergebnisActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> injectables, Set<Binding<?>> dependencies) {
    dependencies.add(berufeService);
    dependencies.add(supertype);
  }

  @Override
  public SuchergebnisActivity get() {
    SuchergebnisActivity result = new SuchergebnisActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SuchergebnisActivity object) {
    object.berufeService = berufeService.get();
    supertype.injectMembers(object);
  }

}
