/*
 * Lists jobs either for one Berufsfeld or for a search text, with the mode chosen by the starting
 * Intent. An ARG_BERUFSFELD extra wins over ARG_BERUF_SUCHEN_TEXT; without either, the search text
 * comes from the Intent's data URI. The chosen service call fills the BerufeAdapter with
 * BerufeItemModel rows, and a scroll listener fetches each row's picture on demand through
 * loadItem. In Berufsfeld mode, a favourite button stores or removes the Berufsfeld bookmark
 * through the FavouriteButtonModel callbacks. On resume, the adapter receives the ids of all
 * bookmarked jobs.
 */
package de.selveria.azubiwelt.ui.entdecken.berufsfelder.berufe;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.AbstractAzubiWeltCallback;
import de.selveria.azubiwelt.backend.error.ErrorModel;
import de.selveria.azubiwelt.backend.error.RequestType;
import de.selveria.azubiwelt.backend.model.Beruf;
import de.selveria.azubiwelt.backend.model.BerufDetail;
import de.selveria.azubiwelt.backend.service.BerufeService;
import de.selveria.azubiwelt.backend.service.BerufsfelderService;
import de.selveria.azubiwelt.databinding.BerufeActivityBinding;
import de.selveria.azubiwelt.storage.database.merklisteberuf.MerklisteBeruf;
import de.selveria.azubiwelt.storage.database.merklisteberuf.MerklisteBerufManager;
import de.selveria.azubiwelt.storage.database.merklisteberufsfeld.MerklisteBerufsfeld;
import de.selveria.azubiwelt.storage.database.merklisteberufsfeld.MerklisteBerufsfeldManager;
import de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity;
import de.selveria.azubiwelt.ui.common.model.FavouriteButtonModel;
import de.selveria.azubiwelt.ui.common.progress.ProgressBarModel;
import de.selveria.azubiwelt.ui.entdecken.berufsfelder.level1.BerufsfelderEbene1Activity;
import de.selveria.azubiwelt.ui.extension.event.LazyLoadingOnScrollListener;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BerufeActivity extends AbstractMeineAzubiweltActivity implements FavouriteButtonModel.Callbacks<BerufsfeldBundle>{

    private static final String ARG_BERUF_SUCHEN_TEXT = "ARG_BERUF_SUCHEN_TEXT";
    private static final String ARG_BERUFSFELD = "ARG_BERUFSFELD";
    /**
     * These fields are package-visible rather than private so the Dagger adapter in the same
     * package can assign them; they stay null until doInjections runs.
     */
    @Inject
    BerufsfelderService berufsfelderService;

    @Inject
    BerufeService berufeService;

    @Inject
    MerklisteBerufsfeldManager merklisteManager;

    @Inject
    MerklisteBerufManager merklisteBerufManager;

    protected BerufeAdapter adapter;

    @Override
    protected void onCreateInternal() {
        // Injection has to come first because the services and managers are used further down in
        // this method.
        doInjections();
        BerufeActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.berufe_activity);
        setupToolbar();

        adapter = new BerufeAdapter(this);
        binding.berufeList.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.berufeList.setLayoutManager(linearLayoutManager);
        binding.berufeList.setHasFixedSize(false);
        binding.berufeList.addOnScrollListener(new LazyLoadingOnScrollListener(linearLayoutManager, 5) {
            @Override
            public void loadItem(int position) {
                BerufeItemModel itemModel = adapter.getItem(position);
                // Only a row that is not yet marked loaded triggers a request. Both callback
                // branches call finishLoading, passing null when no picture is known.
                if (itemModel != null && !itemModel.isLoaded()) {
                    berufeService.getBerufsBilder(itemModel.getId()).enqueue(new AbstractAzubiWeltCallback<BerufDetail>(RequestType.BERUF_IMAGE, null) {
                        @Override
                        public void onResponse(BerufDetail body) {
                            Uri imageUri = null;
                            BerufDetail.Bild[] bilder;
                            // Only the first picture's large URL is used; a missing body, a
                            // missing picture array or an empty one leave imageUri null.
                            if(body != null && body.getBilder() != null && (bilder = body.getBilder()).length > 0) {
                                imageUri = Uri.parse(bilder[0].getUrlLarge());
                            }
                            itemModel.finishLoading(imageUri);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Throwable t) {
                            // just ignore now
                            itemModel.finishLoading(null);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });

        ErrorModel errorModel = new ErrorModel(this);
        binding.setErrorModel(errorModel);
        ProgressBarModel progress = new ProgressBarModel();
        binding.setProgress(progress);
        // Berufsfeld mode: the title, a favourite state taken from whether a bookmark with this
        // Berufsfeld id exists, and then the jobs of that field.
        if(getIntent().hasExtra(ARG_BERUFSFELD)) {
            BerufsfeldBundle bundle = getIntent().getParcelableExtra(ARG_BERUFSFELD);
            TitleModel titleModel = new TitleModel(this, bundle.getBezeichnung());
            binding.setTitle(titleModel);
            FavouriteButtonModel<BerufsfeldBundle> favouriteButtonModel = new FavouriteButtonModel<>(this);
            favouriteButtonModel.setCallbacks(this);
            favouriteButtonModel.init(bundle, merklisteManager.findByBerufsfeldId(bundle.getId()) != null);
            binding.setFavoriteButtonModel(favouriteButtonModel);

            berufsfelderService.berufe(bundle.getId()).enqueue(new AbstractAzubiWeltCallback<List<Beruf>>(RequestType.BERUFE, errorModel) {
                @Override
                public void onResponse(List<Beruf> body) {
                    // A missing or empty list shows an info message instead of items; both
                    // branches hide the progress bar afterwards.
                    if(body == null || body.size() == 0) {
                        errorModel.info(getString(R.string.beruf_suche_null_berufsfeld));
                    } else {
                        List<BerufeItemModel> items = new ArrayList<>();
                        for(Beruf beruf : body) {
                            items.add(new BerufeItemModel(beruf.getTaetigkeitId(), beruf.getBezeichnung()));
                        }
                        adapter.setItems(items);
                    }
                    progress.hide();
                }

                @Override
                public void onError(Throwable t) {
                    // super.onError runs the base callback's own handling before the progress bar
                    // is hidden.
                    super.onError(t);
                    progress.hide();
                }
            });
            progress.show();
        } else {
            // Search mode: the text comes from the extra, or else from the last path segment of
            // the data URI. An empty text means nothing is loaded and no title is set.
            String suche = "";
            if(getIntent().hasExtra(ARG_BERUF_SUCHEN_TEXT)) {
                suche = getIntent().getStringExtra(ARG_BERUF_SUCHEN_TEXT);
            } else if(getIntent().getData() != null) {
                Uri uri = getIntent().getData();
                // Example: a URI with exactly three path segments whose last one starts with
                // "suche" in any letter case, such as /a/b/Suche, is treated as a link to the
                // search page. The method finishes and returns, so none of the search code below
                // runs.
                if(uri.getPathSegments().size() == 3 && uri.getLastPathSegment().toLowerCase().startsWith("suche")) {
                    // a link to the search itself opens the Berufsfelder start page instead
                    Intent intent = BerufsfelderEbene1Activity.getIntent(this);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    return;
                }
                try {
                    // URLDecoder also turns '+' into a space; if decoding throws, the raw segment
                    // is used.
                    suche = URLDecoder.decode(uri.getLastPathSegment(), "UTF-8");
                } catch (Exception e) {
                    suche = uri.getLastPathSegment();
                }
            }
            if(!TextUtils.isEmpty(suche)) {
                TitleModel titleModel = new TitleModel(this, getString(R.string.beruf_suche_ret_titel,suche));
                binding.setTitle(titleModel);

                berufeService.sucheBerufe(suche).enqueue(new AbstractAzubiWeltCallback<List<Beruf>>(RequestType.BERUFE, errorModel) {
                    @Override
                    public void onResponse(List<Beruf> body) {
                        if(body == null || body.size() == 0) {
                            errorModel.info(getString(R.string.beruf_suche_null_ret));
                        } else {
                            List<BerufeItemModel> items = new ArrayList<>();
                            for(Beruf beruf : body) {
                                items.add(new BerufeItemModel(beruf.getTaetigkeitId(), beruf.getBezeichnung()));
                            }
                            adapter.setItems(items);
                        }
                        progress.hide();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        progress.hide();
                    }
                });

                progress.show();
            }
        }
    }

    @Override
    protected void onResumeInternal() {
        // Rebuilds the id list from all stored job bookmarks each time this runs, then hands it to
        // the adapter.
        List<MerklisteBeruf> merklisteBerufe = merklisteBerufManager.findAll();
        List<Integer> dkzIds = new ArrayList<>();
        for(MerklisteBeruf merklisteBeruf : merklisteBerufe) {
            dkzIds.add(merklisteBeruf.getDkzid());
        }
        adapter.setMerkBerufe(dkzIds);
    }

    @Override
    public void onDeleted(BerufsfeldBundle bundle) {
        // Removes every bookmark row whose berufsfeldid equals this id; the id is passed as a
        // bound query argument, not joined into the clause.
        merklisteManager.delete("berufsfeldid= ?", new String[]{String.valueOf(bundle.getId())});
    }

    @Override
    public void onAdded(BerufsfeldBundle bundle) {
        // Stores the name, the id and the code, with the code saved as parentcode.
        MerklisteBerufsfeld merklisteBerufsfeld = new MerklisteBerufsfeld();
        merklisteBerufsfeld.setName(bundle.getBezeichnung());
        merklisteBerufsfeld.setBerufsfeldid(bundle.getId());
        merklisteBerufsfeld.setParentcode(bundle.getCode());
        merklisteManager.save(merklisteBerufsfeld);
    }

    /**
     * Starts Berufsfeld mode; the three values travel together as one BerufsfeldBundle parcel.
     */
    public static Intent getIntent(final Context context, final int berufsfeldId, final String bezeichnung, final String code) {
        Intent intent = new Intent(context, BerufeActivity.class);
        intent.putExtra(ARG_BERUFSFELD, new BerufsfeldBundle(berufsfeldId, code, bezeichnung));
        return intent;
    }

    /**
     * Starts search mode; a null or empty text leads to a screen on which nothing is loaded.
     */
    public static Intent getIntent(final Context context, final String sucheText) {
        Intent intent = new Intent(context, BerufeActivity.class);
        intent.putExtra(ARG_BERUF_SUCHEN_TEXT, sucheText);
        return intent;
    }
}
