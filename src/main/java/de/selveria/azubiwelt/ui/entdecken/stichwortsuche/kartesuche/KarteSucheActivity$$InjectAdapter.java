package de.selveria.azubiwelt.ui.entdecken.stichwortsuche.kartesuche;

import dagger.internal.Binding;
import dagger.internal.Linker;

import de.selveria.azubiwelt.backend.error.ErrorRenderer;
import de.selveria.azubiwelt.backend.service.AusbildungsstellenService;
import de.selveria.azubiwelt.backend.service.LocationService;
import de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity;
import de.selveria.azubiwelt.util.manager.CustomGelesenmarkiertManager;
import de.selveria.azubiwelt.util.manager.CustomMerklisteStelleManager;

import java.util.Set;

/**
 * Injection binding for `KarteSucheActivity`.
 */
public final class KarteSucheActivity$$InjectAdapter extends Binding<KarteSucheActivity>
{
	private Binding<LocationService> locationService;
	private Binding<AusbildungsstellenService> ausbildungsstellenService;
	private Binding<ErrorRenderer> errorRenderer;
	private Binding<CustomGelesenmarkiertManager> gelesenmarkiertManager;
	private Binding<CustomMerklisteStelleManager> merklisteStelleManager;
	private Binding<AbstractMeineAzubiweltActivity> supertype;

	/**
	 * Creates a new injection binding for `KarteSucheActivity`.
	 */
	public KarteSucheActivity$$InjectAdapter()
	{
		super("de.selveria.azubiwelt.ui.entdecken.stichwortsuche.kartesuche.KarteSucheActivity", "members/de.selveria.azubiwelt.ui.entdecken.stichwortsuche.kartesuche.KarteSucheActivity", false,
				KarteSucheActivity.class);
	}

	/**
	 * Requests the bindings needed to inject `KarteSucheActivity`.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void attach(final Linker linker)
	{
		// Bindings are looked up by the fully qualified type name as key.
		locationService = (Binding<LocationService>) linker.requestBinding(
				"de.selveria.azubiwelt.backend.service.LocationService",
				KarteSucheActivity.class,
				getClass().getClassLoader());
		ausbildungsstellenService = (Binding<AusbildungsstellenService>) linker.requestBinding(
				"de.selveria.azubiwelt.backend.service.AusbildungsstellenService",
				KarteSucheActivity.class,
				getClass().getClassLoader());
		errorRenderer = (Binding<ErrorRenderer>) linker.requestBinding(
				"de.selveria.azubiwelt.backend.error.ErrorRenderer",
				KarteSucheActivity.class,
				getClass().getClassLoader());
		gelesenmarkiertManager = (Binding<CustomGelesenmarkiertManager>) linker.requestBinding(
				"de.selveria.azubiwelt.util.manager.CustomGelesenmarkiertManager",
				KarteSucheActivity.class,
				getClass().getClassLoader());
		merklisteStelleManager = (Binding<CustomMerklisteStelleManager>) linker.requestBinding(
				"de.selveria.azubiwelt.util.manager.CustomMerklisteStelleManager",
				KarteSucheActivity.class,
				getClass().getClassLoader());
		// The "members/" key only injects the superclass fields; the arguments false and true are
		// passed on to the linker unchanged.
		supertype = (Binding<AbstractMeineAzubiweltActivity>) linker.requestBinding(
				"members/de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity",
				KarteSucheActivity.class,
				getClass().getClassLoader(),
				false, true);
	}

	/**
	 * Adds the member injection bindings of `KarteSucheActivity`, including
	 * the one of its superclass.
	 *
	 * @param getBindings : A set of injection bindings
	 * @param injectMembersBindings : A set of member injection bindings
	 */
	@Override
	public void getDependencies(
			final Set<Binding<?>> getBindings,
			final Set<Binding<?>> injectMembersBindings)
	{
		injectMembersBindings.add(locationService);
		injectMembersBindings.add(ausbildungsstellenService);
		injectMembersBindings.add(errorRenderer);
		injectMembersBindings.add(gelesenmarkiertManager);
		injectMembersBindings.add(merklisteStelleManager);
		injectMembersBindings.add(supertype);
	}

	/**
	 * Returns a new `KarteSucheActivity` instance and uses the injection bindings to inject
	 * dependencies into the new instance.
	 *
	 * @return A new `KarteSucheActivity` instance
	 */
	@Override
	public KarteSucheActivity get()
	{
		// Members are injected after construction; the constructor only creates the marker lists.
		KarteSucheActivity result = new KarteSucheActivity();
		injectMembers(result);
		return result;
	}

	/**
	 * Injects dependencies into the fields that have the @Inject
	 * annotation and also into the members of the superclass of
	 * `KarteSucheActivity`
	 *
	 * @param object An instance of KarteSucheActivity
	 */
	@Override
	public void injectMembers(final KarteSucheActivity object)
	{
		object.locationService = locationService.get();
		object.ausbildungsstellenService = ausbildungsstellenService.get();
		object.errorRenderer = errorRenderer.get();
		object.gelesenmarkiertManager = gelesenmarkiertManager.get();
		object.merklisteStelleManager = merklisteStelleManager.get();
		// Superclass fields are injected after this class's own fields.
		supertype.injectMembers(object);
	}
}
