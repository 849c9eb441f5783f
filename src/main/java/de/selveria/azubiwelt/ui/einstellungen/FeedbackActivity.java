/*
 * Feedback form screen: the user types a message into a FeedbackModel bound to the layout, and the
 * send handler posts it with device details through FeedbackService while a progress dialog is
 * shown. Results appear as alert dialogs, and the success dialog ends the activity whether it is
 * confirmed or cancelled. Leaving with the toolbar or the back key asks for confirmation whenever
 * text has been entered. The dialog callbacks act on each dialog by its tag.
 */
package de.selveria.azubiwelt.ui.einstellungen;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.AbstractAzubiWeltCallback;
import de.selveria.azubiwelt.backend.error.RequestType;
import de.selveria.azubiwelt.backend.model.Feedback;
import de.selveria.azubiwelt.backend.service.FeedbackService;
import de.selveria.azubiwelt.databinding.FeedbackActivityBinding;
import de.selveria.azubiwelt.storage.database.profil.ProfilManager;
import de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity;
import de.selveria.azubiwelt.ui.common.ClickHandler;
import de.selveria.azubiwelt.ui.common.UIUtil;
import de.selveria.azubiwelt.ui.common.dialog.AlertDialogCallbacks;
import de.selveria.azubiwelt.ui.common.dialog.AlertDialogFragment;
import de.selveria.azubiwelt.ui.common.dialog.ProgressDialogFragment;

import javax.inject.Inject;

public class FeedbackActivity extends AbstractMeineAzubiweltActivity implements AlertDialogCallbacks {

    private static final String TAG_CANCEL_DIALOG = "TAG_CANCEL_DIALOG";
    private static final String TAG_SUCCESS = "TAG_SUCCESS";

    private FeedbackActivityBinding binding;

    @Inject
    FeedbackService feedbackService;
    @Inject
    ProfilManager profilManager;

    public static Intent getIntent(Context context) {
        return new Intent(context, FeedbackActivity.class);
    }

    @Override
    protected void onCreateInternal() {
        // Injection must come first because feedbackService and profilManager are filled only by
        // it; sendRequest would otherwise use a null service.
        super.doInjections();
        binding = DataBindingUtil.setContentView(this, R.layout.feedback_activity);

        ClickHandler sendClickHandler = new ClickHandler() {
            @Override
            public void onClick(View view) {
                sendRequest();
            }
        };
        // The model receives the click handler, so the layout's send action calls sendRequest. The
        // navigation listener is set after setupToolbar, so it is the last one applied to the
        // toolbar.
        binding.setModel(new FeedbackModel(sendClickHandler));
        super.setupToolbar();
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCancelDialog();
            }
        });
    }

    private void sendRequest() {
        final ProgressDialogFragment progress = ProgressDialogFragment.newInstance(getString(R.string.feedback_progress));
        progress.show(this);

        // The callback is tagged RequestType.FEEDBACK so errorRenderer can turn a failure into a
        // message for this request type; both outcomes dismiss the progress dialog first.
        feedbackService.supportanfrage(createFeedback()).enqueue(new AbstractAzubiWeltCallback<Void>(RequestType.FEEDBACK, null) {
            @Override
            public void onResponse(Void response) {
                progress.dismiss();
                // With the TAG_SUCCESS tag, both the OK press and cancelling this dialog lead to
                // finish(). The failure dialog's tag matches no case, so closing it keeps the form
                // open for another try.
                AlertDialogFragment.newInstance(getString(R.string.feedback_success_title), getString(R.string.feedback_success_message), getString(android.R.string.ok), null, true).show(getSupportFragmentManager(), TAG_SUCCESS);
            }

            @Override
            public void onError(Throwable throwable) {
                progress.dismiss();
                AlertDialogFragment.newInstance(getString(R.string.hint), errorRenderer.render(throwable, RequestType.FEEDBACK), getString(android.R.string.ok), null, true).show(getSupportFragmentManager(), "TAG_FAILED");
            }
        });
    }

    private Feedback createFeedback() {
        FeedbackModel model = binding.getModel();
        Feedback feedback = new Feedback();
        // The message is read from the bound model, so it is whatever the input field held when
        // send was pressed.
        feedback.setMessage(model.getNachricht().get());
        feedback.setDeviceInformation(createDeviceInfo());
        return feedback;
    }

    private String createDeviceInfo() {
        // Joins device details into one line of label and value parts separated by spaces:
        // manufacturer and model with build ID, display language of the default locale, SDK level,
        // Android release, build host and a fixed app version string.
        StringBuilder sb = new StringBuilder();
        sb.append("AzubiWelt - Android - ");
        sb.append("Device: " + Build.MANUFACTURER + " " + Build.MODEL + " (ID: " + Build.ID + ") ");
        sb.append("Sprache: " + UIUtil.getDefaultLocale().getDisplayLanguage() + " ");
        sb.append("SDK: " + Build.VERSION.SDK_INT + " ");
        sb.append("Android-Version: " + Build.VERSION.RELEASE + " ");
        sb.append("OS: " + Build.HOST + " ");
        sb.append("App-Version: 1.6.19 (Build 1053)");
        return sb.toString();
    }

    @Override
    public void onBackPressed() {
        showCancelDialog();
    }

    private void showCancelDialog() {
        // TextUtils.isEmpty treats null and "" alike, so an untouched form leaves at once through
        // the normal back handling; otherwise a confirm dialog with delete and cancel buttons
        // appears.
        if (!TextUtils.isEmpty(binding.getModel().getNachricht().get())) {
            AlertDialogFragment.newInstance(getString(R.string.cancel_feedback), getString(R.string.cancel_feedback_msg), getString(R.string.delete), getString(R.string.cancel), true).show(getSupportFragmentManager(), TAG_CANCEL_DIALOG);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPositiveClick(String tag) {
        switch (tag) {
            case TAG_CANCEL_DIALOG:
                // Calls the superclass back handling directly, because this class's onBackPressed
                // would show the dialog again.
                super.onBackPressed();
                break;
            case TAG_SUCCESS:
                finish();
                break;
        }
    }

    @Override
    public void onNegativeClick(String tag) {
    }

    @Override
    public void onCanceled(String tag) {
        if (TAG_SUCCESS.equals(tag)) {
            finish();
        }
    }

}
