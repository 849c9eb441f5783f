/*
 * Holds one training vacancy as a list item and exposes its application state to data binding. The
 * beworben and vorgestellt flags, together with bewerbenMode, drive updateIcons. Each setter of
 * those flags calls it, so the observable icon fields follow the flags. The date setters keep a
 * formatted label in step the same way. isGeloescht is set directly, from a stored
 * MerklisteStelle, or lazily from a ServiceException that reports the vacancy missing on the
 * server, and the two colour getters fade text when it is true. parse and toMerklistStelle convert
 * to and from a stored MerklisteStelle and reuse the same instance, while toStelle builds a
 * NeueStelle tied to a search profile.
 */
package de.selveria.azubiwelt.backend.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import de.selveria.azubiwelt.AzubiWeltApplication;
import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.error.ServiceException;
import de.selveria.azubiwelt.storage.database.merklistestelle.MerklisteStelle;
import de.selveria.azubiwelt.storage.database.neuestelle.NeueStelle;
import de.selveria.azubiwelt.ui.common.DrawableManager;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItem;
import de.selveria.azubiwelt.ui.extension.binding.BindableString;
import de.selveria.azubiwelt.util.Commons;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Ausbildungsstelle implements ListItem {

    private final static String DATE_FORMAT = "dd.MM.yyyy";
    /**
     * One static formatter shared by all instances. It is used for the beworben and vorgestellt
     * labels and the start-date label, and gives a two-digit day, a two-digit month and a
     * four-digit year separated by dots.
     */
    private final static DateFormat formatter = new SimpleDateFormat(DATE_FORMAT, Locale.GERMANY);

    private String titel;
    private String beruf;
    private String referenznummer;
    private String arbeitgeber;
    private String adresse;
    private Date eintrittstermin;
    /**
     * Double.MIN_VALUE marks the distance as unknown: parse sets it, and getEntfernungLabel turns
     * it into an empty label.
     */
    private double entfernungZumArbeitsort;
    private boolean isExtern;
    /**
     * When this is a ServiceException it also decides isGeloescht; see setException and
     * isGeloescht().
     */
    private Throwable exception = null;
    private int position = 0;
    private ObservableBoolean beworben = new ObservableBoolean(false);
    private ObservableBoolean vorgestellt = new ObservableBoolean(false);

    private BindableString beworbenDateLabel = new BindableString();
    private BindableString vorgestelltDateLabel = new BindableString();

    /**
     * When true, updateIcons sets white status icons and also fills beworbenIcon and
     * vorgestelltIcon; when false, only the red status icon is chosen.
     */
    private ObservableBoolean bewerbenMode = new ObservableBoolean(false);
    private ObservableField<Drawable> bewerbungSatusIcon = new ObservableField<>();
    private ObservableField<Drawable> beworbenIcon = new ObservableField<>();
    private ObservableField<Drawable> vorgestelltIcon = new ObservableField<>();
    private boolean isFavourite = false;
    /**
     * The stored entry this object was parsed from. toMerklistStelle writes back into it and
     * creates a new one only when none is set.
     */
    private MerklisteStelle merklisteStelleRef;
    private String hochschulart;
    private Date beworbenDate;
    private Date vorgestelltDate;
    private ObservableBoolean isGeloescht = new ObservableBoolean(false);
    /**
     * Tells whether isGeloescht already holds a decided value; until it does, isGeloescht()
     * derives the value from exception on first read.
     */
    private boolean isGeloeschtInit = false;
    /**
     * Application context captured at construction and used only to load drawables.
     */
    private Context context;
    private Date veroeffentlichung;


    private double uebereinstimmungsgrad;
    private boolean isAnonym;
    private int allianzPartnerTyp;
    AusbildungsstelleDetail ausbildungsstelleDetail;

    public Ausbildungsstelle() {
        // Requires the application object to exist already. updateIcons then runs with every flag
        // false, so a new instance starts with the red more status icon, while beworbenIcon and
        // vorgestelltIcon stay null.
        context = AzubiWeltApplication.getApplication().getApplicationContext();
        updateIcons();
    }

    public ObservableBoolean isBewerbenMode() {
        return bewerbenMode;
    }

    public void setBewerbenMode(boolean bewerbenMode) {
        this.bewerbenMode.set(bewerbenMode);
        updateIcons();
    }

    /**
     * Chooses icons by priority: vorgestellt first, then beworben, then neither. Example: beworben
     * true, vorgestellt false and bewerbenMode false give the red bewerben status icon. Outside
     * bewerbenMode only the status icon is replaced, so beworbenIcon and vorgestelltIcon keep
     * whatever they last held. It reads the flags at call time, so it has to run after every flag
     * change; the setters here do that.
     */
    protected void updateIcons() {

        // In this mode the icon of a step already reached is white and the next step's icon is
        // red. For example, with beworben only, beworbenIcon is white and vorgestelltIcon is red.
        if (bewerbenMode.get()) {
            if (vorgestellt.get()) {
                bewerbungSatusIcon.set(context.getResources().getDrawable(R.drawable.ic_interview_white));
                beworbenIcon.set(context.getResources().getDrawable(R.drawable.ic_bewerben_white));
                vorgestelltIcon.set(context.getResources().getDrawable(R.drawable.ic_interview_white));
            } else if (beworben.get()) {
                bewerbungSatusIcon.set(context.getResources().getDrawable(R.drawable.ic_bewerben_white));
                beworbenIcon.set(context.getResources().getDrawable(R.drawable.ic_bewerben_white));
                vorgestelltIcon.set(context.getResources().getDrawable(R.drawable.ic_interview_red));
            } else {
                bewerbungSatusIcon.set(context.getResources().getDrawable(R.drawable.ic_more_white));
                beworbenIcon.set(context.getResources().getDrawable(R.drawable.ic_bewerben_red));
                vorgestelltIcon.set(context.getResources().getDrawable(R.drawable.ic_interview_red));
            }

        } else {
            if (vorgestellt.get()) {
                bewerbungSatusIcon.set(context.getResources().getDrawable(R.drawable.ic_interview_red));
            } else if (beworben.get()) {
                bewerbungSatusIcon.set(context.getResources().getDrawable(R.drawable.ic_bewerben_red));
            } else {
                bewerbungSatusIcon.set(context.getResources().getDrawable(R.drawable.ic_more_red));
            }
        }

    }

    public ObservableField<Drawable> getBewerbungSatusIcon() {
        return bewerbungSatusIcon;
    }

    public ObservableField<Drawable> getBeworbenIcon() {
        return beworbenIcon;
    }

    public ObservableField<Drawable> getVorgestelltIcon() {
        return vorgestelltIcon;
    }

    public Date getBeworbenDate() {
        return beworbenDate;
    }

    public BindableString getBeworbenDateLabel() {
        return beworbenDateLabel;
    }

    /**
     * Keeps beworbenDateLabel in step with the date. A null date clears the label to an empty
     * string; otherwise the merklist_label_am string is filled with the date formatted by
     * formatter.
     */
    public void setBeworbenDate(Date beworbenDate) {
        this.beworbenDate = beworbenDate;
        if (beworbenDate == null) {
            beworbenDateLabel.set("");
        } else {
            beworbenDateLabel.set(AzubiWeltApplication.getApplication().getResources().getString(R.string.merklist_label_am, formatter.format(beworbenDate)));
        }
    }

    public Date getVorgestelltDate() {
        return vorgestelltDate;
    }

    public BindableString getVorgestelltDateLabel() {
        return vorgestelltDateLabel;
    }

    /**
     * Works like setBeworbenDate, but for the vorgestellt date and its label.
     */
    public void setVorgestelltDate(Date vorgestelltDate) {
        this.vorgestelltDate = vorgestelltDate;
        if (vorgestelltDate == null) {
            vorgestelltDateLabel.set("");
        } else {
            vorgestelltDateLabel.set(AzubiWeltApplication.getApplication().getResources().getString(R.string.merklist_label_am, formatter.format(vorgestelltDate)));
        }
    }

    public ObservableBoolean isBeworben() {
        return beworben;
    }

    /**
     * Takes a Boolean, so a null argument throws NullPointerException when unboxed for the
     * observable. Icons are recalculated afterwards.
     */
    public void setBeworben(Boolean beworben) {
        this.beworben.set(beworben);
        updateIcons();
    }

    public ObservableBoolean isVorgestellt() {
        return vorgestellt;
    }

    public void setVorgestellt(boolean vorgestellt) {
        this.vorgestellt.set(vorgestellt);
        updateIcons();
    }

    /**
     * Returns an empty string when referenznummer is null or empty; otherwise returns the fixed
     * job-detail address with the reference number appended.
     */
    public String getJobboerseLink() {
        if (TextUtils.isEmpty(referenznummer)) {
            return "";
        }
        return "https://www.selveria.de/jobsuche/jobdetail/" + referenznummer;
    }

    public Throwable getException() {
        return exception;
    }

    /**
     * Only a ServiceException settles isGeloescht here: true when the server reported the vacancy
     * as not found, false for any other ServiceException. Any other throwable, or null, leaves the
     * flag and its initialised marker as they were, so a later first isGeloescht() read derives
     * the value from exception.
     */
    public void setException(Throwable exception) {
        this.exception = exception;

        if (exception != null && exception instanceof ServiceException) {
            if (((ServiceException) exception).isNotFoundOnServer()) {
                isGeloescht.set(true);
                isGeloeschtInit = true;
            } else {
                isGeloescht.set(false);
                isGeloeschtInit = true;
            }
        }
    }

    public AusbildungsstelleDetail getAusbildungsstelleDetail() {
        return ausbildungsstelleDetail;
    }

    public void setAusbildungsstelleDetail(AusbildungsstelleDetail ausbildungsstelleDetail) {
        this.ausbildungsstelleDetail = ausbildungsstelleDetail;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean isFavourite) {
        this.isFavourite = isFavourite;
    }

    public boolean isAnonym() {
        return isAnonym;
    }

    public void setIsAnonym(boolean anonym) {
        isAnonym = anonym;
    }

    public int getAllianzPartnerTyp() {
        return allianzPartnerTyp;
    }

    public void setAllianzPartnerTyp(int allianzPartnerTyp) {
        this.allianzPartnerTyp = allianzPartnerTyp;
    }

    public double getUebereinstimmungsgrad() {
        return uebereinstimmungsgrad;
    }

    public void setUebereinstimmungsgrad(double uebereinstimmungsgrad) {
        this.uebereinstimmungsgrad = uebereinstimmungsgrad;
    }

    public Date getVeroeffentlichung() {
        return veroeffentlichung;
    }

    /**
     * Returns empty when there is no start date. Returns the sofort string resource when
     * Commons.checkEintrittsdatumSofort accepts the date, and the date formatted with formatter
     * otherwise.
     */
    public String getEintrittsterminLabel(){
        if(eintrittstermin == null) {
            return "";
        }
        if(Commons.checkEintrittsdatumSofort(eintrittstermin)) {
            return AzubiWeltApplication.getApplication().getString(R.string.stelle_datum_sofort);
        }else{
            return formatter.format(eintrittstermin);
        }
    }

    public void setVeroeffentlichung(Date veroeffentlichung) {
        this.veroeffentlichung = veroeffentlichung;
    }

    public String getTitel() {
        return titel;
    }

    public void setTitel(String titel) {
        this.titel = titel;
    }

    public String getBeruf() {
        return beruf;
    }

    public void setBeruf(String beruf) {
        this.beruf = beruf;
    }

    public String getHochschulart() {
        return hochschulart;
    }

    public void setHochschulart(String hochschulart) {
        this.hochschulart = hochschulart;
    }

    public String getAdresse() {
        return adresse;
    }

    public void setAdresse(String adresse) {
        this.adresse = adresse;
    }

    public String getArbeitgeber() {
        return arbeitgeber;
    }

    public void setArbeitgeber(String arbeitgeber) {
        this.arbeitgeber = arbeitgeber;
    }

    public boolean isExtern() {
        return isExtern;
    }

    public void setIsExtern(boolean isExtern) {
        this.isExtern = isExtern;
    }

    public Date getEintrittstermin() {
        return eintrittstermin;
    }

    public void setEintrittstermin(Date eintrittstermin) {
        this.eintrittstermin = eintrittstermin;
    }

    public String getReferenznummer() {
        return referenznummer;
    }

    public void setReferenznummer(String referenznummer) {
        this.referenznummer = referenznummer;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public double getEntfernungZumArbeitsort() {
        return entfernungZumArbeitsort;
    }

    public void setEntfernungZumArbeitsort(double entfernungZumArbeitsort) {
        this.entfernungZumArbeitsort = entfernungZumArbeitsort;
    }

    public String getEntfernungLabel() {
        // Compares exactly against the unknown marker, so 0.0 is not the marker and still yields a
        // label. The cast truncates toward zero, so 12.9 is shown as 12.
        if (entfernungZumArbeitsort == Double.MIN_VALUE) {
            return "";
        }

        return AzubiWeltApplication.getApplication().getString(R.string.suchergebnis_stelle_entfernung_label, (int) entfernungZumArbeitsort);
    }


    /**
     * Builds an instance from a stored entry. Null numbers become 0 or false, and null millisecond
     * timestamps become null dates. The distance is not taken from the entry and is set to the
     * unknown marker. Each flag setter recalculates icons while bewerbenMode is still false, so
     * only the status icon reflects the stored state.
     */
    public static Ausbildungsstelle parse(MerklisteStelle stelle) {
        Ausbildungsstelle ausbildungsstelle = new Ausbildungsstelle();
        ausbildungsstelle.setTitel(stelle.getTitel());
        ausbildungsstelle.setReferenznummer(stelle.getReferenznummer());
        ausbildungsstelle.setArbeitgeber(stelle.getArbeitgeber());
        ausbildungsstelle.setEintrittstermin(stelle.getEintrittstermin() == null ? null : new Date(stelle.getEintrittstermin().longValue()));
        ausbildungsstelle.setAdresse(stelle.getAdresse());
        ausbildungsstelle.setEntfernungZumArbeitsort(Double.MIN_VALUE);
        ausbildungsstelle.setPosition(stelle.getPosition() == null ? 0 : stelle.getPosition().intValue());
        ausbildungsstelle.setBeworben(stelle.isBeworben() == null ? false : stelle.isBeworben().booleanValue());
        ausbildungsstelle.setVorgestellt(stelle.isVorgestellt() == null ? false : stelle.isVorgestellt().booleanValue());
        ausbildungsstelle.setVorgestelltDate(stelle.getVorgestelltDate() == null ? null : new Date(stelle.getVorgestelltDate().longValue()));
        ausbildungsstelle.setBeworbenDate(stelle.getBeworbenDate() == null ? null : new Date(stelle.getBeworbenDate().longValue()));
        ausbildungsstelle.setVeroeffentlichung(stelle.getVeroeffentlichtDate() == null ? null : new Date(stelle.getVeroeffentlichtDate().longValue()));
        // Setting the flag also marks it initialised, so the lazy exception-based check in
        // isGeloescht() does not replace the stored value.
        ausbildungsstelle.setIsGeloescht(stelle.isGeloescht() == null ? false : stelle.isGeloescht().booleanValue());
        // Kept so that toMerklistStelle updates this same instance rather than a new one.
        ausbildungsstelle.merklisteStelleRef = stelle;

        return ausbildungsstelle;
    }

    /**
     * Writes the current state into the referenced entry, or into a new MerklisteStelle when this
     * object was not parsed from one. Dates go back as millisecond timestamps or null. Address and
     * distance are not written, so a referenced entry keeps its own address.
     */
    public MerklisteStelle toMerklistStelle() {
        if (this.merklisteStelleRef == null) {
            this.merklisteStelleRef = new MerklisteStelle();
        }

        this.merklisteStelleRef.setTitel(this.titel);
        this.merklisteStelleRef.setReferenznummer(this.referenznummer);
        this.merklisteStelleRef.setArbeitgeber(this.arbeitgeber);
        this.merklisteStelleRef.setEintrittstermin(this.eintrittstermin != null ? this.eintrittstermin.getTime() : null);
        this.merklisteStelleRef.setPosition(this.position);
        this.merklisteStelleRef.setBeworben(this.beworben.get());
        this.merklisteStelleRef.setVorgestellt(this.vorgestellt.get());
        this.merklisteStelleRef.setVorgestelltDate(this.vorgestelltDate == null ? null : this.vorgestelltDate.getTime());
        this.merklisteStelleRef.setBeworbenDate(this.beworbenDate == null ? null : this.beworbenDate.getTime());
        this.merklisteStelleRef.setVeroeffentlichtDate(this.veroeffentlichung != null ? this.veroeffentlichung.getTime() : null);
        // Reads the observable directly rather than through isGeloescht(), so no lazy derivation
        // from exception happens here.
        this.merklisteStelleRef.setGeloescht(this.isGeloescht.get());

        return this.merklisteStelleRef;
    }

    /**
     * Builds a new NeueStelle linked to the given search profile id. Dates are copied as
     * millisecond timestamps only when present and are otherwise left unset. Beruf, distance and
     * application state are not carried over.
     */
    public NeueStelle toStelle(Long suchprofilID) {
        NeueStelle stelle = new NeueStelle();
        stelle.setTitel(titel);
        stelle.setAdresse(adresse);
        stelle.setArbeitgeber(arbeitgeber);
        stelle.setSuchprofilid(suchprofilID);

        if (eintrittstermin != null) {
            stelle.setEintrittstermin(eintrittstermin.getTime());
        }
        if (veroeffentlichung != null) {
            stelle.setVeroeffentlichung(veroeffentlichung.getTime());
        }
        stelle.setReferenznummer(referenznummer);

        return stelle;
    }

    /**
     * Settles the flag lazily on first read if nothing has set it yet. The value is true when
     * exception is a ServiceException whose isNotFoundOnServer is true, and false otherwise.
     * Either way it is then marked initialised, and later calls just return the stored observable.
     */
    public ObservableBoolean isGeloescht() {
        if (isGeloeschtInit) {
            return isGeloescht;
        }
        if (exception != null && exception instanceof ServiceException && ((ServiceException) exception).isNotFoundOnServer()) {
            isGeloescht.set(true);
            isGeloeschtInit = true;
            return isGeloescht;
        }

        isGeloeschtInit = true;
        isGeloescht.set(false);
        return isGeloescht;
    }

    public void setIsGeloescht(boolean isGeloescht) {
        this.isGeloescht.set(isGeloescht);
        this.isGeloeschtInit = true;
    }

    /**
     * Picks the dark-mode or normal title grey through DrawableManager. For a deleted vacancy it
     * sets alpha to 102 of 255, about 40 percent opacity, and leaves the RGB unchanged. Because it
     * calls isGeloescht(), it may settle the deleted flag as a side effect.
     */
    public int getTextTitelColor() {
        int color;

        if (DrawableManager.getInstance().isDarkmode()) {
            color = ContextCompat.getColor(AzubiWeltApplication.getApplication(), R.color.dark_grey_dm);
        } else {
            color = ContextCompat.getColor(AzubiWeltApplication.getApplication(), R.color.dark_grey);
        }

        if (isGeloescht().get()) {
            return ColorUtils.setAlphaComponent(color, 102);
        }
        return color;

    }

    /**
     * Uses the same scheme as getTextTitelColor, with the medium grey colours for body text.
     */
    public int getContentColor() {
        int color;

        if (DrawableManager.getInstance().isDarkmode()) {
            color = ContextCompat.getColor(AzubiWeltApplication.getApplication(), R.color.medium_dark_gray_dm);
        } else {
            color = ContextCompat.getColor(AzubiWeltApplication.getApplication(), R.color.medium_dark_gray);
        }

        if (isGeloescht().get()) {
            return ColorUtils.setAlphaComponent(color, 102);
        }
        return color;

    }

}
