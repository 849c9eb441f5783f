/*
 * Shows the first level of occupational fields as a two-column grid under a one-row header, filled
 * by one asynchronous BerufsfelderService request that starts when the screen is created.
 * onCreateInternal sets things up in this order: injection, the layout binding, the grid and its
 * adapter, the error and progress models, the search field and finally the request. On success the
 * list goes to BerufsfelderLevel1Adapter. Touching the search field opens
 * BerufeSucheBottomSheetDialog instead of typing in place.
 */
package de.selveria.azubiwelt.ui.entdecken.berufsfelder.level1;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.AbstractAzubiWeltCallback;
import de.selveria.azubiwelt.backend.error.ErrorModel;
import de.selveria.azubiwelt.backend.error.ErrorRenderer;
import de.selveria.azubiwelt.backend.error.RequestType;
import de.selveria.azubiwelt.backend.model.Berufsfeld;
import de.selveria.azubiwelt.backend.service.BerufeService;
import de.selveria.azubiwelt.backend.service.BerufsfelderService;
import de.selveria.azubiwelt.databinding.BerufsfelderEbene1ActivityBinding;
import de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity;
import de.selveria.azubiwelt.ui.common.progress.ProgressBarModel;
import de.selveria.azubiwelt.util.manager.CustomLetztBerufSucheManager;

import java.util.List;

import javax.inject.Inject;

public class BerufsfelderEbene1Activity extends AbstractMeineAzubiweltActivity {
    @Inject
    BerufsfelderService berufsfelderService;
    @Inject
    BerufeService berufeService;
    protected BerufsfelderEbene1ActivityBinding binding;
    @Inject
    ErrorRenderer errorRenderer;
    @Inject
    CustomLetztBerufSucheManager letztBerufSucheManager;

    @Override
    protected void onCreateInternal() {
        // Must run before anything reads the @Inject fields, since berufsfelderService is used at
        // the end of this method.
        doInjections();

        binding = DataBindingUtil.setContentView(this, R.layout.berufsfelder_ebene1_activity);
        setupToolbar();

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);

        binding.berufsfelderEbene1List.setLayoutManager(layoutManager);
        BerufsfelderLevel1Adapter adapter = new BerufsfelderLevel1Adapter(this);

        // The header row spans both columns and each field takes one. With five fields the grid
        // shows the header alone, then rows of two, two and one.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (adapter.getItemViewType(position)) {
                    case BerufsfelderLevel1Adapter.TYPE_HEADER:
                        return 2;
                    case BerufsfelderLevel1Adapter.TYPE_ITEM:
                        return 1;
                    default:
                        return -1;
                }
            }
        });
        binding.berufsfelderEbene1List.setAdapter(adapter);

        // Both models are bound to the layout. The error model is also handed to the request
        // callback, so it must exist before the request starts.
        ErrorModel errorModel = new ErrorModel(BerufsfelderEbene1Activity.this);
        binding.setErrorModel(errorModel);

        ProgressBarModel progressBarModel = new ProgressBarModel();
        binding.setProgress(progressBarModel);


        binding.berufSearchInput.clearFocus();
        // Returning true on ACTION_UP consumes the release, so the field's own handling of it does
        // not run and the dialog opens instead. Other actions return false and pass through.
        binding.berufSearchInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (MotionEvent.ACTION_UP == event.getAction()) {
                    BerufsfelderEbene1Activity.this.openSearchDialog();
                    return true;
                }
                return false;
            }
        });

        // The bar is shown before enqueueing and hidden in both callbacks, so it stays visible
        // until the request either succeeds or fails.
        progressBarModel.show();
        berufsfelderService.berufsfelder().enqueue(new AbstractAzubiWeltCallback<List<Berufsfeld>>(RequestType.BERUFSFELDER_LEVEL_1, errorModel) {
            @Override
            public void onResponse(List<Berufsfeld> response) {
                adapter.setItems(response);
                progressBarModel.hide();
            }

            @Override
            public void onError(Throwable throwable) {
                // Lets the base callback handle the failure with the request type and error model
                // given to its constructor, then hides the bar.
                super.onError(throwable);
                progressBarModel.hide();
            }
        });
    }

    public void openSearchDialog() {
        BerufeSucheBottomSheetDialog berufeSucheBottomSheetDialog = new BerufeSucheBottomSheetDialog(this);
        // Forces the keyboard visible and makes the window pan rather than resize when it appears.
        berufeSucheBottomSheetDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        berufeSucheBottomSheetDialog.show();
    }

    /**
     * Carries no extras, so the screen needs nothing from its caller.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, BerufsfelderEbene1Activity.class);
        return intent;
    }
}
