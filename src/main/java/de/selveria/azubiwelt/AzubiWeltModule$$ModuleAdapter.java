/*
 * Registers the provider methods of AzubiWeltModule with the Dagger 1 object graph. getBindings
 * puts one ProvidesBinding per provided type into the BindingsGroup, keyed by the type's fully
 * qualified name, and each binding's get() only forwards to the matching method on the module
 * instance it was created with. The INJECTS keys name the classes whose fields the graph may fill.
 * Seven of the nine bindings end in a module method that calls getRetrofit(), so resolving them
 * throws until the module's Retrofit client has been built. The Context and Application bindings
 * work at any time.
 */
package de.selveria.azubiwelt;

import android.app.Application;
import android.content.Context;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import de.selveria.azubiwelt.backend.service.AusbildungsstellenService;
import de.selveria.azubiwelt.backend.service.BerufeService;
import de.selveria.azubiwelt.backend.service.BerufsfelderService;
import de.selveria.azubiwelt.backend.service.FeedbackService;
import de.selveria.azubiwelt.backend.service.KontaktService;
import de.selveria.azubiwelt.backend.service.LocationService;
import de.selveria.azubiwelt.backend.service.OrteService;

/**
 * A manifest of {@code @Provides} methods for {@link de.selveria.azubiwelt.AzubiWeltModule}.
 */
public final class AzubiWeltModule$$ModuleAdapter extends ModuleAdapter<AzubiWeltModule> {
  /**
   * Each key is a class name with the "members/" prefix that Dagger 1 uses for members-injection
   * keys. The entries match the module's injects list class for class and in the same order.
   */
  private static final String[] INJECTS = { "members/de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SuchergebnisActivity", "members/de.selveria.azubiwelt.ui.entdecken.berufsfelder.level1.BerufsfelderEbene1Activity", "members/de.selveria.azubiwelt.ui.entdecken.berufsfelder.level2.BerufsfelderEbene2Activity", "members/de.selveria.azubiwelt.ui.lebenslauf.MeinProfilActivity", "members/de.selveria.azubiwelt.ui.azubiwelt.MeineAzubiWeltFragment", "members/de.selveria.azubiwelt.ui.MainActivity", "members/de.selveria.azubiwelt.ui.entdecken.berufsfelder.berufe.BerufeActivity", "members/de.selveria.azubiwelt.ui.entdecken.berufsdetails.BerufsDetailActivity", "members/de.selveria.azubiwelt.ui.merkliste.MerklisteActivity", "members/de.selveria.azubiwelt.ui.entdecken.stichwortsuche.dialog.LocationFilterDialog", "members/de.selveria.azubiwelt.storage.database.suchprofil.SuchprofilManager", "members/de.selveria.azubiwelt.backgroundservice.StellenNotificationService", "members/de.selveria.azubiwelt.util.manager.CustomGelesenmarkiertManager", "members/de.selveria.azubiwelt.ui.einstellungen.EinstellungenFragment", "members/de.selveria.azubiwelt.ui.lebenslauf.city.CitySelectionActivity", "members/de.selveria.azubiwelt.util.manager.CustomSuchprofilManager", "members/de.selveria.azubiwelt.ui.entdecken.stichwortsuche.asynctask.FullTextSearchAsyncTask", "members/de.selveria.azubiwelt.ui.entdecken.stichwortsuche.asynctask.BerufSearchAsyncTask", "members/de.selveria.azubiwelt.ui.entdecken.stichwortsuche.asynctask.ArbeitgeberSearchAsyncTask", "members/de.selveria.azubiwelt.ui.onboarding.OnboardingActivity", "members/de.selveria.azubiwelt.ui.MainTabFragment", "members/de.selveria.azubiwelt.ui.entdecken.stelle.StelleDetailActivity", "members/de.selveria.azubiwelt.util.manager.CustomLetztSuchprofilManager", "members/de.selveria.azubiwelt.backend.service.StellenUpdateFactory", "members/de.selveria.azubiwelt.ui.entdecken.EntdeckenEinstiegFragment", "members/de.selveria.azubiwelt.ui.lebenslauf.email.EmailSenderActivity", "members/de.selveria.azubiwelt.ui.azubiwelt.MeineAzubiWeltModel", "members/de.selveria.azubiwelt.ui.einstellungen.FeedbackActivity", "members/de.selveria.azubiwelt.ui.letztensuchen.LetztenSuchenActivity", "members/de.selveria.azubiwelt.ui.azubiwelt.BewertungManager", "members/de.selveria.azubiwelt.util.manager.CustomLetztBerufSucheManager", "members/de.selveria.azubiwelt.ui.entdecken.berufsfelder.level1.BerufeSucheBottomSheetDialog", "members/de.selveria.azubiwelt.ui.entdecken.stichwortsuche.kartesuche.KarteSucheActivity", "members/de.selveria.azubiwelt.ui.entdecken.stichwortsuche.kartesuche.QueryOrteAsyncTask", "members/de.selveria.azubiwelt.ui.entdecken.berufsfelder.level1.QueryBerufeAsyncTask", "members/de.selveria.azubiwelt.util.manager.CustomMerklisteStelleManager" };
  /**
   * No static fields are injected through this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };
  /**
   * The module pulls in no other modules.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public AzubiWeltModule$$ModuleAdapter() {
    // Arguments in order: module class, members-injection keys, static injections, overrides=false
    // (these bindings do not replace others), includes, complete=true (every dependency must be
    // resolvable in the graph), library=false.
    super(AzubiWeltModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  /**
   * Runs when the graph is assembled. Each key must equal the type name requested at an injection
   * point. For example, a field of type OrteService resolves through
   * "de.selveria.azubiwelt.backend.service.OrteService". Only adapter objects are created here; no
   * module method runs until some binding's get() is called.
   */
  @Override public void getBindings(BindingsGroup map, AzubiWeltModule module) {
    map.contributeProvidesBinding("de.selveria.azubiwelt.backend.service.AusbildungsstellenService", new ProvideAusbildungsstellenServiceProvidesAdapter(module));
    map.contributeProvidesBinding("de.selveria.azubiwelt.backend.service.BerufeService", new ProvideBerufeServiceProvidesAdapter(module));
    map.contributeProvidesBinding("de.selveria.azubiwelt.backend.service.BerufsfelderService", new ProvideBerufsfelderServiceProvidesAdapter(module));
    map.contributeProvidesBinding("de.selveria.azubiwelt.backend.service.OrteService", new ProvideOrteServiceProvidesAdapter(module));
    map.contributeProvidesBinding("de.selveria.azubiwelt.backend.service.KontaktService", new ProvideKontaktServiceProvidesAdapter(module));
    map.contributeProvidesBinding("de.selveria.azubiwelt.backend.service.FeedbackService", new ProvideFeedbackServiceProvidesAdapter(module));
    map.contributeProvidesBinding("de.selveria.azubiwelt.backend.service.LocationService", new ProvideLocationServiceProvidesAdapter(module));
    map.contributeProvidesBinding("android.content.Context", new ProvideContextProvidesAdapter(module));
    map.contributeProvidesBinding("android.app.Application", new ProvideApplicationProvidesAdapter(module));
  }

  /**
   * Binding for Application. It returns the instance the module was constructed with, so it never
   * touches Retrofit.
   */
  public static final class ProvideApplicationProvidesAdapter extends ProvidesBinding<Application> {
    private final AzubiWeltModule module;

    public ProvideApplicationProvidesAdapter(AzubiWeltModule module) {
      // The arguments are the key, singleton=false, and the declaring module and method, which
      // Dagger names in error messages. Because singleton is false, get() runs for every injection
      // and the first result is not cached.
      super("android.app.Application", false, "de.selveria.azubiwelt.AzubiWeltModule", "provideApplication");
      this.module = module;
      // Consistent with the library=false flag passed to the adapter constructor.
      setLibrary(false);
    }

    @Override public Application get() {
      return module.provideApplication();
    }
  }

  /**
   * Binding for Context. It yields the application context, never an Activity, so holders of the
   * injected value do not keep a screen alive.
   */
  public static final class ProvideContextProvidesAdapter extends ProvidesBinding<Context> {
    private final AzubiWeltModule module;

    public ProvideContextProvidesAdapter(AzubiWeltModule module) {
      super("android.content.Context", false, "de.selveria.azubiwelt.AzubiWeltModule", "provideContext");
      this.module = module;
      setLibrary(false);
    }

    @Override public Context get() {
      // Forwards to provideContext, which asks the Application for its application context on each
      // call.
      return module.provideContext();
    }
  }

  /**
   * Binding for LocationService. Like the other six service bindings, it depends on Retrofit
   * having been initialised first.
   */
  public static final class ProvideLocationServiceProvidesAdapter extends ProvidesBinding<LocationService> {
    private final AzubiWeltModule module;

    public ProvideLocationServiceProvidesAdapter(AzubiWeltModule module) {
      super("de.selveria.azubiwelt.backend.service.LocationService", false, "de.selveria.azubiwelt.AzubiWeltModule", "provideLocationService");
      this.module = module;
      setLibrary(false);
    }

    @Override public LocationService get() {
      // Throws AzubiWeltException through getRetrofit() if no initRetrofit variant has succeeded
      // yet. Otherwise each call yields a fresh Retrofit proxy.
      return module.provideLocationService();
    }
  }

  public static final class ProvideFeedbackServiceProvidesAdapter extends ProvidesBinding<FeedbackService> {
    private final AzubiWeltModule module;

    public ProvideFeedbackServiceProvidesAdapter(AzubiWeltModule module) {
      super("de.selveria.azubiwelt.backend.service.FeedbackService", false, "de.selveria.azubiwelt.AzubiWeltModule", "provideFeedbackService");
      this.module = module;
      setLibrary(false);
    }

    @Override public FeedbackService get() {
      // Same path as the other services: module method, then getRetrofit(), then Retrofit.create
      // for FeedbackService.
      return module.provideFeedbackService();
    }
  }

  public static final class ProvideKontaktServiceProvidesAdapter extends ProvidesBinding<KontaktService> {
    private final AzubiWeltModule module;

    public ProvideKontaktServiceProvidesAdapter(AzubiWeltModule module) {
      super("de.selveria.azubiwelt.backend.service.KontaktService", false, "de.selveria.azubiwelt.AzubiWeltModule", "provideKontaktService");
      this.module = module;
      setLibrary(false);
    }

    @Override public KontaktService get() {
      // Fails with AzubiWeltException while the module's retrofit field is still null.
      return module.provideKontaktService();
    }
  }

  public static final class ProvideOrteServiceProvidesAdapter extends ProvidesBinding<OrteService> {
    private final AzubiWeltModule module;

    public ProvideOrteServiceProvidesAdapter(AzubiWeltModule module) {
      super("de.selveria.azubiwelt.backend.service.OrteService", false, "de.selveria.azubiwelt.AzubiWeltModule", "provideOrteService");
      this.module = module;
      setLibrary(false);
    }

    @Override public OrteService get() {
      // Returns a new OrteService proxy per injection, because this binding is not a singleton.
      return module.provideOrteService();
    }
  }

  public static final class ProvideBerufsfelderServiceProvidesAdapter extends ProvidesBinding<BerufsfelderService> {
    private final AzubiWeltModule module;

    public ProvideBerufsfelderServiceProvidesAdapter(AzubiWeltModule module) {
      super("de.selveria.azubiwelt.backend.service.BerufsfelderService", false, "de.selveria.azubiwelt.AzubiWeltModule", "provideBerufsfelderService");
      this.module = module;
      setLibrary(false);
    }

    @Override public BerufsfelderService get() {
      // Delegates to provideBerufsfelderService on the module instance captured in the
      // constructor.
      return module.provideBerufsfelderService();
    }
  }

  public static final class ProvideBerufeServiceProvidesAdapter extends ProvidesBinding<BerufeService> {
    private final AzubiWeltModule module;

    public ProvideBerufeServiceProvidesAdapter(AzubiWeltModule module) {
      super("de.selveria.azubiwelt.backend.service.BerufeService", false, "de.selveria.azubiwelt.AzubiWeltModule", "provideBerufeService");
      this.module = module;
      setLibrary(false);
    }

    @Override public BerufeService get() {
      // Requires the Retrofit client to exist, like every service binding here.
      return module.provideBerufeService();
    }
  }

  public static final class ProvideAusbildungsstellenServiceProvidesAdapter extends ProvidesBinding<AusbildungsstellenService> {
    private final AzubiWeltModule module;

    public ProvideAusbildungsstellenServiceProvidesAdapter(AzubiWeltModule module) {
      super("de.selveria.azubiwelt.backend.service.AusbildungsstellenService", false, "de.selveria.azubiwelt.AzubiWeltModule", "provideAusbildungsstellenService");
      this.module = module;
      setLibrary(false);
    }

    @Override public AusbildungsstellenService get() {
      // Last service binding. Its key and the module method name given in the constructor must
      // stay in step with AzubiWeltModule.provideAusbildungsstellenService.
      return module.provideAusbildungsstellenService();
    }
  }
}
