/*
 * Holds the bindable values for the job detail screen. It starts with only the job name and is
 * filled in once by initBerufsDetail from a loaded BerufDetail. That method copies the pictures,
 * overview text, type, duration and working-conditions text into bindable fields and expandable
 * text models. It sorts the detail's links by their rel value into link fields and then notifies
 * the Observable observers. The video link is checked with a HEAD request on a background task,
 * and the video row is shown only when that request answers with status 200.
 */
package de.selveria.azubiwelt.ui.entdecken.berufsdetails;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.model.BerufDetail;
import de.selveria.azubiwelt.backend.model.Link;
import de.selveria.azubiwelt.ui.common.model.ExpandableInfoTextModel;
import de.selveria.azubiwelt.ui.common.view.CustomExpandableTextView;
import de.selveria.azubiwelt.ui.extension.binding.BindableInt;
import de.selveria.azubiwelt.ui.extension.binding.BindableString;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import timber.log.Timber;

public class BerufsDetailModel extends Observable {
    /**
     * initBerufsDetail compares each Link's rel against these values to choose the field its href
     * goes into; a rel that matches none of them is ignored.
     */
    private static final String REL_BERUFENET = "berufenet";
    private static final String REL_KURSNET = "kursnet";
    private static final String REL_STECKBRIEF = "steckbrief";
    private static final String REL_BERUFETV = "berufetv";
    private BindableString bezeichnung = new BindableString();
    private BindableString imageUrl = new BindableString();
    private ExpandableInfoTextModel ueberblickModel = new ExpandableInfoTextModel();
    private BindableString videoUrl = new BindableString();
    private BindableString videoInfo = new BindableString();
    private BindableString videoImage = new BindableString();
    private BindableInt merkenImage = new BindableInt(R.drawable.icon_favorit);
    private ExpandableInfoTextModel arbeitsbedingungenModel = new ExpandableInfoTextModel();
    /**
     * Both start hidden. videoVisible turns visible only after URLCheckTask succeeds, and
     * steckbriefVisible only when a Steckbrief link exists.
     */
    private BindableInt videoVisible = new BindableInt(View.GONE);
    private BindableInt steckbriefVisible = new BindableInt(View.GONE);
    private BindableString typ = new BindableString();
    private BindableString dauer = new BindableString();
    private boolean isDualeAusbildung = false;

    /**
     * Holds every picture URL except the first, which goes to imageUrl instead; getBilder returns
     * this list itself, not a copy.
     */
    private List<String> bilder = new ArrayList<>();
    private String steckbriefLink;
    private String berufenetLink;
    private String kursnetLink;
    

    /**
     * Sets only the name and the fixed parts of both text models, so the title can show before the
     * detail arrives. The overview is limited to 7 lines with its title hidden, and the working
     * conditions to 4 lines with the title shown.
     */
    public BerufsDetailModel(Context ctx, String beruf) {
        this.bezeichnung.set(beruf);
        ueberblickModel.setTitle(ctx.getString(R.string.berufsdetails_ueberblick_label));
        ueberblickModel.setMaxLines(7);
        ueberblickModel.setTitleVisble(View.GONE);

        arbeitsbedingungenModel.setTitle(ctx.getString(R.string.berufsdetails_arbeitsbedingungen_label));
        arbeitsbedingungenModel.setMaxLines(4);
    }

    /**
     * Meant to run once per loaded detail: pictures are appended to bilder, which is never
     * cleared, so a second call would also keep the earlier ones.
     */
    public void initBerufsDetail(Context ctx, BerufDetail berufDetail) {
        this.bezeichnung.set(berufDetail.getBezeichnung());
        videoInfo.set(ctx.getString(R.string.berufsdetails_video_info, bezeichnung.get()));
        if(berufDetail.getBilder() != null) {
            // Example: three pictures A, B and C give imageUrl A and bilder [B, C]; with no
            // pictures, imageUrl keeps its previous value.
            for (int i = 0; i < berufDetail.getBilder().length; i++) {
                BerufDetail.Bild bild = berufDetail.getBilder()[i];
                if (i == 0) {
                    imageUrl.set(bild.getUrlLarge());
                } else {
                    bilder.add(bild.getUrlLarge());
                }
            }
        }

        // Joins the description and each non-empty activity line, with a blank line between them.
        // Example: an empty description and the lines ["B", "", "C"] give "\n\nB\n\nC", which trim
        // turns into "B\n\nC".
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(berufDetail.getBeschreibung())) {
            text.append(berufDetail.getBeschreibung());
        }
        if(berufDetail.getTaetigkeitsbeschreibung() != null) {
            for (String line : berufDetail.getTaetigkeitsbeschreibung()) {
                if (!TextUtils.isEmpty(line)) {
                    text.append("\n\n");
                    text.append(line);
                }
            }
        }
        ueberblickModel.setText(text.toString().trim());
        // Visibility is only ever raised to VISIBLE here, so an empty text leaves the model's
        // visibility as it was.
        if (!TextUtils.isEmpty(ueberblickModel.getText().get())) {
            ueberblickModel.setVisible(View.VISIBLE);
        }

        typ.set(berufDetail.getBkgrGrobgruppeBezeichnung());
        dauer.set(berufDetail.getAusbildungsdauer());
        isDualeAusbildung = berufDetail.isDualeAusbildung();

        if (berufDetail.getArbeitsbedingungen() != null) {
            // Joins the entries with single newlines and no separator before the first, so ["x",
            // "y"] gives "x\ny".
            StringBuilder nachGrundBuilder = new StringBuilder();
            int i = 0;
            for (String nachGrund : berufDetail.getArbeitsbedingungen()) {
                if (i++ > 0) {
                    nachGrundBuilder.append('\n');
                }
                nachGrundBuilder.append(nachGrund);
            }
            arbeitsbedingungenModel.setText(nachGrundBuilder.toString());
        }
        if(!TextUtils.isEmpty(arbeitsbedingungenModel.getText().get())) {
            arbeitsbedingungenModel.setVisible(View.VISIBLE);
        }
        for(Link l : berufDetail.getLinks()) {
            if(REL_STECKBRIEF.equals(l.getRel())) {
                this.steckbriefLink = l.getHref();
            } else if(REL_BERUFENET.equals(l.getRel())) {
                this.berufenetLink = l.getHref();
            } else if(REL_KURSNET.equals(l.getRel())) {
                this.kursnetLink = l.getHref();
            } else if(REL_BERUFETV.equals(l.getRel())) {
                String url = l.getHref();
                url = url.replace("http://", "https://");
                this.videoUrl.set(url);
                this.videoVisible.set(View.GONE);
                // do a url check
                new URLCheckTask().execute(url);
            }
        }
        if(!TextUtils.isEmpty(steckbriefLink)) {
            steckbriefVisible.set(View.VISIBLE);
        }
        // Observable notifies only if setChanged was called first. Observers are told before the
        // URL check has answered, so the video visibility can still change afterwards.
        setChanged();
        notifyObservers();
    }

    /**
     * Asks in the background whether the video URL answers; onPostExecute runs on the UI thread
     * and sets videoVisible from the result.
     */
    private class URLCheckTask extends AsyncTask<String, Void, Boolean> {

        public URLCheckTask() {
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            try {
                // setFollowRedirects is a static switch that applies to every HttpURLConnection
                // created afterwards in the process. With it off, a redirect comes back as a 3xx
                // status, which counts as failure here.
                HttpURLConnection.setFollowRedirects(false);
                HttpURLConnection con =
                        (HttpURLConnection) new URL(strings[0]).openConnection();
                // HEAD requests only the status line and headers, not the video itself. Any
                // exception, such as a malformed URL or no network, ends in false.
                con.setRequestMethod("HEAD");
                Timber.i((con.getResponseCode()) + "");
                return con.getResponseCode()==HttpURLConnection.HTTP_OK;
            } catch (Exception e) {
                Timber.i(e.toString());
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if(result) {
                videoVisible.set(View.VISIBLE);
            } else {
                videoVisible.set(View.GONE);
            }
        }
    }

    /**
     * Passes the given text straight to the expandable text view.
     */
    public static void loadInfoText(CustomExpandableTextView customExpandableTextView, String text) {
        customExpandableTextView.setText(text);
    }

    public BindableInt getVideoVisible() {
        return videoVisible;
    }

    public BindableString getVideoImage() {
        return videoImage;
    }

    public ExpandableInfoTextModel getUeberblickModel() {
        return ueberblickModel;
    }

    public BindableString getVideoUrl() {
        return videoUrl;
    }

    public BindableString getVideoInfo() {
        return videoInfo;
    }

    public BindableString getImageUrl() {
        return imageUrl;
    }

    public BindableString getBezeichnung() {
        return bezeichnung;
    }

    public List<String> getBilder() {
        return bilder;
    }

    public BindableInt getMerkenImage() {
        return merkenImage;
    }

    public ExpandableInfoTextModel getArbeitsbedingungenModel() {
        return arbeitsbedingungenModel;
    }

    public BindableInt getSteckbriefVisible() {
        return steckbriefVisible;
    }

    public BindableString getTyp() {
        return typ;
    }

    public BindableString getDauer() {
        return dauer;
    }

    public boolean isDualeAusbildung() {
        return isDualeAusbildung;
    }

    public String getSteckbriefLink() {
        return steckbriefLink;
    }

    public String getBerufenetLink() {
        return berufenetLink;
    }

    public String getKursnetLink() {
        return kursnetLink;
    }
}
