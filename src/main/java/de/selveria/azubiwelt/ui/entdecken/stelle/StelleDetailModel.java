/*
 * Holds the observable values that a job-posting detail screen binds to, filled from one
 * AusbildungsstelleDetail by init. The constructor creates the address flags, the two employer
 * address holders and the place list. init then copies titles, dates and texts, resolves localized
 * strings through the given Context, and derives View.VISIBLE or View.GONE values for the optional
 * sections. Each init call appends to the place list and only ever sets the address flags to true,
 * so values from an earlier call on the same instance remain.
 */
package de.selveria.azubiwelt.ui.entdecken.stelle;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.model.Adress;
import de.selveria.azubiwelt.backend.model.AusbildungsstelleDetail;
import de.selveria.azubiwelt.ui.common.model.ExpandableInfoTextModel;
import de.selveria.azubiwelt.ui.extension.binding.BindableDate;
import de.selveria.azubiwelt.ui.extension.binding.BindableInt;
import de.selveria.azubiwelt.ui.extension.binding.BindableString;
import de.selveria.azubiwelt.util.Commons;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

public class StelleDetailModel {

	private BindableString                 titel                     = new BindableString();
	private BindableString                 ausuebungsort             = new BindableString();
	private BindableDate                   veroeffentlicht           = new BindableDate();
	private BindableDate                   bewerbungsfrist           = new BindableDate();
	/**
	 * Holds View.VISIBLE when the posting has an application deadline and View.GONE otherwise, as
	 * decided in init.
	 */
	private BindableInt                    bewerbungsfristVisibility = new BindableInt();

	private ObservableField<String>        beginn                    = new ObservableField<>();
	/**
	 * Created in the constructor with false and switched to true by init only for a kept place
	 * that also has a valid geolocation.
	 */
	private ObservableField<Boolean>       hasAusuebungsortGeoAddr;
	private ObservableField<Boolean>       hasAusuebungsortTextAddr;

	private ExpandableInfoTextModel        beschreibungModel         = new ExpandableInfoTextModel();

	private ObservableField<String>        abschluss                 = new ObservableField<>();
	private ObservableField<String>        anlagen                   = new ObservableField<>();
	private ObservableField<String>        bewerbung                 = new ObservableField<>();
	private ObservableField<String>        verantwortung             = new ObservableField<>();
	/**
	 * Plain string rather than an observable, so views read it once through its getter;
	 * bewerbungsFormularLinkVisible tells whether it is usable.
	 */
	private String                         urlBewerbungsformular;
	private BindableInt                    voraussetzungenVisibility = new BindableInt();

	private BindableString                 arbeitgeberName           = new BindableString();
	private BindableString                 arbeitgeberAddress;
	private BindableString                 arbeitgeberShortAddress;
	private BindableString                 ansprechpartnerName       = new BindableString();
	private ObservableField<String>        ansprechpartnerStrasse    = new ObservableField<>();
	private ObservableField<String>        ansprechpartnerOrt        = new ObservableField<>();

	/**
	 * The "-" placeholder stays whenever the employer or its branch or staff count is missing or
	 * empty.
	 */
	private ObservableField<String>        branche                   = new ObservableField<String>("-");
	private ObservableField<String>        betriebsize               = new ObservableField<String>("-");

	private BindableString                 zustaendigeAgentur        = new BindableString();
	private BindableString                 referenznummer            = new BindableString();

	private BindableInt                    anonymTextVisible         = new BindableInt();
	private BindableInt                    agenturVisible            = new BindableInt();
	private BindableInt                    arbeitgeberVisble         = new BindableInt();
	/**
	 * Starts as GONE and init only ever switches it to VISIBLE, when the form URL is non-empty.
	 */
	private BindableInt                    bewerbungsFormularLinkVisible = new BindableInt(View.GONE);

	/**
	 * Receives only the places whose address text is valid, in the order the posting lists them.
	 */
	private List<Adress> ausuebungsOrte;

	public BindableString getArbeitgeberAddress() {
		return arbeitgeberAddress;
	}

	public void setArbeitgeberAddress(BindableString arbeitgeberAddress) {
		this.arbeitgeberAddress = arbeitgeberAddress;
	}

	public BindableString getArbeitgeberShortAddress() {
		return arbeitgeberShortAddress;
	}

	public void setArbeitgeberShortAddress(BindableString arbeitgeberShortAddress) {
		this.arbeitgeberShortAddress = arbeitgeberShortAddress;
	}

	public List<Adress> getAusuebungsOrte() {
		return ausuebungsOrte;
	}

	/**
	 * Unboxes the observable flag, which the constructor seeds with false.
	 */
	public boolean hasAusuebungsortTextAddr() {
		return hasAusuebungsortTextAddr.get();
	}

	public ObservableField<Boolean> getHasAusuebungsortTextAddr() {
		return hasAusuebungsortTextAddr;
	}

	public void setHasAusuebungsortTextAddr(final boolean hasAddress) {
		hasAusuebungsortTextAddr.set(hasAddress);
	}

	public ObservableField<Boolean> getHasAusuebungsortGeoAddr() {
		return hasAusuebungsortGeoAddr;
	}

	public void setHasAusuebungsortGeoAddr(final boolean hasAddress) {
		hasAusuebungsortGeoAddr.set(hasAddress);
	}

	public StelleDetailModel() {
		hasAusuebungsortGeoAddr = new ObservableField<>(false);
		hasAusuebungsortTextAddr = new ObservableField<>(false);
		arbeitgeberAddress = new BindableString();
		arbeitgeberShortAddress = new BindableString();
		ausuebungsOrte = new ArrayList<Adress>();
	}

	/**
	 * Must run after construction, because it writes into the flags and list the constructor
	 * creates; the Context supplies the localized placeholder and format strings.
	 */
	public void init(final Context context, final AusbildungsstelleDetail stelle) {
		// The medium-length date format in the default locale, used only for the start date.
		DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
		titel.set(stelle.getTitel());

		// A place counts only if its address text is valid; the geo flag is checked inside that
		// branch, so a place with coordinates but no valid text neither enters the list nor sets
		// the geo flag.
		if (stelle.getAusuebungsorte() != null) {
			for (Adress arebeitsort : stelle.getAusuebungsorte()) {
				if (arebeitsort.hasValidAddressText()) {
					hasAusuebungsortTextAddr.set(true);
					ausuebungsOrte.add(arebeitsort);
					if (arebeitsort.hasValidAddressGeoLocation()) {
						hasAusuebungsortGeoAddr.set(true);
					}
				}
			}
		}

		// With no last-change date the published date is simply left unset.
		if (stelle.getLetzteAenderung() != null) {
			veroeffentlicht.set(stelle.getLetzteAenderung());
		}

		if (stelle.getBewerbungszeitraumBis() != null) {
			bewerbungsfrist.set(stelle.getBewerbungszeitraumBis());
			bewerbungsfristVisibility.set(View.VISIBLE);
		} else {
			bewerbungsfristVisibility.set(View.GONE);
		}

		// When the check on the entry date is true, the start shows the localized "immediately"
		// text instead of a formatted date.
		if (Commons.checkEintrittsdatumSofort(stelle.getEintrittstermin())) {
			beginn.set(context.getString(R.string.stelle_datum_sofort));
		} else {
			beginn.set(dateFormat.format(stelle.getEintrittstermin()));
		}

		// Without an employer, branch and size keep "-", and the name and addresses stay empty.
		if (stelle.getArbeitgeber() != null) {
			if (!TextUtils.isEmpty(stelle.getArbeitgeber().getBranche())) {
				branche.set(stelle.getArbeitgeber().getBranche());
			}
			if (!TextUtils.isEmpty(stelle.getArbeitgeber().getAnzahlMitarbeiter())) {
				betriebsize.set(stelle.getArbeitgeber().getAnzahlMitarbeiter());
			}

			// Anonymous postings show a localized placeholder instead of the real employer name.
			String name = stelle.isAnonym() ? context.getString(R.string.arbeitgeber_anonymisiert) : stelle.getArbeitgeber().getName();
			arbeitgeberName.set(name);
			// The full address is requested with false and the short form separately, so the two
			// bindings can show different levels of detail.
			if (stelle.getArbeitgeber().getAdresse() != null) {
				arbeitgeberAddress.set(stelle.getArbeitgeber().getAdresse().getFullAddress(false));
				arbeitgeberShortAddress.set(stelle.getArbeitgeber().getAdresse().getShortAddress());
			}
		}
		// The description block is always shown, with its own title hidden.
		beschreibungModel.setText(stelle.getBeschreibung());
		beschreibungModel.setTitle(context.getString(R.string.stelle_detail_beschreibung));
		beschreibungModel.setVisible(View.VISIBLE);
		beschreibungModel.setTitleVisble(View.GONE);

		abschluss.set(stelle.getGeforderterBildungsabschluss());
		anlagen.set(stelle.getGeforderteAnlagen());
		bewerbung.set(stelle.getBewerbungsarten());
		verantwortung.set(stelle.getGeforderteVerantwortung());
		urlBewerbungsformular = stelle.getUrlBewerbungsformular();
		if(!TextUtils.isEmpty(urlBewerbungsformular))
			bewerbungsFormularLinkVisible.set(View.VISIBLE);

		// TextUtils.isEmpty treats null as empty, so the requirements section is hidden only when
		// all four requirement texts are null or empty.
		if (TextUtils.isEmpty(abschluss.get()) && TextUtils.isEmpty(anlagen.get()) && TextUtils.isEmpty(bewerbung.get())
				&& TextUtils.isEmpty(verantwortung.get())) {
			voraussetzungenVisibility.set(View.GONE);
		} else {
			voraussetzungenVisibility.set(View.VISIBLE);
		}

		if (stelle.getAnsprechpartner() != null) {
			ansprechpartnerName.set(stelle.getAnsprechpartner().getName());

			if (stelle.getAnsprechpartner().getAdresse() != null) {
				ansprechpartnerStrasse.set(stelle.getAnsprechpartner().getAdresse().getStrasse());
				// Builds "PLZ Ort"; for example postcode 12345 and town Musterstadt give "12345
				// Musterstadt", a postcode alone gives "12345 " with a trailing space, and neither
				// gives an empty builder.
				StringBuilder ansprechpartnerOrtBuilder = new StringBuilder();
				if (stelle.getAnsprechpartner().getAdresse().getPlz() != null) {
					ansprechpartnerOrtBuilder.append(stelle.getAnsprechpartner().getAdresse().getPlz()).append(" ");
				}
				if (stelle.getAnsprechpartner().getAdresse().getOrt() != null) {
					ansprechpartnerOrtBuilder.append(stelle.getAnsprechpartner().getAdresse().getOrt());
				}
				// An empty result is stored as null rather than as an empty string.
				ansprechpartnerOrt.set(ansprechpartnerOrtBuilder.length() > 0 ? ansprechpartnerOrtBuilder.toString() : null);
			}
		}

		zustaendigeAgentur.set(context.getString(R.string.stelle_detail_contakt_ueber, stelle.getZustaendigeAgentur()));
		referenznummer.set(context.getString(R.string.stelle_detail_refno_title, stelle.getReferenznummer()));

		// Anonymous postings hide the employer block, show the anonymity text and show the agency
		// only if it has a name; other postings hide both the agency and the anonymity text and
		// show the employer only if it exists with a non-empty name.
		if (stelle.isAnonym()) {
			setAgenturVisible(TextUtils.isEmpty(stelle.getZustaendigeAgentur()) ? View.GONE : View.VISIBLE);
			anonymTextVisible.set(View.VISIBLE);
			setArbeitgeberVisble(View.GONE);
		} else {
			setAgenturVisible(View.GONE);
			anonymTextVisible.set(View.GONE);
			setArbeitgeberVisble((stelle.getArbeitgeber() != null && !TextUtils.isEmpty(stelle.getArbeitgeber().getName())) ? View.VISIBLE : View.GONE);
		}
	}

	public BindableString getTitel() {
		return titel;
	}

	public BindableString getAusuebungsort() {
		return ausuebungsort;
	}

	public BindableDate getVeroeffentlicht() {
		return veroeffentlicht;
	}

	public BindableDate getBewerbungsfrist() {
		return bewerbungsfrist;
	}

	public BindableInt getBewerbungsfristVisibility() {
		return bewerbungsfristVisibility;
	}

	public ObservableField<String> getBeginn() {
		return beginn;
	}

	public ExpandableInfoTextModel getBeschreibungModel() {
		return beschreibungModel;
	}

	public ObservableField<String> getAbschluss() {
		return abschluss;
	}

	public ObservableField<String> getAnlagen() {
		return anlagen;
	}

	public ObservableField<String> getBewerbung() {
		return bewerbung;
	}

	public ObservableField<String> getVerantwortung() {
		return verantwortung;
	}

	public BindableInt getVoraussetzungenVisibility() {
		return voraussetzungenVisibility;
	}

	public BindableString getArbeitgeberName() {
		return arbeitgeberName;
	}

	public BindableString getAnsprechpartnerName() {
		return ansprechpartnerName;
	}

	public ObservableField<String> getAnsprechpartnerStrasse() {
		return ansprechpartnerStrasse;
	}

	public ObservableField<String> getAnsprechpartnerOrt() {
		return ansprechpartnerOrt;
	}

	public ObservableField<String> getBranche() {
		return branche;
	}

	public ObservableField<String> getBetriebsize() {
		return betriebsize;
	}

	public BindableString getZustaendigeAgentur() {
		return zustaendigeAgentur;
	}

	public BindableString getReferenznummer() {
		return referenznummer;
	}

	public BindableInt getAnonymTextVisible() {
		return anonymTextVisible;
	}

	public void setAnonymTextVisible(int visibility) {
		this.anonymTextVisible.set(visibility);
	}

	public BindableInt getAgenturVisible() {
		return agenturVisible;
	}

	public void setAgenturVisible(int visibility) {
		this.agenturVisible.set(visibility);
	}

	public BindableInt getArbeitgeberVisble() {
		return arbeitgeberVisble;
	}
	/**
	 * Reflects only whether init saw a non-empty form URL.
	 */
	public BindableInt getBewerbungsFormularLinkVisible() {
		return bewerbungsFormularLinkVisible;
	}

	public void setArbeitgeberVisble(int visibility) {
		this.arbeitgeberVisble.set(visibility);
	}

	/**
	 * May be null or empty when the posting has no online application form.
	 */
	public String getUrlBewerbungsformular() {
		return urlBewerbungsformular;
	}
}
