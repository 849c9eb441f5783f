/*
 * Screen where the user writes a message and sends it, with their stored profile data, as a
 * contact request. The send click opens a privacy dialog. Its positive button opens a second
 * dialog that asks whether the reply may come by e-mail, and either answer there sends the
 * request. The dialogs report back through the AlertDialogCallbacks methods, which act on the
 * dialog's tag. The request runs asynchronously behind a progress dialog and ends in a success
 * dialog, which closes the screen, or an error dialog, which leaves the user on the screen.
 */
package de.selveria.azubiwelt.ui.lebenslauf.email;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.AbstractAzubiWeltCallback;
import de.selveria.azubiwelt.backend.error.RequestType;
import de.selveria.azubiwelt.backend.model.Kontaktanfrage;
import de.selveria.azubiwelt.backend.service.KontaktService;
import de.selveria.azubiwelt.databinding.EmailSenderActivityBinding;
import de.selveria.azubiwelt.storage.database.profil.Profil;
import de.selveria.azubiwelt.storage.database.profil.ProfilManager;
import de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity;
import de.selveria.azubiwelt.ui.common.ClickHandler;
import de.selveria.azubiwelt.ui.common.dialog.AlertDialogCallbacks;
import de.selveria.azubiwelt.ui.common.dialog.AlertDialogFragment;
import de.selveria.azubiwelt.ui.common.dialog.ProgressDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class EmailSenderActivity extends AbstractMeineAzubiweltActivity implements AlertDialogCallbacks {

    /**
     * These tags name each dialog when it is shown, and the callback methods use them to tell
     * which dialog a button press came from.
     */
    private static final String TAG_PRIVACY_STATEMENT = "TAG_PRIVACY_STATEMENT";
    private static final String TAG_SUCCESS = "TAG_SUCCESS";
    private static final String TAG_RESPONSE_ACCEPTANCE = "TAG_RESPONSE_ACCEPTANCE";

    @Inject
    ProfilManager profilManager;
    @Inject
    KontaktService kontaktService;

    private EmailSenderModel model;
    /**
     * Not null only after onCreateInternal has built it; the callbacks rely on that.
     */
    @NonNull
    private AlertDialogFragment privacyStatementDialog;
    @NonNull
    private AlertDialogFragment responseAcceptanceDialog;

    @Override
    protected void onCreateInternal() {
        // Must run first so that profilManager and kontaktService are set before a send can read
        // them.
        doInjections();

        String privacyDialogTitle = getString(R.string.persoenliche_daten_send_email_title);
        String privacyDialogText = getString(R.string.persoenliche_daten_email_privacy_statement);
        String positiveLabel = getString(R.string.send);
        String negativeLabel = getString(R.string.cancel);
        privacyStatementDialog = AlertDialogFragment.newInstance(privacyDialogTitle, privacyDialogText, positiveLabel, negativeLabel, true);

        String responseAcceptanceDialogTitle = getString(R.string.persoenliche_daten_accept_response_with_email_title);
        String responseAcceptanceDialogText = getString(R.string.persoenliche_daten_accept_response_with_email_message);
        String yesLabel = getString(R.string.yes);
        String noLabel = getString(R.string.no);
        responseAcceptanceDialog = AlertDialogFragment.newInstance(responseAcceptanceDialogTitle, responseAcceptanceDialogText,
                yesLabel, noLabel, true);

        EmailSenderActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.email_sender_activity);
        // The click only starts the chain of two dialogs; nothing is sent until the second dialog
        // is answered.
        model = new EmailSenderModel(new ClickHandler() {
            @Override
            public void onClick(View view) {
                privacyStatementDialog.show(getSupportFragmentManager(), TAG_PRIVACY_STATEMENT);
            }
        });
        binding.setModel(model);
        super.setupToolbar();
    }

    @Override
    public void onPositiveClick(String tag) {
        // Tags with no case here, such as "TAG_FAILED", do nothing; the tag must not be null,
        // because a switch on a null String throws.
        switch (tag) {
            case TAG_PRIVACY_STATEMENT:
                responseAcceptanceDialog.show(getSupportFragmentManager(), TAG_RESPONSE_ACCEPTANCE);
                break;
            case TAG_RESPONSE_ACCEPTANCE:
                // "Yes" on the second dialog sends the request with e-mail consent set to true.
                sendMessage(true);
                break;
            case TAG_SUCCESS:
                finish();
                break;
        }

    }

    @Override
    public void onNegativeClick(String tag) {
        // Only the consent dialog acts on its negative button: "no" still sends, with consent
        // false. The privacy dialog's cancel button sends nothing.
        switch (tag) {
            case TAG_RESPONSE_ACCEPTANCE:
                sendMessage(false);
                break;
        }
    }

    @Override
    public void onCanceled(String tag) {
        // Dismissing the success dialog without pressing OK also closes the screen; the constant
        // comes first, so a null tag is simply false.
        if (TAG_SUCCESS.equals(tag)) {
            finish();
        }
    }

    /**
     * Only the first stored profile is used. With no profile, only the message text and the
     * consent flag are set.
     */
    @SuppressLint("SimpleDateFormat")
    @NonNull
    private Kontaktanfrage createKontaktanfrage(boolean mayRespondWithEmail) {
        List<Profil> profils = profilManager.findAll();
        Kontaktanfrage mail = new Kontaktanfrage();
        if (profils.size() > 0) {
            Profil profil = profils.get(0);
            // The salutation is a fixed value, because the profile supplies none.
            mail.setAnrede("Unbekannt");
            mail.setNachname(profil.getNachname());
            mail.setVorname(profil.getVorname());
            mail.setStrasse(profil.getStrasse());
            mail.setPlz(profil.getPlz());
            mail.setOrt(profil.getOrt());
            SimpleDateFormat dateFormat = new SimpleDateFormat(getString(R.string.date_format), Locale.GERMAN);
            // The stored birth date is read as milliseconds since the epoch and formatted with the
            // pattern from R.string.date_format in the German locale.
            mail.setGeburtsdatum(dateFormat.format(new Date(profil.getGeburtsdatum())));
            mail.setEmail(profil.getEmail());
            mail.setSchulabschlussJahr(profil.getAbschlussjahr());
            mail.setSchulabschlussArt(profil.getBildung());
            mail.setSchuleName(profil.getSchuleanschrift());
            mail.setSchuleOrt(profil.getSchuleort());
            mail.setSchulePLZ(profil.getSchuleplz());
        }
        // The text is the last value the model's watcher recorded, and it is null if the watcher
        // never ran.
        mail.setMitteilungstext(model.getMessage());
        mail.setEmailEinwilligung(mayRespondWithEmail);
        return mail;
    }

    private void sendMessage(boolean mayRespondWithEmail) {
        Kontaktanfrage kontaktanfrage = createKontaktanfrage(mayRespondWithEmail);
        // The progress dialog is shown before the call is queued and dismissed in both callbacks,
        // so it never outlives the request.
        final ProgressDialogFragment progress = ProgressDialogFragment.newInstance(getString(R.string.persoenliche_daten_email_progress));
        progress.show(this);
        // The call runs asynchronously. RequestType.KONTAKT tags the request, and onError uses the
        // same type to render the message.
        kontaktService.kontaktanfrage(kontaktanfrage).enqueue(new AbstractAzubiWeltCallback<Void>(RequestType.KONTAKT, null) {
            @Override
            public void onResponse(@NonNull Void response) {
                progress.dismissAllowingStateLoss();
                // The success dialog has only an OK button (null negative label) and the
                // TAG_SUCCESS tag, so pressing OK or cancelling ends the activity.
                AlertDialogFragment.newInstance(getString(R.string.persoenliche_daten_email_sent_success_title),
                        getString(R.string.persoenliche_daten_email_sent_success_message), getString(android.R.string.ok), null, true)
                        .show(getSupportFragmentManager(), TAG_SUCCESS);
            }

            @Override
            public void onError(@NonNull Throwable error) {
                progress.dismissAllowingStateLoss();
                // errorRenderer is inherited from the base activity and turns the failure into
                // text for the contact request type.
                String render = errorRenderer.render(error, RequestType.KONTAKT);
                AlertDialogFragment.newInstance(getString(R.string.hint), render, getString(android.R.string.ok), null, true)
                        .show(getSupportFragmentManager(), "TAG_FAILED");
            }
        });
    }

}
