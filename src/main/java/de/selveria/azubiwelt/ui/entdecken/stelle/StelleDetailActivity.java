/*
 * Shows one apprenticeship posting, loaded by the reference number passed in the launch intent.
 * onCreateInternal injects dependencies, binds the layout and its view models, shows a progress
 * dialog and requests the detail from AusbildungsstellenService. The success callback fills the
 * models and decides which contact cards and the employer-search button are active. It also builds
 * the work-location list and, when coordinates exist, requests the map. onMapReady places the
 * markers and fits the camera, while marker clicks and list clicks keep currentMarker and the
 * adapter's selection in step; the map and list handlers are only wired up inside the success
 * callback, so they always run with ausbildungsstelleDetail already set.
 */
package de.selveria.azubiwelt.ui.entdecken.stelle;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.appbar.AppBarLayout;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.AbstractAzubiWeltCallback;
import de.selveria.azubiwelt.backend.error.ErrorModel;
import de.selveria.azubiwelt.backend.error.RequestType;
import de.selveria.azubiwelt.backend.error.ServiceException;
import de.selveria.azubiwelt.backend.model.Adress;
import de.selveria.azubiwelt.backend.model.AusbildungsstelleDetail;
import de.selveria.azubiwelt.backend.service.AusbildungsstellenService;
import de.selveria.azubiwelt.databinding.StelleDetailActivityBinding;
import de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity;
import de.selveria.azubiwelt.ui.common.AppBarStateChangeListener;
import de.selveria.azubiwelt.ui.common.ClickHandler;
import de.selveria.azubiwelt.ui.common.DrawableManager;
import de.selveria.azubiwelt.ui.common.dialog.AlertDialogCallbacks;
import de.selveria.azubiwelt.ui.common.dialog.AlertDialogFragment;
import de.selveria.azubiwelt.ui.common.dialog.ProgressDialogFragment;
import de.selveria.azubiwelt.ui.common.model.BlueButtonModel;
import de.selveria.azubiwelt.ui.common.model.FavouriteButtonModel;
import de.selveria.azubiwelt.ui.common.model.StelleContactCardModel;
import de.selveria.azubiwelt.ui.entdecken.stichwortsuche.SuchergebnisActivity;
import de.selveria.azubiwelt.ui.extension.decoration.DividerItemDecoration;
import de.selveria.azubiwelt.util.manager.CustomGelesenmarkiertManager;
import de.selveria.azubiwelt.util.manager.CustomMerklisteStelleManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Stellen DetailActivity
 *
 */

public class StelleDetailActivity extends AbstractMeineAzubiweltActivity implements FavouriteButtonModel.Callbacks<AusbildungsstelleDetail>, OnMapReadyCallback {

	/**
	 * Assigned directly by StelleDetailActivity$$InjectAdapter, which is why the injected fields
	 * are package-visible rather than private.
	 */
	@Inject
	AusbildungsstellenService ausbildungsstellenService;

	/**
	 * Created in onCreateInternal after injection; every listener and callback below reaches views
	 * and view models through it.
	 */
	private StelleDetailActivityBinding binding;

	@Inject
	CustomMerklisteStelleManager customMerklisteStelleManager;

	@Inject
	CustomGelesenmarkiertManager gelesenmarkiertManager;

	/**
	 * Null until the detail request succeeds. onShareClicked checks for that, and the map and list
	 * handlers that read it are only installed after it is set.
	 */
	private AusbildungsstelleDetail ausbildungsstelleDetail;

	/**
	 * Null until onMapReady runs; ausUebungsortClick skips moving the camera while it is still
	 * null.
	 */
	private GoogleMap googleMap;

	private static final String EXTRA_REF_NR = "EXTRA_REF_NR";

	private AusuebungsortAdapter ausuebungsortAdapter;

	private AusuebungsorteTitleVModel ausuebungsorteTitleVModel;

	/**
	 * Filled in onMapReady only when there are several locations, and only with markers that have
	 * coordinates; each one carries its Adress as its tag.
	 */
	private List<Marker> markers = new ArrayList<Marker>();

	/**
	 * The highlighted marker, drawn with marker_blau while the others use marker_rot; both marker
	 * clicks and list clicks switch it.
	 */
	private Marker currentMarker;

	/**
	 * An employer with exactly this name is treated like an anonymous one and gets no
	 * employer-search button.
	 */
	private static final String ARBEITGEBER_ANONYMISIERT = "Arbeitgeber anonymisiert";

	/**
	 * Baut einen Intent mit dem uebergebenen Key {@link #EXTRA_REF_NR} zusammen
	 */
	public static Intent getIntent(Context context, String refNr) {
		Intent intent = new Intent(context, StelleDetailActivity.class);
		// onCreateInternal reads the number back under the same key; if the extra is missing,
		// getStringExtra returns null and that null is what gets requested.
		intent.putExtra(EXTRA_REF_NR, refNr);
		return intent;
	}

	/**
	 * Initialisiert und setzt die Toolbar.
	 */
	protected void initToolbar() {
		super.setupToolbar();
		// The toolbar favourite button is visible only in the COLLAPSED state; IDLE and EXPANDED
		// use INVISIBLE, so the button keeps its place in the toolbar layout.
		binding.appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
			@Override
			public void onStateChanged(AppBarLayout appBarLayout, State state, int progressToCollapse) {
				switch (state) {
					case COLLAPSED:
						binding.toolbar.btnFavorit.setVisibility(View.VISIBLE);
						break;
					case IDLE:
						binding.toolbar.btnFavorit.setVisibility(View.INVISIBLE);
						break;
					case EXPANDED:
						binding.toolbar.btnFavorit.setVisibility(View.INVISIBLE);
						break;
				}
			}
		});

	}

	/**
	 *  Setzt alle benoetigter Funktionalitaeten und Dependencys
	 *  Stellt Dependency-Injection bereit.
	 */
	@Override
	protected void onCreateInternal() {
		// Has to come first, because the service and managers are used further down in this method
		// and in its callbacks.
		doInjections();
		binding = DataBindingUtil.setContentView(this, R.layout.stelle_detail_activity);
		initToolbar();
		ausuebungsorteTitleVModel = new AusuebungsorteTitleVModel();
		binding.setAusuebungsorteTitle(ausuebungsorteTitleVModel);
		final StelleDetailModel stelleDetailModel = new StelleDetailModel();
		binding.setModel(stelleDetailModel);

		final StelleContactCardModel phoneCardModel =
				new StelleContactCardModel(this, R.string.contact_banner_phone, R.drawable.icon_telefon);
		binding.setPhoneModel(phoneCardModel);
		final StelleContactCardModel emailCardModel =
				new StelleContactCardModel(this, R.string.contact_banner_mail, R.drawable.icon_email);
		binding.setEmailModel(emailCardModel);
		final StelleContactCardModel websiteCardModel =
				new StelleContactCardModel(this, R.string.contact_banner_website, R.drawable.icon_website);
		binding.setWebsiteModel(websiteCardModel);

		// The activity itself receives onAdded and onDeleted; the model is only initialised with
		// the element and its favourite state once the load succeeds.
		final FavouriteButtonModel<AusbildungsstelleDetail> favouriteButtonModel = new FavouriteButtonModel<>(this);
		favouriteButtonModel.setCallbacks(this);
		binding.setFavouriteButtonModel(favouriteButtonModel);

		final String refNr = getIntent().getStringExtra(EXTRA_REF_NR);
		final ErrorModel errorModel = new ErrorModel(this);
		binding.setErrorModel(errorModel);
		// Dismissed in both onResponse and onError with state loss allowed, because the response
		// can arrive after the activity's state has been saved.
		final ProgressDialogFragment progress = ProgressDialogFragment.newInstance(getString(R.string.stelle_detail_laden));
		progress.show(this);

		final NestedScrollView scrollView = (NestedScrollView) findViewById(R.id.stellenScrollView);
		final ImageView transparentImage = (ImageView) findViewById(R.id.transparent_image);
		// Hides the floating blue button while the page is dragged and shows it again on lift.
		// Every branch returns false, so the scroll view still receives and handles the gesture.
		binding.stellenScrollView.setOnTouchListener(new View.OnTouchListener() {
			long beginTime;
			boolean isSetInvisible = false;
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						beginTime = new Date().getTime();
						return false;

					case MotionEvent.ACTION_MOVE:
						// Example: a move arriving 350 ms after ACTION_DOWN hides a visible button
						// and records that this listener hid it, so ACTION_UP brings it back.
						if (new Date().getTime() - beginTime > 200) {
                        if (binding.getBlueButtonModel().getVisible().get() == View.VISIBLE) {
                            binding.getBlueButtonModel().hide();
                            isSetInvisible = true;
                        }
							return false;
						}
					case MotionEvent.ACTION_UP:
						if (isSetInvisible) {
                        binding.getBlueButtonModel().show();
						}
						return false;
					default:
						return false;
				}
			}
		});
		// Overlay over the map. On DOWN and MOVE the scroll view is told not to intercept, so a
		// drag pans the map instead of scrolling the page; UP allows interception again.
		transparentImage.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_UP:
						scrollView.requestDisallowInterceptTouchEvent(false);
						return true;
					case MotionEvent.ACTION_MOVE:
						scrollView.requestDisallowInterceptTouchEvent(true);
						return false;
					case MotionEvent.ACTION_DOWN:
						scrollView.requestDisallowInterceptTouchEvent(true);
						return false;
					default:
						return true;
				}
			}
		});

		// Starts a keyword search for the employer's name, read from the model at click time
		// rather than when the button is built.
		final BlueButtonModel blueButtonModel = new BlueButtonModel(getString(R.string.stelle_detail_stellensuche_button_text));
		blueButtonModel.setOnButtonClick(new ClickHandler() {
			@Override
			public void onClick(View v) {
				startActivity(SuchergebnisActivity.getIntent(getApplicationContext(), stelleDetailModel.getArbeitgeberName().get()));
			}
		});

		binding.setBlueButtonModel(blueButtonModel);

		// The request runs asynchronously and its callback fires after onCreateInternal has
		// returned, so everything that needs the loaded posting is set up inside it.
		ausbildungsstellenService.ausbildungsstelle(refNr).enqueue(new AbstractAzubiWeltCallback<AusbildungsstelleDetail>(RequestType.STELLEDETAILS, errorModel) {
			@Override
			public void onResponse(AusbildungsstelleDetail response) {
				progress.dismissAllowingStateLoss();
				// Sharing is offered only after a successful load; onError makes the button
				// invisible instead.
				binding.toolbar.btnShare.setVisibility(View.VISIBLE);

				ausbildungsstelleDetail = response;
				// The number from the intent is written into the response so the favourite state,
				// the Merkliste update and onDeleted all use the same key that was requested.
				ausbildungsstelleDetail.setReferenznummer(refNr);

				favouriteButtonModel.init(ausbildungsstelleDetail,
						customMerklisteStelleManager.isFavirate(ausbildungsstelleDetail.getReferenznummer()));

				stelleDetailModel.init(StelleDetailActivity.this, ausbildungsstelleDetail);

				// Employer search only makes sense for a named, non-anonymous employer. An
				// anonymous posting, a missing employer, the anonymised placeholder name or an
				// empty name all hide the blue button.
				if (ausbildungsstelleDetail.isAnonym() || ausbildungsstelleDetail.getArbeitgeber() == null
						|| ausbildungsstelleDetail.getArbeitgeber() == null ||
						ARBEITGEBER_ANONYMISIERT.equals(ausbildungsstelleDetail.getArbeitgeber().getName())
						|| TextUtils.isEmpty(ausbildungsstelleDetail.getArbeitgeber().getName())) {
					blueButtonModel.hide();
					binding.arbeitgeberNameTextView.setVisibility(View.VISIBLE);
				} else {
					blueButtonModel.show();
					binding.arbeitgeberNameTextView.setVisibility(View.VISIBLE);
				}


				// Ansprechpartner bestimmen

				boolean hasPhoneNum = ausbildungsstelleDetail.getAnsprechpartner() != null
						&& !TextUtils.isEmpty(ausbildungsstelleDetail.getAnsprechpartner().getTelefon());
				// Phone and email come from the contact person, the website from the employer;
				// each flag is false when that object is null or the field is empty.
				boolean hasEmailAdress = ausbildungsstelleDetail.getAnsprechpartner() != null
						&& !TextUtils.isEmpty(ausbildungsstelleDetail.getAnsprechpartner().getEmail());
				boolean hasWebsite = ausbildungsstelleDetail.getArbeitgeber() != null
						&& !TextUtils.isEmpty(ausbildungsstelleDetail.getArbeitgeber().getUrl());

				// A disabled card is greyed out by tinting its icon and text with the profile
				// spinner text colour. Click handlers are attached further down only for the
				// enabled cards.
				phoneCardModel.setEnabled(hasPhoneNum);
				if (!hasPhoneNum) {
					DrawableCompat.setTint(
							phoneCardModel.getIcon().get(),
							ContextCompat.getColor(getApplicationContext(),
									DrawableManager.getInstance().getProfilSpinnerTextColor()));
					phoneCardModel
							.setTextColor(ContextCompat.getColorStateList(StelleDetailActivity.this,
									DrawableManager.getInstance().getProfilSpinnerTextColor()));
				}
				emailCardModel.setEnabled(hasEmailAdress);
				if (!hasEmailAdress) {
					DrawableCompat.setTint(
							emailCardModel.getIcon().get(),
							ContextCompat.getColor(getApplicationContext(),
									   DrawableManager.getInstance().getProfilSpinnerTextColor()));
					emailCardModel
							.setTextColor(ContextCompat.getColorStateList(StelleDetailActivity.this,
									DrawableManager.getInstance().getProfilSpinnerTextColor()));
				}
				websiteCardModel.setEnabled(hasWebsite);
				if (!hasWebsite) {
					DrawableCompat.setTint(websiteCardModel.getIcon().get(),
							ContextCompat.getColor(getApplicationContext(),
									   DrawableManager.getInstance().getProfilSpinnerTextColor()));
					websiteCardModel
							.setTextColor(ContextCompat.getColorStateList(StelleDetailActivity.this,
									DrawableManager.getInstance().getProfilSpinnerTextColor()));
				}

				// With at least one text address the location list and, if possible, the map are
				// set up. Otherwise the geo flag is cleared as well, and neither list nor map is
				// filled.
				if (stelleDetailModel.hasAusuebungsortTextAddr()) {
					//check if Ausuebungsorte have valid Geo coordinates
					SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.zappmap);
					// Hidden first so that a posting with text addresses but no coordinates shows
					// the list without an empty map area.
					binding.zappmapHolder.setVisibility(View.GONE);
					if (mapFragment != null && stelleDetailModel.getHasAusuebungsortGeoAddr().get()) {
						binding.zappmapHolder.setVisibility(View.VISIBLE);
						// onMapReady is called later and reads ausbildungsstelleDetail, which is
						// already set at this point.
						mapFragment.getMapAsync(StelleDetailActivity.this);
					}

					//set recyclerview items
					binding.ausuebungsortRecyclerView.setLayoutManager(new LinearLayoutManager(StelleDetailActivity.this));
					binding.ausuebungsortRecyclerView.addItemDecoration(new DividerItemDecoration(StelleDetailActivity.this, DrawableManager.getInstance().getDividerDarkID()));
					// The adapter starts with all locations; the multi-location branch below cuts
					// it back to the first one.
					ausuebungsortAdapter = new AusuebungsortAdapter(StelleDetailActivity.this, stelleDetailModel.getAusuebungsOrte());
					ausuebungsortAdapter.itemClickHandler = new ClickHandler() {
						@Override
						public void onClick(View v) {
							// Mended: the row click sits on the row's root, which carries the Adress
							// tag itself (its parent is the RecyclerView, whose tag is null).
							Adress clickedItem = (Adress) v.getTag();
							ausUebungsortClick(clickedItem);
						}
					};
					// The "more" button sits inside a row, so the Adress tag is read from its
					// parent view rather than from the button.
					ausuebungsortAdapter.itemweiterClickHandler = new ClickHandler() {
						@Override
						public void onClick(View v) {
							Adress clickedItem = (Adress) ((View) v.getParent()).getTag();
							onOpenMap(v, clickedItem);
						}
					};

					// One location gives the singular heading and no expand title. Several
					// locations start collapsed to the first entry, with a title counting the
					// rest. Zero locations leave the list without an adapter.
					if (stelleDetailModel.getAusuebungsOrte().size() == 1) {
						binding.ausuebungsortRecyclerView.setAdapter(ausuebungsortAdapter);
						ausuebungsorteTitleVModel.hide();
						binding.ausuebungsort.setText(getString(R.string.stelle_detail_ausuebungsort));
					} else if (stelleDetailModel.getAusuebungsOrte().size() > 1) {
						binding.ausuebungsort.setText(getString(R.string.stelle_detail_ausuebungsorte));
						ausuebungsortAdapter.clearAll();
						ausuebungsortAdapter.add(stelleDetailModel.getAusuebungsOrte().get(0));
						binding.ausuebungsortRecyclerView.setAdapter(ausuebungsortAdapter);

                    // Example: four locations give mehr = 3 and the plural string formatted with
                    // 3; two locations give mehr = 1 and the separate "one more" string.
                    int mehr = stelleDetailModel.getAusuebungsOrte().size() - 1;
                    final String title;
                    if (mehr == 1) {
                        title = getString(R.string.stelle_detail_ausuebungsort_eins_mehr);
                    } else {
                        title = getString(R.string.stelle_detail_ausuebungsort_mehr, mehr);
                    }
						ausuebungsorteTitleVModel.setTitle(title);
						ausuebungsorteTitleVModel.show();
						// Toggles between showing only the first location, titled with the count,
						// and showing all of them with an empty title; collapsing reuses the
						// captured title.
						binding.ausuebungsorteUntertitle.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								if (ausuebungsorteTitleVModel.isExpanded()) {
									ausuebungsorteTitleVModel.setExpanded(false);
									ausuebungsorteTitleVModel.setTitle(title);
									// show only first location
									ausuebungsortAdapter.clearAll();
									ausuebungsortAdapter.add(stelleDetailModel.getAusuebungsOrte().get(0));
								} else {
									ausuebungsorteTitleVModel.setExpanded(true);
									// show all locations
									ausuebungsortAdapter.resetOrte(stelleDetailModel.getAusuebungsOrte());
									ausuebungsorteTitleVModel.setTitle("");
								}
							}
						});
					}
				} else {
					stelleDetailModel.setHasAusuebungsortGeoAddr(false);
				}

				// Setze den Actionbar Title
				if (getSupportActionBar() != null) {
					// The posting title replaces the action bar title only when an action bar
					// exists.
					getSupportActionBar().setTitle(ausbildungsstelleDetail.getTitel());
				}

				// Captured once and shared by the not-available and confirmation dialogs opened
				// from the click handlers below.
				final FragmentManager fragmentManager = getSupportFragmentManager();

				// Die ClickHandler duerfen erst nach dem Laden der Stellendetails gesetzt werden
				// damit hat man den Zugriff auf den Ansprechpartner
				if (hasPhoneNum) {
					// Shows the number and asks for confirmation before dialling. ACTION_DIAL only
					// opens the dialler prefilled, it does not call. If isIntentAvailable reports
					// no handler, the question dialog closes and a not-available dialog shows the
					// number instead.
					phoneCardModel.setClick(new ClickHandler() {
						@Override
						public void onClick(View v) {
							final String phoneNum = ausbildungsstelleDetail.getAnsprechpartner().getTelefon();
							final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNum, null));
							final String phoneNumber = ausbildungsstelleDetail.getAnsprechpartner().getTelefon();
							final AlertDialogFragment dialog = AlertDialogFragment.newInstance(getString(R.string.persoenliche_daten_call_question),
									phoneNumber, getString(R.string.persoenliche_daten_call), getString(R.string.cancel), true);
							dialog.setCallbacks(new AlertDialogCallbacks() {
								@Override
								public void onPositiveClick(String value) {
									if (isIntentAvailable(intent)) {
										startActivity(intent);
									} else {
										dialog.dismiss();
										final Spanned dialogMessage = Html.fromHtml(
												getResources().getString(R.string.contact_phone_not_available, phoneNum));
										final AlertDialogFragment notAvailable = AlertDialogFragment.newInstance(
												getString(R.string.contact_not_available_header),
												dialogMessage, getString(R.string.ok), null, true);
										notAvailable.show(fragmentManager, "phone_not_available_dialog");
									}
								}

								@Override
								public void onNegativeClick(String value) {
								}

								@Override
								public void onCanceled(String value) {
								}
							});
							dialog.show(fragmentManager, "show_phone_number_dialog");
						}
					});
				}

				if (hasEmailAdress) {
					emailCardModel.setClick(new ClickHandler() {
						@Override
						public void onClick(View v) {
							final String email = ausbildungsstelleDetail.getAnsprechpartner().getEmail();
							// ACTION_SENDTO with a mailto URI targets mail apps, and the chooser
							// lets the user pick one; without a handler a dialog shows the
							// address.
							final Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
							if (isIntentAvailable(intent)) {
								startActivity(Intent.createChooser(intent,
										getString(R.string.stelle_detail_mail_programm_waehlen)));
							} else {
								final Spanned dialogMessage = Html.fromHtml(getResources().
										getString(R.string.contact_mail_not_available, email));
								final AlertDialogFragment notAvailable = AlertDialogFragment.newInstance(
										getString(R.string.contact_not_available_header),
										dialogMessage, getString(R.string.ok), null, true);
								notAvailable.show(fragmentManager, "mail_not_available_dialog");
							}
						}
					});
				}

				if (hasWebsite) {
					websiteCardModel.setClick(new ClickHandler() {
						@Override
						public void onClick(View v) {
							String url = ausbildungsstelleDetail.getArbeitgeber().getUrl();
							// The URL passes through checkForHttp first. Exceptions from
							// startActivity are only logged, so a failed launch leaves the screen
							// unchanged.
							final Intent intent =
									new Intent(Intent.ACTION_VIEW, Uri.parse(checkForHttp(url)));
							if (isIntentAvailable(intent)) {
								try {
								startActivity(intent);
								} catch (ActivityNotFoundException e) {
									Timber.e(e, "Website could not be opend");
								} catch (NullPointerException e){
									Timber.e(e, "url is empty");
								}
							} else {
								final Spanned dialogMessage = Html.fromHtml(getResources().
										getString(R.string.contact_browser_not_available, url));
								final AlertDialogFragment notAvailable = AlertDialogFragment.newInstance(
										getString(R.string.contact_not_available_header),
										dialogMessage, getString(R.string.ok), null, true);
								notAvailable.show(fragmentManager, "browser_not_available_dialog");
							}
						}
					});
				}

				// Setting the variables again makes the binding re-read the cards after their
				// enabled state, colours and click handlers changed above.
				binding.setPhoneModel(phoneCardModel);
				binding.setEmailModel(emailCardModel);
				binding.setWebsiteModel(websiteCardModel);

				// Only a successful load marks the posting as read and refreshes the stored
				// Merkliste entry with the fresh detail.
				gelesenmarkiertManager.markStelleRead(refNr);
				customMerklisteStelleManager.updateStelle(ausbildungsstelleDetail);
			}

			@Override
			public void onError(Throwable error) {
				super.onError(error);
				// When the server reports the posting as not found, the Merkliste entry is updated
				// through the refNr overload with true; any other error leaves the Merkliste
				// untouched.
				if(error instanceof ServiceException && ((ServiceException) error).isNotFoundOnServer()) {
					customMerklisteStelleManager.updateStelle(refNr, true);
				}
				// With no detail loaded, the progress dialog is closed and both sharing and the
				// employer search are withdrawn.
				progress.dismissAllowingStateLoss();
				binding.toolbar.btnShare.setVisibility(View.INVISIBLE);
				blueButtonModel.hide();
			}
		});
	}

	/**
	 * Called, wenn der Share Button gedrueckt wurde.
	 * Ueberprueft ob ein Erstellen eine Shared gestart werden kann.
	 * Ist dies moeglich, wird eine entsprechende Erstellt und mit entsprechendem Header gestartet.
	 */
	public void onShareClicked(View view) {
		// Does nothing before a successful load or when the posting has no job board link.
		// Otherwise the shared text is the title, a newline, and the link.
		if (ausbildungsstelleDetail != null && !TextUtils.isEmpty(ausbildungsstelleDetail.getJobboerseLink())) {
			Intent sharingIntent = new Intent();
			sharingIntent.setAction(Intent.ACTION_SEND);
			sharingIntent.putExtra(Intent.EXTRA_TEXT, new StringBuilder(ausbildungsstelleDetail.getTitel())
					.append("\n")
					.append(ausbildungsstelleDetail.getJobboerseLink())
					.toString());
			sharingIntent.setType("text/plain");
			startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.share_headline)));
		}
	}

	/**
	 * Click auf die Ausuebungsorten-Liste wird ueber diese Methode behandelt.
	 * Zu der Angeklickten Adresse wird eine Ort aufgesucht und bei Bedarf ein zugehoeriger Marker gesetzt
	 */
	public void ausUebungsortClick(Adress clickedAdress) {
		// Selects the clicked address in the list, moves the blue highlight to its marker and
		// centres the map on it. Addresses not found through equals() in the posting's list are
		// ignored.
		if (clickedAdress != null && ausbildungsstelleDetail.getAusuebungsorte() != null) {
			int indexOfClickedAdress = ausbildungsstelleDetail.getAusuebungsorte().indexOf(clickedAdress);
			if (indexOfClickedAdress >= 0) {
				ausuebungsortAdapter.setSelectedItem(indexOfClickedAdress);

				//highlight the marker of the clicked address
				if (markers != null && markers.size() > 0) {
					for (Marker m : markers) {
						// Markers are tagged with their Adress in onMapReady, which is what lets
						// equals() link a list row to its marker; this loop only finds markers
						// when several locations were mapped.
						Adress adress = (Adress) m.getTag();
						if (adress.equals(clickedAdress)) {
							// The previous highlight goes back to red and loses its info window
							// before the new marker is marked blue.
							if (currentMarker != null) {
								currentMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.marker_rot));
								currentMarker.hideInfoWindow();
							}
							currentMarker = m;
							currentMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.marker_blau));
							currentMarker.showInfoWindow();
							break;
						}
					}
				}

				// The camera moves only once the map is ready and the address has coordinates; the
				// zoom level is left as it is.
				if (googleMap != null && clickedAdress.getLocation() != null) {
					googleMap.moveCamera(CameraUpdateFactory.newLatLng(
							new LatLng(clickedAdress.getLocation().getLat(), clickedAdress.getLocation().getLon())));
				}
			}
		}
	}

	/**
	 * Sobald die GoogleMap geladen wurde, werden alle Marker gesetzt
	 */
	@Override
	public void onMapReady(GoogleMap pGoogleMap) {
		googleMap = pGoogleMap;

		// The map gets the dark raw style only when the "dark_mode" preference is true; otherwise
		// it keeps its default style.
		if(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("dark_mode", false)){
			googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style_dark));
		}

		// Zoom is clamped between 4 and 13, which also limits the zoom that the camera moves below
		// can reach.
		googleMap.setMaxZoomPreference(13);
		googleMap.setMinZoomPreference(4);
		// A tapped marker becomes the blue current marker. If the list is expanded, that address's
		// row is selected; if it is collapsed, the single visible row is replaced by the tapped
		// address. Returning false keeps the map's default marker handling.
		googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
			@Override
			public boolean onMarkerClick(Marker marker) {

				if (currentMarker != null) {
					currentMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.marker_rot));
				}
				currentMarker = marker;
				currentMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.marker_blau));
				marker.showInfoWindow();

				Adress markerAddress = (Adress) marker.getTag();
				if (markerAddress != null && ausbildungsstelleDetail.getAusuebungsorte() != null) {
					int indexOfClickedAdress = ausbildungsstelleDetail.getAusuebungsorte().indexOf(markerAddress);
					if (indexOfClickedAdress >= 0) {
						if(ausuebungsorteTitleVModel.isExpanded()){
							ausuebungsortAdapter.setSelectedItem(indexOfClickedAdress);
						} else {
							ausuebungsortAdapter.clearAll();
							ausuebungsortAdapter.add(markerAddress);
						}
					}
				}

				return false;
			}
		});

		if (ausbildungsstelleDetail.getAusuebungsorte() != null && ausbildungsstelleDetail.getAusuebungsorte().size() > 0) {
			// With one location, a single red marker is placed, the zoom is set to 10 and the
			// camera is centred on it. That marker gets no tag and is not added to markers.
			if (ausbildungsstelleDetail.getAusuebungsorte().size() == 1) {
				Adress adress1 = ausbildungsstelleDetail.getAusuebungsorte().get(0);
				LatLng l1 = new LatLng(adress1.getLocation().getLat(), adress1.getLocation().getLon());
				googleMap.addMarker(new MarkerOptions().position(l1)
						.title(adress1.getFullAddress(true))
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_rot)));

				googleMap.moveCamera(CameraUpdateFactory.zoomTo(10f));
				googleMap.moveCamera(CameraUpdateFactory.newLatLng(l1));
			} else {
				// The start values lie outside every valid latitude and longitude, so the first
				// coordinate replaces all four. Example: points (50.0, 8.0) and (52.0, 10.0) give
				// southwest (50.0, 8.0) and northeast (52.0, 10.0).
				double southwest_lat = 200;
				double southwest_lon = 200;
				double northeast_lat = -200;
				double northeast_lon = -200;

				// Stays true until an address with a location is seen, so it tells whether a
				// bounding box was built at all.
				boolean first = true;
				LatLng l;
				for (Adress a : ausbildungsstelleDetail.getAusuebungsorte()) {
					if (a.getLocation()!=null) { // skip if there are no locations set
						double lng = a.getLocation().getLon();
						double lat = a.getLocation().getLat();
						l = new LatLng(lat, lng);
						Marker marker = googleMap.addMarker(new MarkerOptions().position(l).icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_rot)).title(a.getFullAddress(true)));
						marker.setTag(a);
						markers.add(marker);
						if (lat > northeast_lat) { // SouthWest LatLng muss kleiner sein als NorthEast
							northeast_lat = lat;
						}
						if (lat < southwest_lat) { // NorthEast LatLng muss groesser sein als SouthWest
							southwest_lat = lat;
						}
						if (lng > northeast_lon) {
							northeast_lon = lng;
						}
						if (lng < southwest_lon) {
							southwest_lon = lng;
						}
						first = false;
					}
				}

				// wenn es wirklich Adressen mit Koordinaten gab
				if (!first) {
					// The first marker added becomes the blue current marker, and the adapter
					// selects row 0.
					if(ausbildungsstelleDetail.getAusuebungsorte().size() > 1) {
						//SetCurrentMarker to first Marker
						currentMarker = markers.get(0);
						currentMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.marker_blau));
						ausuebungsortAdapter.setSelectedItem(0);
					}

					// Fits the box into a view of the given pixel width and height with padding,
					// then re-centres on the box midpoint; the example box above has its centre at
					// (51.0, 9.0).
					googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(
							new LatLngBounds(new LatLng(southwest_lat, southwest_lon),
									new LatLng(northeast_lat, northeast_lon)),
							getResources().getDimensionPixelSize(R.dimen.googlemap_width),
							getResources().getDimensionPixelSize(R.dimen.googlemap_height),
							getResources().getDimensionPixelSize(R.dimen.googlemap_padding)));

					l = new LatLng((northeast_lat + southwest_lat) / 2, (northeast_lon + southwest_lon) / 2);
					googleMap.moveCamera(CameraUpdateFactory.newLatLng(l));
				}
			}
		}
	}

	/**
	 * Handelt den Klick auf den Erfahre-mehr-Button einer Ausuebungsort
	 */
	public void onOpenMap(View v, Adress adress) {
		// Prefers coordinates labelled with the full address and falls back to the text address;
		// with neither, nothing opens. The intent is pinned to the Google Maps app and started
		// only if it resolves, and any exception from the launch is ignored.
		if (adress != null) {
			Uri locationUri = null;
			if (adress.hasValidAddressGeoLocation()) {
				// Example: latitude 50.0 and longitude 8.0 give "geo:0,0?q=50.0,8.0(" followed by
				// the full address and ")".
				locationUri = Uri.parse("geo:0,0?q=" + adress.getLocation().getLat() + "," + adress.getLocation().getLon()
						+ "(" + adress.getFullAddress(true) + ")");
			} else if (adress.hasValidAddressText()) {
				locationUri = Uri.parse("geo:0,0?q=" + adress.getFullAddress(true));
			}
			if (locationUri != null) {
				Intent mapIntent = new Intent(Intent.ACTION_VIEW, locationUri);
				mapIntent.setPackage("com.google.android.apps.maps");
				try {
					if (mapIntent.resolveActivity(getPackageManager()) != null) {
						startActivity(mapIntent);
					}
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Callback fuer das Loeschen einer Stelle aus der Merkliste
	 * {@link FavouriteButtonModel.Callbacks}
	 */
	@Override
	public void onDeleted(final AusbildungsstelleDetail element) {
		// Removes the entry by reference number, the key that onResponse copied from the intent.
		customMerklisteStelleManager.deleteItem(element.getReferenznummer());
	}

	/**
	 * Callback fuer das Hinzufuegen eines Elements zur Merkliste
	 */
	@Override
	public void onAdded(final AusbildungsstelleDetail element) {
		// Stores the whole detail object, so the Merkliste entry keeps the data loaded for this
		// screen.
		customMerklisteStelleManager.insertNewItem(element);
	}

	/**
	 * Ergaenzt URLs, die mit "www." beginnen, um das Schema "http://".
	 */
	private String checkForHttp(String url) {
		if (url.startsWith("www.")) {
			url = "http://" + url;
		}
		return url;
	}

	/**
	 * Handelt den Klick des Bewerbungsformular-Button.
	 */
	public void onBewerbungsFormularLinkClicked(View view) {
		// The URL comes from the bound StelleDetailModel; when isIntentAvailable reports no
		// handler, a dialog shows the URL instead.
		String url = binding.getModel().getUrlBewerbungsformular();
		final Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		if (isIntentAvailable(intent)) {
			startActivity(intent);
		} else {
			final Spanned dialogMessage = Html.fromHtml(getResources().
					getString(R.string.contact_browser_not_available, url));
			final AlertDialogFragment notAvailable = AlertDialogFragment.newInstance(
					getString(R.string.contact_not_available_header),
					dialogMessage, getString(R.string.ok), null, true);
			notAvailable.show(getSupportFragmentManager(), "browser_not_available_dialog");
		}
	}

}
