/*
 * A Dagger member-injection binding for AbstractSearchAsyncTask. attach must run first: it
 * resolves the bindings for BerufeService, AusbildungsstellenService and ErrorRenderer by their
 * type-name keys. getDependencies reports those three as member-injection dependencies for graph
 * checks. injectMembers copies each binding's current value into the task's package-visible
 * fields. The constructor passes no provide key and false for singleton, so this binding fills
 * fields of an existing task and does not create instances.
 */
package de.selveria.azubiwelt.ui.entdecken.stichwortsuche.asynctask;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.selveria.azubiwelt.backend.error.ErrorRenderer;
import de.selveria.azubiwelt.backend.service.AusbildungsstellenService;
import de.selveria.azubiwelt.backend.service.BerufeService;

import java.util.Set;

/**
 * A binding of {@link AbstractSearchAsyncTask}s member dependencies.
 */
public final class AbstractSearchAsyncTask$$InjectAdapter extends Binding<AbstractSearchAsyncTask> {
  private Binding<BerufeService> berufeService;
  private Binding<AusbildungsstellenService> ausbildungsstellenService;
  private Binding<ErrorRenderer> errorRenderer;

  public AbstractSearchAsyncTask$$InjectAdapter() {
    // The key is "members/" plus the fully qualified class name, marking a members-only binding.
    super(null, "members/de.selveria.azubiwelt.ui.entdecken.stichwortsuche.asynctask.AbstractSearchAsyncTask", false, AbstractSearchAsyncTask.class);
  }

  /**
   * Used internally to link bindings/providers together at runtime
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Each key is the fully qualified type name, resolved with this binding's class loader.
    berufeService = (Binding<BerufeService>) linker.requestBinding("de.selveria.azubiwelt.backend.service.BerufeService", AbstractSearchAsyncTask.class, getClass().getClassLoader());
    ausbildungsstellenService = (Binding<AusbildungsstellenService>) linker.requestBinding("de.selveria.azubiwelt.backend.service.AusbildungsstellenService", AbstractSearchAsyncTask.class, getClass().getClassLoader());
    errorRenderer = (Binding<ErrorRenderer>) linker.requestBinding("de.selveria.azubiwelt.backend.error.ErrorRenderer", AbstractSearchAsyncTask.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(berufeService);
    injectMembersBindings.add(ausbildungsstellenService);
    injectMembersBindings.add(errorRenderer);
  }

  @Override
  public void injectMembers(AbstractSearchAsyncTask object) {
    // Each field gets whatever its binding supplies. The binding fields are null until attach has
    // run.
    object.berufeService = berufeService.get();
    object.ausbildungsstellenService = ausbildungsstellenService.get();
    object.errorRenderer = errorRenderer.get();
  }

}
