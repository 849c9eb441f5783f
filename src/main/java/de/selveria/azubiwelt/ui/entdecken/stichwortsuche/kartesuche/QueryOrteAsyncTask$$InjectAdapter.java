/*
 * Creates QueryOrteAsyncTask instances for Dagger and fills their ausbildungsstellenService field.
 * attach must run before get or injectMembers, because it looks up the service binding from the
 * Linker by its fully qualified class name. getDependencies reports that binding as needed only
 * for member injection.
 */
package de.selveria.azubiwelt.ui.entdecken.stichwortsuche.kartesuche;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.selveria.azubiwelt.backend.service.AusbildungsstellenService;

import java.util.Set;

public final class QueryOrteAsyncTask$$InjectAdapter extends Binding<QueryOrteAsyncTask> {
  private Binding<AusbildungsstellenService> ausbildungsstellenService;

  public QueryOrteAsyncTask$$InjectAdapter() {
    // Passes the provide key, the members key and the class. The false marks the binding as not a
    // singleton, so each get() builds a new task.
    super("de.selveria.azubiwelt.ui.entdecken.stichwortsuche.kartesuche.QueryOrteAsyncTask", "members/de.selveria.azubiwelt.ui.entdecken.stichwortsuche.kartesuche.QueryOrteAsyncTask", false, QueryOrteAsyncTask.class);
  }

  @Override
  public void attach(Linker linker) {
    ausbildungsstellenService = (Binding<AusbildungsstellenService>) linker.requestBinding("de.selveria.azubiwelt.backend.service.AusbildungsstellenService", QueryOrteAsyncTask.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(ausbildungsstellenService);
  }

  @Override
  public QueryOrteAsyncTask get() {
    QueryOrteAsyncTask result = new QueryOrteAsyncTask();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(QueryOrteAsyncTask object) {
    object.ausbildungsstellenService = ausbildungsstellenService.get();
  }

}
