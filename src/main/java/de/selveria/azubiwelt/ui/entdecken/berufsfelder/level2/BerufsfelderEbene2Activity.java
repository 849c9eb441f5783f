/*
 * Shows the second level of an occupational field. The code and label come from the intent extras,
 * the header icon is picked by that code, and the field's sub-entries are loaded from
 * BerufsfelderService into a list. onCreateInternal builds the adapter and starts the asynchronous
 * request, whose callback fills the list and hides the progress indicator. onResumeInternal pushes
 * the current bookmark ids from MerklisteBerufsfeldManager into the same adapter, which refreshes
 * the rows' favourite state whenever the screen resumes.
 */
package de.selveria.azubiwelt.ui.entdecken.berufsfelder.level2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.AbstractAzubiWeltCallback;
import de.selveria.azubiwelt.backend.error.ErrorModel;
import de.selveria.azubiwelt.backend.error.RequestType;
import de.selveria.azubiwelt.backend.model.Berufsfeld;
import de.selveria.azubiwelt.backend.service.BerufsfelderService;
import de.selveria.azubiwelt.databinding.BerufsfelderEbene2ActivityBinding;
import de.selveria.azubiwelt.storage.database.merklisteberufsfeld.MerklisteBerufsfeld;
import de.selveria.azubiwelt.storage.database.merklisteberufsfeld.MerklisteBerufsfeldManager;
import de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity;
import de.selveria.azubiwelt.ui.common.progress.ProgressBarModel;
import de.selveria.azubiwelt.ui.entdecken.berufsfelder.level1.BerufsfelderEbene1IconMapper;
import de.selveria.azubiwelt.ui.extension.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BerufsfelderEbene2Activity extends AbstractMeineAzubiweltActivity {

    private static final String ARG_CODE = "PARAMETER_BERUFSFELD_CODE";
    private static final String ARG_BEZEICHNUNG = "PARAMETER_BERUFSFELD_BEZEICHNUNG";


    @Inject
    BerufsfelderService service;

    @Inject
    MerklisteBerufsfeldManager merklisteBerufsfeldManager;

    /**
     * Shared by onCreateInternal, the request callback and onResumeInternal; onResumeInternal
     * dereferences it, so it has to be assigned in onCreateInternal first.
     */
    BerufsfelderLevel2Adapter adapter;

    @Override
    protected void onCreateInternal() {
        // Has to come before the service call below, which dereferences the injected service
        // field.
        doInjections();
        BerufsfelderEbene2ActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.berufsfelder_ebene2_activity);

        setupToolbar();

        Bundle extras = getIntent().getExtras();
        // A missing extra falls back to the given default instead of null.
        String code = extras.getString(ARG_CODE, "");
        String bezeichnung = extras.getString(ARG_BEZEICHNUNG, "");
        int image = BerufsfelderEbene1IconMapper.findImageByCode(code, false);

        binding.collapsingToolbar.setTitle(bezeichnung);
        binding.berufsfeldIcon.setImageResource(image);

        binding.berufsfelderList.setLayoutManager(new LinearLayoutManager(this));
        binding.berufsfelderList.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_light));

        adapter = new BerufsfelderLevel2Adapter(this);

        binding.berufsfelderList.setAdapter(adapter);

        ErrorModel errorModel = new ErrorModel(this);
        binding.setErrorModel(errorModel);

        final ProgressBarModel progress = new ProgressBarModel();
        binding.setProgress(progress);
        // The indicator is shown before the request starts and hidden in both callback branches,
        // so it disappears whether the load succeeds or fails.
        progress.show();

        service.berufsfelder(code).enqueue(new AbstractAzubiWeltCallback<List<Berufsfeld>>(RequestType.BERUFSFELDER_LEVEL_2, errorModel){
            @Override
            public void onResponse(List<Berufsfeld> berufsfelder) {
                adapter.setItems(berufsfelder);
                progress.hide();
            }
            @Override
            public void onError(final Throwable throwable) {
                // Delegates to the base callback, which was given the RequestType and ErrorModel,
                // before hiding the indicator.
                super.onError(throwable);
                progress.hide();
            }
        });
    }

    @Override
    protected void onResumeInternal() {
        // Re-reads all bookmarks on each resume and reduces them to their Berufsfeld ids; for
        // example, bookmarks with ids 4 and 9 give the adapter [4, 9], and the rows with those ids
        // are marked.
        List<MerklisteBerufsfeld> merklisteBerufsfelder = merklisteBerufsfeldManager.findAll();
        List<Integer> merkListeIds = new ArrayList<>();
        for (MerklisteBerufsfeld merklisteBerufsfeld : merklisteBerufsfelder){
            merkListeIds.add(merklisteBerufsfeld.getBerufsfeldid());
        }
        adapter.setMerkBerufsfeld(merkListeIds);
    }

    /**
     * Starting the screen through this method ensures that both extras read in onCreateInternal
     * are present.
     */
    public static Intent getIntent(Context context, String code, String bezeichnung) {
        Intent intent = new Intent(context, BerufsfelderEbene2Activity.class);
        intent.putExtra(ARG_CODE,code);
        intent.putExtra(ARG_BEZEICHNUNG,bezeichnung);
        return intent;
    }
}
