/*
 * Turns a stored search profile, either a recent one or a saved one, into display values for a
 * list row: bold keyword text, a search-type label, a place line, a radius text and an icon chosen
 * by the job id. The raw place, postcode and radius are kept beside their display strings so that
 * toSuchprofil can rebuild a Suchprofil from the model. Only the saved-profile constructor sets
 * the position; both constructors keep the id and the source object.
 */
package de.selveria.azubiwelt.ui.common.model;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.storage.database.letztsuchprofil.LetztSuchprofil;
import de.selveria.azubiwelt.storage.database.suchprofil.Suchprofil;
import de.selveria.azubiwelt.ui.common.adapter.listitem.ListItem;
import de.selveria.azubiwelt.ui.extension.binding.BindableInt;
import de.selveria.azubiwelt.ui.extension.binding.BindableInteger;
import de.selveria.azubiwelt.ui.extension.binding.BindableString;

public class CommonSucheProfilVModel implements ListItem {

    /**
     * Start as empty spans so the getters never return null. sucheTyp stays empty unless
     * setStichwort sees job id 0.
     */
    private CharSequence stichwort = new SpannableString("");
    private CharSequence sucheTyp = new SpannableString("");
    private BindableString ort = new BindableString();
    private BindableString umkreis = new BindableString();
    private BindableInt position = new BindableInt();
    private BindableInteger imageResource = new BindableInteger();
    private Context context;
    private long id;
    /**
     * Source profile; toSuchprofil reuses and updates it when it is a Suchprofil.
     */
    private Object suchProfilRef;
    private String ortStr;
    private String plzStr;
    private int umkreisValue;

    public CommonSucheProfilVModel(LetztSuchprofil suchProfil, Context context) {
        this.context = context;
        setImageResource(suchProfil.getBerufId());
        setOrt(suchProfil.getOrtPLZ(), suchProfil.getOrt());
        setStichwort(suchProfil.getStichwort(), suchProfil.getBerufId());
        setUmkreis(suchProfil.getUmkreis());
        this.id = suchProfil.getId();
        suchProfilRef = suchProfil;
    }

    public CommonSucheProfilVModel(Suchprofil suchProfil, Context context) {
        this.context = context;
        setImageResource(suchProfil.getBerufId());
        setOrt(suchProfil.getOrtPLZ(), suchProfil.getOrt());
        setStichwort(suchProfil.getStichwort(), suchProfil.getBerufId());
        setUmkreis(suchProfil.getUmkreis());
        setPosition(suchProfil.getPosition());
        this.id = suchProfil.getId();
        suchProfilRef = suchProfil;
    }

    public CharSequence getStichwort() {
        return this.stichwort;
    }

    public void setStichwort(String stichwort, long berufId) {
        // Job id 0 marks a full-text search, so the search-type label is filled in. In both
        // branches the keyword is shown bold through HTML.
        if (berufId == 0) {
            this.stichwort = Html.fromHtml("<b>"+stichwort+"</b>");
            sucheTyp = context.getResources().getString(R.string.suche_type_volltext);
        }
        else {
            this.stichwort = Html.fromHtml("<b>"+stichwort+"</b>");
        }
    }

    public CharSequence getSucheTyp() {
        return this.sucheTyp;
    }

    public BindableString getOrt() {
        return this.ort;
    }

    public void setOrt(String plz, String ort) {
        this.plzStr = plz;
        this.ortStr = ort;
        // The postcode and a space are prefixed only when a postcode is present. For example,
        // "12345" and "Berlin" give "12345 Berlin", while an empty postcode gives "Berlin".
        this.ort.set((TextUtils.isEmpty(plz) ? "" : plz + " ") + ort);
    }

    public BindableString getUmkreis() {
        return this.umkreis;
    }

    public void setUmkreis(int umkreis) {
        this.umkreisValue = umkreis;
        // The radius is formatted into the suchen_ort_umkreis resource, and the raw value is kept
        // for toSuchprofil.
        String text = context.getString(R.string.suchen_ort_umkreis, umkreis);
        this.umkreis.set(text);
    }

    public BindableInt getPosition() {
        return this.position;
    }

    public void setPosition(int position) {
        this.position.set(position);
    }

    public int getImageResource() {
        return this.imageResource.get();
    }

    public void setImageResource(long resourceId) {
        // Id 0 picks the search icon, -1 picks the company icon, and any other id picks the job
        // icon.
        if (resourceId == 0)
            this.imageResource.set(R.drawable.icon_suche);
        else if (resourceId == -1)
            this.imageResource.set(R.drawable.icon_unternehmen);
        else
            this.imageResource.set(R.drawable.icon_beruf);
    }

    public long getId() {
        return this.id;
    }

    public Suchprofil toSuchprofil() {
        Suchprofil suchprofil;
        // A model built from a Suchprofil writes back into that same object. One built from a
        // LetztSuchprofil yields a new Suchprofil.
        if (suchProfilRef != null && suchProfilRef instanceof Suchprofil)
            suchprofil = (Suchprofil) suchProfilRef;
        else
            suchprofil = new Suchprofil();
        suchprofil.setId(id);
        suchprofil.setPosition(position.get());
        suchprofil.setUmkreis(umkreisValue);
        // Calling toString on the HTML-built text drops the bold markup, so the plain keyword is
        // stored.
        suchprofil.setStichwort(stichwort.toString());
        suchprofil.setOrt(ortStr);
        suchprofil.setOrtPLZ(plzStr);
        return suchprofil;
    }
}
