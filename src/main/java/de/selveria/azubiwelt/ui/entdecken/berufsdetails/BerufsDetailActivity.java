/*
 * Activity that shows the details of one job. onCreateInternal injects the services, takes the id
 * from the intent extras or from the last segment of the data URI, wires the data-binding models,
 * and enqueues BerufeService.getBeruf. The response fills BerufsDetailModel, whose observer then
 * updates the title, the header image and the image pager. Click handlers use the shared model and
 * berufsId. They open the video, share the name and link, download the Steckbrief PDF with OkHttp
 * and open a viewer for it, or open the kursnet dialog or the job search. Favourite callbacks add
 * or remove MerklisteBeruf rows.
 */
package de.selveria.azubiwelt.ui.entdecken.berufsdetails;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.squareup.picasso.Picasso;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.AbstractAzubiWeltCallback;
import de.selveria.azubiwelt.backend.error.ErrorModel;
import de.selveria.azubiwelt.backend.error.ErrorRenderer;
import de.selveria.azubiwelt.backend.error.RequestType;
import de.selveria.azubiwelt.backend.error.ServiceException;
import de.selveria.azubiwelt.backend.model.BerufDetail;
import de.selveria.azubiwelt.backend.service.BerufeService;
import de.selveria.azubiwelt.databinding.BerufdetailsActivityBinding;
import de.selveria.azubiwelt.storage.database.merklisteberuf.MerklisteBeruf;
import de.selveria.azubiwelt.storage.database.merklisteberuf.MerklisteBerufManager;
import de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity;
import de.selveria.azubiwelt.ui.common.AppBarStateChangeListener;
import de.selveria.azubiwelt.ui.common.ClickHandler;
import de.selveria.azubiwelt.ui.common.dialog.AlertDialogCallbacks;
import de.selveria.azubiwelt.ui.common.dialog.AlertDialogFragment;
import de.selveria.azubiwelt.ui.common.dialog.ProgressDialogFragment;
import de.selveria.azubiwelt.ui.common.model.BlueButtonModel;
import de.selveria.azubiwelt.ui.common.model.FavouriteButtonModel;
import de.selveria.azubiwelt.ui.common.progress.ProgressBarModel;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SuchergebnisActivity;
import de.selveria.azubiwelt.util.Strings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.io.IOUtils;

public class BerufsDetailActivity extends AbstractMeineAzubiweltActivity implements AlertDialogCallbacks, FavouriteButtonModel.Callbacks<BerufDetail> {

	/**
	 * Extra keys that getIntent writes and onCreateInternal reads.
	 */
	private static final String ARG_BERUF_ID = "ARG_BERUF_ID";
	private static final String ARG_BERUF_IMAGE = "ARG_BERUF_IMAGE";
	private static final String ARG_BERUF_BEZEICHNUNG = "ARG_BERUF_BEZEICHNUNG";

	private static final String TAG_STECKBRIEF_PROGRESS = "TAG_STECKBRIEF_PROGRESS";
	private static final String STELLENSUCHE_INFO_DIALOG = "STELLENSUCHE_INFO_DIALOG";
	private static final String TAG_KURSNET_DIALOG = "TAG_KURSNET_DIALOG";

	/**
	 * Both dialogs are created only at the end of onCreateInternal, so click handlers that use
	 * them must not run before then.
	 */
	private ProgressDialogFragment steckbriefProgress;

	private AlertDialogFragment stellenInfoDialog;

	@Inject
	BerufeService berufeService;

	@Inject
	ErrorRenderer errorRenderer;

	@Inject
	MerklisteBerufManager merklisteManager;

	/**
	 * Stays 0 when the extra is missing and the data URI gives no number.
	 */
	private int berufsId;

	private BerufdetailsActivityBinding binding;
	private BerufsDetailModel model;

	protected void initToolbar() {
		// initialize default toolbar
		super.setupToolbar();

		// set custom behaviour for extended properties
		binding.appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
			@Override
			public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
				// The favourite button in the toolbar is visible only while the app bar is
				// collapsed, and hidden when it is expanded or between states.
				switch (state) {
					case EXPANDED:
						binding.toolbar.btnFavorit.setVisibility(View.INVISIBLE);
						break;
					case COLLAPSED:
						binding.toolbar.btnFavorit.setVisibility(View.VISIBLE);
						break;
					case IDLE:
						binding.toolbar.btnFavorit.setVisibility(View.INVISIBLE);
						break;
					default:
						break;
				}
			}
		});
	}

	@Override
	protected void onCreateInternal() {
		// Injection must come first, because berufeService and merklisteManager are used further
		// down in this method.
		doInjections();

		binding = DataBindingUtil.setContentView(this, R.layout.berufdetails_activity);

		initToolbar();

		// An image passed by the caller is shown right away, before the details have loaded.
		Uri image = getIntent().getParcelableExtra(ARG_BERUF_IMAGE);
		if (image != null) {
			Picasso.get().load(image).into(binding.kopfBild);
			binding.imageShadow.setVisibility(View.VISIBLE);
		}
		berufsId = getIntent().getIntExtra(ARG_BERUF_ID, 0);

		// A data URI overrides the extra: a last segment of "123" sets berufsId to 123. A segment
		// that is not a number leaves the value from the extra in place.
		Uri data = getIntent().getData();
		if (data != null) {
			String berufsIdString = data.getLastPathSegment();
			try {
				berufsId = Integer.parseInt(berufsIdString);
			} catch (NumberFormatException e) {}
		}

		String bezeichnung = getIntent().getStringExtra(ARG_BERUF_BEZEICHNUNG);
		// The model starts with the name from the intent, so the collapsing title can be set
		// before the response arrives.
		model = new BerufsDetailModel(this, bezeichnung);
		binding.setModel(model);

		final FavouriteButtonModel<BerufDetail> favouriteButtonModel = new FavouriteButtonModel<>(this);
		favouriteButtonModel.setCallbacks(this);
		binding.setFavouriteButtonModel(favouriteButtonModel);

		BlueButtonModel blueButtonModel = new BlueButtonModel(getString(R.string.berufsdetails_stellensuche_button_text));

		blueButtonModel.setOnButtonClick(new ClickHandler() {
			@Override
			public void onClick(View view) {
				// If the job is not a dual training and has a kursnet link, a confirm dialog is
				// shown and onPositiveClick opens the link. An IllegalStateException from showing
				// the dialog is swallowed, so the click then does nothing.
				if ((!model.isDualeAusbildung()) && (!TextUtils.isEmpty(model.getKursnetLink()))) {
					try {
						AlertDialogFragment
								.newInstance(getString(R.string.berufsdetails_kursnet_dialog_title), getString(R.string.berufsdetails_kursnet_dialog_text),
										getString(android.R.string.ok), getString(R.string.cancel),
										true)
								.show(getSupportFragmentManager(), TAG_KURSNET_DIALOG);
					}catch (IllegalStateException e){

					}
				} else {
					// In every other case the job search opens for this name and id.
					startActivity(SuchergebnisActivity.getIntent(getApplicationContext(), model.getBezeichnung().get(), berufsId));
				}
			}
		});
		binding.setBlueButtonModel(blueButtonModel);

		// Each branch returns false, so the touch still reaches the content and scrolling works.
		binding.mainContent.setOnTouchListener(new View.OnTouchListener() {
			boolean isSetInvisible = false;
			long beginTime;
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()){
					case MotionEvent.ACTION_DOWN:
						beginTime = (new Date()).getTime();
						return false;
					case MotionEvent.ACTION_MOVE:
						long currentTime = (new Date()).getTime();
						// A move more than 200 ms after the down event hides a visible blue
						// button: down at 1000 ms and move at 1250 ms gives 250, which hides it. A
						// move within 200 ms falls through to the up branch.
						if( (currentTime - beginTime) > 200 ) {
							if(binding.getBlueButtonModel().getVisible().get() == View.VISIBLE) {
								binding.getBlueButtonModel().hide();
								isSetInvisible = true;
							}
							return false;
						}
					case MotionEvent.ACTION_UP:
						// The button reappears when the finger lifts, but only if this listener
						// hid it at some point.
						if(isSetInvisible)
							binding.getBlueButtonModel().show();
						return false;
				}
				return false;
			}
		});

		ErrorModel errorModel = new ErrorModel(this);
		binding.setErrorModel(errorModel);

		final ProgressBarModel progress = new ProgressBarModel();
		binding.setProgress(progress);

		progress.show();

		// The request runs asynchronously, and the progress bar stays up until one of the
		// callbacks hides it.
		berufeService.getBeruf(berufsId).enqueue(new AbstractAzubiWeltCallback<BerufDetail>(RequestType.BERUFSDETAILS, errorModel) {
			@Override
			public void onResponse(BerufDetail response) {
				model.initBerufsDetail(getApplicationContext(), response);

				// The favourite state is true when the Merkliste already holds a row for this
				// berufsId.
				favouriteButtonModel.init(response, (merklisteManager.findByDkzid(berufsId) != null));
				progress.hide();
				// The share button is shown only after a successful load, so sharing needs loaded
				// details.
				binding.toolbar.btnShare.setVisibility(View.VISIBLE);
			}

			@Override
			public void onError(Throwable throwable) {
				// The base class handles the error first, then the progress bar is hidden and the
				// share button stays hidden.
				super.onError(throwable);
				progress.hide();
				binding.toolbar.btnShare.setVisibility(View.INVISIBLE);
			}
		});

		binding.collapsingToolbar.setTitle(model.getBezeichnung().get());
		binding.collapsingToolbar.setCollapsedTitleTextAppearance(R.style.CollapsingToolbarLayout);

		// image pager height is 3/4 of the screen width
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		// The height is the screen width times 6/8; for example, a width of 1080 px gives 810.
		int offset = (int) Math.round((size.x * 6.0 / 8.0));
		binding.pager.getLayoutParams().height = offset;

		model.addObserver(new Observer() {
			@Override
			public void update(Observable o, Object arg) {
				binding.collapsingToolbar.setTitle(model.getBezeichnung().get());
				if (Strings.isNotEmpty(model.getImageUrl().get())) {
					Picasso.get().load(model.getImageUrl().get()).into(binding.kopfBild);
					binding.imageShadow.setVisibility(View.VISIBLE);
				}

				// The pager adapter is set only once, when images exist and no adapter is attached
				// yet, so repeated model updates do not rebuild it.
				if (model.getBilder() != null && model.getBilder().size() > 0 && binding.pager.getAdapter() == null) {
					binding.pager.setAdapter(new BildPagerAdapter(getSupportFragmentManager(), model.getBilder()));
					binding.circleindicator.setViewPager(binding.pager);
					binding.pagerContainer.setVisibility(View.VISIBLE);
				}
			}
		});
		stellenInfoDialog = AlertDialogFragment.newInstance(getString(R.string.berufsdetails_stellensuche_info_title),
				getString(R.string.berufsdetails_stellensuche_info_text), getString(R.string.ok), null, true);
		steckbriefProgress = ProgressDialogFragment.newInstance(getString(R.string.berufsdetails_steckbrief_progress));

	}

	public void onVideoClicked(View view) {
		try {
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			// Any failure other than a missing viewer, such as an unusable URL, shows the general
			// video error.
			intent.setData(Uri.parse(model.getVideoUrl().get()));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);

			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			showErrorMsg(getString(R.string.berufsdetails_kein_video_viewer));
		} catch (Exception e) {
			showErrorMsg(getString(R.string.berufsdetails_beruf_video_all_error));
		}
	}

	public void onShareClicked(View view) {
		// Nothing is shared until the details have supplied a berufenet link.
		if (TextUtils.isEmpty(model.getBerufenetLink())) {
			return;
		}
		Intent shareIntent = new Intent();
		shareIntent.setAction(Intent.ACTION_SEND);
		// The shared text is the name, a newline, then the link.
		shareIntent.putExtra(Intent.EXTRA_TEXT, new StringBuilder(model.getBezeichnung().get()).append("\n").append(model.getBerufenetLink()).toString());
		shareIntent.setType("text/plain");
		startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share_headline)));
	}

	public void onSteckbriefClicked(View view) {
		// The OkHttp callbacks run off the main thread, so they dismiss the dialog with state loss
		// allowed and report errors through showErrorMsg.
		steckbriefProgress.show(getSupportFragmentManager(), TAG_STECKBRIEF_PROGRESS);
		Request request = new Request.Builder().url(model.getSteckbriefLink()).build();

		OkHttpClient client = new OkHttpClient();

		client.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				steckbriefProgress.dismissAllowingStateLoss();
				showErrorMsg(getString(R.string.error_steckbrief_internet));
			}

			@Override
			public void onResponse(Call call, Response response) {
				steckbriefProgress.dismissAllowingStateLoss();
				if (response.isSuccessful()) {
					try {
						// The file name is fixed, so each download overwrites the previous PDF in
						// the external cache.
						File file = new File(getExternalCacheDir(), "steckbrief" + ".pdf");

						try (FileOutputStream fos = new FileOutputStream(file)) {
							IOUtils.copy(response.body().byteStream(), fos);
						} finally {
							// The response is closed even when copying the body fails, and the
							// IOException then reaches the catch below.
							response.close();
						}

						// Now start view action

						Intent intent = new Intent(Intent.ACTION_VIEW);
						Uri uri;
						// On API levels above M, a FileProvider content URI with the authority
						// package name plus ".fileprovider" is used. Older levels get a plain file
						// URI.
						if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
							uri = FileProvider.getUriForFile(BerufsDetailActivity.this,
									BerufsDetailActivity.this.getApplicationContext()
											.getPackageName() + ".fileprovider",
									file);
						} else {
							uri = Uri.fromFile(file);
						}
						intent.setDataAndType(uri, "application/pdf");
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
						// The read grant lets the chosen viewer open the content URI.
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						Intent openInIntent = Intent.createChooser(intent, getString(R.string.berufsdetails_pdf_viewer_auswaehlen));
						startActivity(openInIntent);

					} catch (ActivityNotFoundException e) {
						showErrorMsg(getString(R.string.berufsdetails_kein_pdf_viewer));
					} catch (IOException e) {
						String msg = errorRenderer.render(e, RequestType.STECKBRIEF);
						showErrorMsg(msg);
					}
				} else {
					// A non-success status becomes a ServiceException built from the HTTP code and
					// the X-Status-Reason header, which the renderer turns into a message.
					ServiceException e = new ServiceException(response.code(), response.headers().get("X-Status-Reason"));
					String msg = errorRenderer.render(e, RequestType.STECKBRIEF);
					showErrorMsg(msg);
				}

			}
		});
	}

	/**
	 * Builds the intent whose extras onCreateInternal reads back: the id, the optional header
	 * image URI and the display name.
	 */
	public static Intent getIntent(final Context context, final int berufsId, final Uri imageUri, final String bezeichnung) {
		Intent intent = new Intent(context, BerufsDetailActivity.class);
		intent.putExtra(ARG_BERUF_ID, berufsId);
		intent.putExtra(ARG_BERUF_IMAGE, imageUri);
		intent.putExtra(ARG_BERUF_BEZEICHNUNG, bezeichnung);
		return intent;
	}

	@Override
	public void onPositiveClick(String tag) {
		// Only the kursnet dialog reacts to the positive button. A NullPointerException while
		// opening the link is rendered and shown as a short toast.
		if (TAG_KURSNET_DIALOG.equals(tag)) {
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getKursnetLink()));
				startActivity(intent);
			} catch (NullPointerException e) {
				String msg = errorRenderer.render(e, null);
				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void onNegativeClick(String tag) {

	}

	@Override
	public void onCanceled(String tag) {

	}

	/**
	 * Removes every Merkliste row whose dkzid equals the job's taetigkeitId; a null object is
	 * ignored.
	 */
	@Override
	public void onDeleted(BerufDetail obj) {
		if (obj != null) {
			merklisteManager.delete("dkzid= ?", new String[]{
					Integer.toString(obj.getTaetigkeitId())
			});
		}
	}

	@Override
	public void onAdded(BerufDetail obj) {
		// Stores the name and the taetigkeitId as dkzid, which onDeleted later matches.
		MerklisteBeruf model = new MerklisteBeruf();
		model.setName(obj.getBezeichnung());
		model.setDkzid(obj.getTaetigkeitId());
		merklisteManager.save(model);
	}

	/**
	 * Posts the toast to the UI thread, so the background OkHttp callbacks can call this method
	 * safely.
	 */
	private void showErrorMsg(final String msg) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
			}
		});
	}
}
