/*
 * Shows and edits the single stored profile: personal data, school certificate, graduation year,
 * home and school city, birthday, profile picture and banner image, plus contact cards for phone,
 * email and website. onCreateInternal injects dependencies, binds the layout and calls setProfile,
 * which loads the first stored Profil into a PersoenlicheDatenModel bound to the layout and wires
 * every input. Pickers for city, images and permissions return through onActivityResult and
 * onRequestPermissionsResult, which write the chosen values into the model or into image files.
 * onPause writes the model back. The model, binding, picker flags and validation flags are shared
 * by all these callbacks.
 */
package de.selveria.azubiwelt.ui.lebenslauf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.model.Ort;
import de.selveria.azubiwelt.databinding.MeinProfilActivityBinding;
import de.selveria.azubiwelt.storage.database.profil.Profil;
import de.selveria.azubiwelt.storage.database.profil.ProfilManager;
import de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity;
import de.selveria.azubiwelt.ui.common.ClickHandler;
import de.selveria.azubiwelt.ui.common.DrawableManager;
import de.selveria.azubiwelt.ui.common.dialog.AlertDialogCallbacks;
import de.selveria.azubiwelt.ui.common.dialog.AlertDialogFragment;
import de.selveria.azubiwelt.ui.common.model.ProfileContactCardModel;
import de.selveria.azubiwelt.ui.lebenslauf.city.CitySelectionActivity;
import de.selveria.azubiwelt.ui.lebenslauf.email.EmailSenderActivity;
import de.selveria.azubiwelt.util.BitmapUtil;
import de.selveria.azubiwelt.util.Camera;
import de.selveria.azubiwelt.util.Commons;

import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class MeinProfilActivity extends AbstractMeineAzubiweltActivity {

    /**
     * Boolean intent extra; when true, the screen scrolls down to the contact banner after it
     * opens.
     */
    public static final String EXTRA_KONTAKT = "KONTAKT";

    /**
     * Fragment tags for the two hint dialogs shown by isValidationOfFieldsOk.
     */
    private static final String HINT_ALL_FIELDS = "HINT_ALL_FIELDS";
    private static final String HINT_EMAIL_PHONE = "HINT_EMAIL_PHONE";
    private static final String TAG_INFO_DIALOG = "TAG_INFO_DIALOG";

    private static final int CAMERA_REQUEST_CODE_PROFILE_PICTURE = 26;
    private static final int CAMERA_REQUEST_CODE_BACKGROUND_IMAGE = 27;
    /**
     * Two request codes for the same CitySelectionActivity, so onActivityResult can tell the home
     * city result from the school city result.
     */
    private static final int REQUEST_CODE_CITY_SELECTION = 321;
    private static final int SCHULE_CODE_CITY_SELECTION = 322;

    /**
     * Delay in milliseconds before the posted scroll to the contact banner runs.
     */
    private static final int SCROLL_DELAY = 400;

    @Inject
    ProfilManager profilManager;

    private SimpleDateFormat dateFormatter = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN);

    private MeinProfilActivityBinding binding;

    private PersoenlicheDatenModel model;

    /**
     * Each flag is set just before a city picker launches and cleared in onActivityResult. Click
     * and focus listeners can both fire for one tap, and the flag keeps a second picker from
     * starting while one is pending.
     */
    private boolean citySelectionActive;
    private boolean schuleCitySelectionActive;

    /**
     * Kept as a field because dialogs shown from validation and contact cards need it after
     * onCreateInternal.
     */
    FragmentManager fragmentManager;
    /**
     * Each flag turns true after the first failed check when its field loses focus. From then on
     * every text change re-validates and recolours the field. Nothing here resets them to false.
     */
    private boolean phoneInvalid = false;
    private boolean emailInvalid = false;

    @Override
    protected void onCreateInternal() {
        // Must run before setProfile, which reads profilManager.
        super.doInjections();

        binding = DataBindingUtil.setContentView(this, R.layout.mein_profil_activity);
        super.setupToolbar();

        fragmentManager = getSupportFragmentManager();

        // setProfile creates the model. The contact card handlers read the model only when
        // clicked, so they can be set up afterwards.
        setProfile(fragmentManager);

        setContactCards(fragmentManager);

        // A null key listener stops typing into these autocomplete fields, so values come only
        // from their dropdown lists.
        binding.spinnerEducation.setKeyListener(null);
        binding.spinnerGraduationYear.setKeyListener(null);

        boolean contactSection = getIntent().getBooleanExtra(EXTRA_KONTAKT, false);
        Uri deepLink = getIntent().getData();

        // Scrolling starts either from the explicit extra or from any data URI that launched the
        // activity.
        if (contactSection || deepLink != null) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.scrollView.smoothScrollTo(0, binding.contactBanner.getTop());
                }
            }, SCROLL_DELAY);
        }
        // FLAG_SECURE keeps the window, which holds personal data, out of screenshots and
        // non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    private void setProfile(FragmentManager fragmentManager) {
        // Only the first stored profile is used. With none stored, the model is built from null.
        List<Profil> profils = profilManager.findAll();
        Profil profil = null;
        if (profils.size() > 0) {
            profil = profils.get(0);
        }
        model = new PersoenlicheDatenModel(this, profil);
        binding.setModel(model);

        MeinProfilSpinnerAdapter adapter = new MeinProfilSpinnerAdapter(this, android.R.layout.simple_list_item_1,
            getResources().getStringArray(R.array.school_certificates));
        // Stored text is copied into the field only when it differs from the hint string.
        // Otherwise the field stays empty so its own hint shows.
        if (!model.getBildung().get().equals(getResources().getString(R.string.persoenliche_daten_education_hint))) {
            binding.spinnerEducation.setText(model.getBildung().get());
        }
        // Filtering starts after one character. Because typing is disabled, the list is opened
        // explicitly on click and on focus change.
        binding.spinnerEducation.setThreshold(1);
        binding.spinnerEducation.setAdapter(adapter);
        binding.spinnerEducation.setOnItemClickListener(
            new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The item is read from the full resource array by position. Choosing position
                    // 0 still stores that entry in the model but clears the visible text.
                    String item = getResources().getStringArray(R.array.school_certificates)[position];
                    model.getBildung().set(item);
                    binding.spinnerEducation.showDropDown();
                    if (position == 0) {
                        binding.spinnerEducation.setText(null);
                    }
                }
            });

        binding.spinnerEducation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.spinnerEducation.showDropDown();
            }
        });

        binding.spinnerEducation.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                binding.spinnerEducation.showDropDown();
            }
        });

        // Year choices come from the model, and the same list is indexed again in the click
        // handler below.
        MeinProfilSpinnerAdapter adapterYear = new MeinProfilSpinnerAdapter(
            this,
            android.R.layout.simple_list_item_1,
            model.getYearList()
        );
        // Same rule as for the certificate, compared against the graduation-year hint string.
        if (!model.getAbschlussJahr().get().equals(getResources().getString(R.string.persoenliche_daten_abschlussjahr))) {
            binding.spinnerGraduationYear.setText(model.getAbschlussJahr().get());
        }
        binding.spinnerGraduationYear.setThreshold(1);
        binding.spinnerGraduationYear.setAdapter(adapterYear);
        binding.spinnerGraduationYear.setOnItemClickListener(
            new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String item = model.getYearList().get(position);
                    model.getAbschlussJahr().set(item);
                    binding.spinnerGraduationYear.showDropDown();
                    if (position == 0) {
                        binding.spinnerGraduationYear.setText(null);
                    }
                }
            });

        binding.spinnerGraduationYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.spinnerGraduationYear.showDropDown();
            }
        });

        binding.spinnerGraduationYear.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                binding.spinnerGraduationYear.showDropDown();
            }
        });

        // The profile picture is read from the app file "benutzer.jpg". The camera icon is hidden
        // only when the file exists and decodes. Otherwise the camera placeholder drawable is
        // shown.
        if (BitmapUtil.existiertBilddatei(this, "benutzer.jpg")) {
            Bitmap bitmap = BitmapUtil.getImage(this, "benutzer.jpg");

            if (bitmap != null) {
                binding.imageViewProfilePicture.setImageBitmap(bitmap);
                binding.profileCameraIcon.setVisibility(View.INVISIBLE);
            } else {
                binding.imageViewProfilePicture.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.camera_circle));
            }
        } else {
            binding.imageViewProfilePicture.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.camera_circle));
        }

        // Tapping the picture offers camera or gallery for the user image; the result arrives in
        // onActivityResult or, after a permission prompt, in onRequestPermissionsResult.
        binding.imageViewProfilePicture.setOnClickListener(view ->
            Commons.showPhotoOptions(MeinProfilActivity.this, binding, Camera.REQUEST_BILD_BENUTZER));

        BitmapUtil.showImage(binding.imageViewBanner, "meine_azubi_welt_hintergrund.jpg");

        // Wrapping and mutating give this button its own drawable state, so the tint does not
        // spill onto other users of the same drawable resource.
        Drawable imageButtonCameraDrawable = binding.imageButtonLargeCamera.getDrawable();
        Drawable wrapDlowableImageButtonCameraProfile = DrawableCompat.wrap(imageButtonCameraDrawable);
        Drawable mutateImageButtonCameraProfile = wrapDlowableImageButtonCameraProfile.mutate();
        DrawableCompat.setTint(mutateImageButtonCameraProfile,
            ContextCompat.getColor(getApplicationContext(), DrawableManager.getInstance().getCameraIconColorProfile()));

        binding.imageButtonLargeCamera.setOnClickListener(view ->
            Commons.showPhotoOptions(MeinProfilActivity.this, binding, Camera.REQUEST_BILD_HINTERGRUND));

        // TYPE_NULL suppresses the keyboard. The field is filled only through
        // CitySelectionActivity, opened by either click or gaining focus.
        binding.editTextPlzAndOrt.setInputType(InputType.TYPE_NULL);

        binding.editTextPlzAndOrt.setOnClickListener(view -> startCitySelectionActivity());

        binding.editTextPlzAndOrt.setOnFocusChangeListener((view, b) -> {
            if (b) {
                startCitySelectionActivity();
            }
        });

        binding.editTextSchoolCity.setInputType(InputType.TYPE_NULL);
        binding.editTextSchoolCity.setOnClickListener(view -> startSchuleCitySelectionActivity());
        binding.editTextSchoolCity.setOnFocusChangeListener((view, b) -> {
            if (b) {
                startSchuleCitySelectionActivity();
            }
        });

        binding.editTextBirthday.setInputType(InputType.TYPE_NULL);

        // Zero stands for "no birthday". This branch writes 0L back into the model.
        if (model.getGeburtsdatum() == 0) {
            model.setGeburtsdatum(0L);
        }

        // Calendar.getInstance starts from the current moment, so the stored millis keep the
        // current time of day with the picked date.
        DatePickerDialog.OnDateSetListener dateSetListener = (view, year, month, day) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, day);
            model.setGeburtsdatum(calendar.getTimeInMillis());
        };

        binding.editTextBirthday.setOnClickListener(view -> showBirthdayCalendar(dateSetListener));

        binding.editTextBirthday.setOnFocusChangeListener((view, b) -> {
            if (b) {
                showBirthdayCalendar(dateSetListener);
            }
        });

        // Checked when the field loses focus. A failure colours the field red and turns on the
        // live re-check below.
        binding.editTextTelephone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (!Commons.isPhoneNumberValid(model.getTelefon().get().toString())) {
                        changeEditTextInvalid(binding.editTextTelephone);
                        phoneInvalid = true;
                    }
                }
            }
        });

        binding.editTextTelephone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Live checking runs only after a failed focus-loss check. It recolours red or
                // blue on every edit.
                if (phoneInvalid) {
                    if (!Commons.isPhoneNumberValid(model.getTelefon().get().toString())) {
                        changeEditTextInvalid(binding.editTextTelephone);
                    } else {
                        changeEditTextValid(binding.editTextTelephone);
                    }
                }
            }
        });

        binding.editTextEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Mirrors the telephone logic for the email field.
                if (!hasFocus) {
                    if (!Commons.isEmailValid(model.getEmail().get().toString())) {
                        changeEditTextInvalid(binding.editTextEmail);
                        emailInvalid = true;
                    }
                }
            }
        });

        binding.editTextEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (emailInvalid) {
                    if (!Commons.isEmailValid(model.getEmail().get().toString())) {
                        changeEditTextInvalid(binding.editTextEmail);
                    } else {
                        changeEditTextValid(binding.editTextEmail);
                    }
                }
            }
        });
    }


    /**
     * Builds the three contact card models and binds each one to the layout.
     */
    private void setContactCards(FragmentManager fragmentManager) {
        setPhoneCard(fragmentManager);
        setEmailCard(fragmentManager);
        setWebsiteCard(fragmentManager);
    }

    private void setWebsiteCard(FragmentManager fragmentManager) {
        ProfileContactCardModel websiteModel = new ProfileContactCardModel(
            this,
            R.string.contact_banner_website,
            R.drawable.icon_website
        );
        websiteModel.setClick(new ClickHandler() {
            @Override
            public void onClick(View v) {
                // The website address comes from a string resource. If no app can handle
                // ACTION_VIEW, a dialog shows the address in HTML-formatted text instead.
                String address = getString(R.string.ba_website);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(address));
                if (isIntentAvailable(intent)) {
                    startActivity(intent);
                } else {
                    Spanned spannedFrom = Html.fromHtml(
                        getResources().getString(
                            R.string.contact_browser_not_available,
                            getString(R.string.ba_website)
                        )
                    );
                    AlertDialogFragment.newInstance(
                        getString(R.string.contact_not_available_header),
                        spannedFrom,
                        getString(R.string.ok),
                        null,
                        true
                    ).show(fragmentManager, "browser_not_available_dialog");
                }
            }
        });
        binding.setWebsiteModel(websiteModel);
    }

    private void setEmailCard(FragmentManager fragmentManager) {
        ProfileContactCardModel emailModel = new ProfileContactCardModel(
            this,
            R.string.profile_contact_banner_mail,
            R.drawable.icon_email
        );
        emailModel.setClick(new ClickHandler() {
            @Override
            public void onClick(View v) {
                // The email screen opens only when all fields pass validation. The model's email
                // travels as the "email" extra.
                if (isValidationOfFieldsOk()) {
                    Intent intent = new Intent(MeinProfilActivity.this, EmailSenderActivity.class);
                    intent.putExtra("email", model.getEmail().get());
                    startActivity(intent);
                }
            }
        });
        binding.setEmailModel(emailModel);
    }

    private void setPhoneCard(FragmentManager fragmentManager) {
        // One dialog instance is created here and reused for every tap on the phone card. Its
        // callbacks are attached just before each show.
        final AlertDialogFragment dialog = AlertDialogFragment.newInstance(
            getString(R.string.persoenliche_daten_call_question),
            getString(R.string.ba_phone_number),
            getString(R.string.persoenliche_daten_call),
            getString(R.string.cancel),
            true
        );
        AlertDialogCallbacks callbacks = new AlertDialogCallbacks() {
            @Override
            public void onPositiveClick(String fromWhere) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL with a tel: URI opens the dialer with the number filled in. It does
                // not place the call.
                String uri = "tel:" + getResources().getString(R.string.ba_phone_number);
                intent.setData(Uri.parse(uri));
                if (isIntentAvailable(intent)) {
                    startActivity(intent);
                } else {
                    Spanned spannedCallBA = Html.fromHtml(
                        getResources().getString(
                            R.string.contact_phone_not_available,
                            getResources().getString(R.string.ba_phone_number)
                        )
                    );
                    // The fallback dialog uses getSupportFragmentManager directly rather than the
                    // method's parameter.
                    AlertDialogFragment.newInstance(
                        getString(R.string.contact_not_available_header),
                        spannedCallBA,
                        getString(R.string.ok),
                        null,
                        true
                    ).show(getSupportFragmentManager(), "phone_not_available_dialog");
                }
            }

            @Override
            public void onNegativeClick(String fromWhere) {
                // not needed
            }

            @Override
            public void onCanceled(String fromWhere) {
                // not needed
            }
        };

        ProfileContactCardModel phoneModel = new ProfileContactCardModel(
            this,
            R.string.contact_banner_phone,
            R.drawable.icon_telefon
        );
        phoneModel.setClick(new ClickHandler() {
            @Override
            public void onClick(View v) {
                dialog.setCallbacks(callbacks);
                dialog.show(fragmentManager, "contact_ba_dialog");
            }
        });
        binding.setPhoneModel(phoneModel);
    }

    /**
     * @return wenn alle Eingabefelder gefüllt/korrekt sind return true, ansonsten false
     */
    private boolean isValidationOfFieldsOk() {

        // Two stages: first completeness through model.isValid, then format checks for email and
        // phone. For example, with all fields filled but both email and phone malformed, the
        // message is the base text plus the email bullet plus the phone bullet, and false is
        // returned.
        final boolean allFieldsEntered = model.isValid(this);
        if (!allFieldsEntered) {
            AlertDialogFragment.newInstance(
                getString(R.string.hint),
                getString(R.string.persoenliche_daten_hint_fill_all_fields),
                getString(R.string.ok),
                null,
                true
            ).show(fragmentManager, HINT_ALL_FIELDS);
            return false;
        } else {
            // Despite its name, this flag turns true when a format check fails. The method returns
            // true only if it stays false.
            Boolean valid = false;
            String alertMessage = getResources().getString(R.string.persoenliche_daten_hint_fill_fields_base);

            if (!Commons.isEmailValid(model.getEmail().get().toString())) {
                alertMessage += getResources().getString(R.string.persoenliche_daten_bullet_point_email_address);
                valid = true;
            }

            if (!Commons.isPhoneNumberValid(model.getTelefon().get().toString())) {
                alertMessage += getResources().getString(R.string.persoenliche_daten_bullet_point_phone_number);
                valid = true;
            }

            if (!valid) {
                return true;
            } else {
                AlertDialogFragment.newInstance(
                    getString(R.string.hint),
                    alertMessage,
                    getString(R.string.ok),
                    null,
                    true
                ).show(fragmentManager, HINT_EMAIL_PHONE);
                return false;
            }
        }
    }

    /**
     * Passes the current school city text as the "city" extra when the field is not empty, then
     * waits for the result under SCHULE_CODE_CITY_SELECTION.
     */
    private void startSchuleCitySelectionActivity() {
        if (!schuleCitySelectionActive) {
            schuleCitySelectionActive = true;
            Intent intent = new Intent(this, CitySelectionActivity.class);

            if (!binding.editTextSchoolCity.getText().toString().isEmpty()) {
                intent.putExtra("city",
                    binding.editTextSchoolCity.getText().toString());
            }
            startActivityForResult(intent, SCHULE_CODE_CITY_SELECTION);
        }
    }

    /**
     * Same as the school variant, but for the home city field and REQUEST_CODE_CITY_SELECTION.
     */
    private void startCitySelectionActivity() {
        if (!citySelectionActive) {
            citySelectionActive = true;
            Intent intent = new Intent(this, CitySelectionActivity.class);

            if (!binding.editTextPlzAndOrt.getText().toString().isEmpty()) {
                intent.putExtra("city",
                    binding.editTextPlzAndOrt.getText().toString());
            }
            startActivityForResult(intent, REQUEST_CODE_CITY_SELECTION);
        }
    }

    /**
     * The dialog opens on the stored birthday, or on the default from getInitialBirthdayCalendar
     * when none is stored. The delete option is offered only when the field shows text, and
     * deleting stores 0L.
     */
    private void showBirthdayCalendar(DatePickerDialog.OnDateSetListener dateSetListener) {
        Calendar calendar;
        if (model.getGeburtsdatum() == 0) {
            calendar = getInitialBirthdayCalendar();
        } else {
            calendar = Calendar.getInstance();
            calendar.setTimeInMillis(model.getGeburtsdatum());
        }

        DialogInterface.OnClickListener deleteListener = (dialog, which) -> {
            model.setGeburtsdatum(0L);
        };

        SpinnerDatePickerDialog datePickerDialog = SpinnerDatePickerDialog.newInstance(calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
            !binding.editTextBirthday.getText().toString().isEmpty());
        datePickerDialog.dateSetListener = dateSetListener;
        datePickerDialog.deleteClicked = deleteListener;
        datePickerDialog.show(getSupportFragmentManager(), "DATE_PICKER__DIALOG");

    }

    /**
     * Default date: the current day moved back 16 years, with time set to 15:00:00.000.
     */
    private Calendar getInitialBirthdayCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -16);
        calendar.set(Calendar.HOUR_OF_DAY, 15);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, from any request, clears both city picker flags.
        if (resultCode == RESULT_OK) {
            // After a camera capture the image is already in "benutzer.jpg". It is decoded, scaled
            // and saved back to the same file, the bitmap is recycled, and then the file is shown.
            if (requestCode == Camera.REQUEST_BILD_BENUTZER) {
                Bitmap bitmap = BitmapUtil.getImage(this, "benutzer.jpg");
                if (bitmap != null) {
                    BitmapUtil.scaleAndSave(this, bitmap, "benutzer.jpg");
                    bitmap.recycle();
                }
                BitmapUtil.showImage(binding.imageViewProfilePicture, "benutzer.jpg");
                binding.profileCameraIcon.setVisibility(View.INVISIBLE);
            }
            if (requestCode == Camera.REQUEST_BILD_HINTERGRUND) {
                Bitmap bitmap = BitmapUtil.getImage(this, "meine_azubi_welt_hintergrund.jpg");
                if (bitmap != null) {
                    BitmapUtil.scaleAndSave(this, bitmap, "meine_azubi_welt_hintergrund.jpg");
                    bitmap.recycle();
                }
                BitmapUtil.showImage(binding.imageViewBanner, "meine_azubi_welt_hintergrund.jpg");
            }

            // The city picker must return an Ort parcelable under "city"; the model stores it as
            // the home city.
            if (requestCode == REQUEST_CODE_CITY_SELECTION) {
                citySelectionActive = false;
                Ort ort = data.getParcelableExtra("city");
                model.setOrt(ort);
            }

            if (requestCode == SCHULE_CODE_CITY_SELECTION) {
                schuleCitySelectionActive = false;
                Ort schuleOrt = data.getParcelableExtra("city");
                model.setSchulort(schuleOrt);
            }

            // For gallery picks, the content URI is resolved to a file path so EXIF orientation
            // can be read. If EXIF cannot be read, rotation stays 0.
            if (requestCode == Commons.REQUEST_GALERIE_BENUTZER || requestCode == Commons.REQUEST_GALERIE_HINTERGRUND) {
                Uri file = data.getData();
                Cursor cursor;

                String path = Commons.getPath(this, file);
                ExifInterface exif = null;

                try {
                    exif = new ExifInterface(path);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }

                int orientation = 0;
                if (exif != null) {
                    orientation = exif.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_UNDEFINED
                    );
                    orientation = Commons.getBitmapRotation(orientation);
                }

                // The file size comes from MediaStore. If the query yields no row, the size check
                // is skipped.
                cursor = MediaStore.Images.Media.query(
                    getContentResolver(),
                    file,
                    new String[] {MediaStore.Images.Media.SIZE, MediaStore.Images.Media.ORIENTATION}
                );
                if (cursor != null && cursor.moveToFirst()) {
                    long fileSize = cursor.getLong(0);
                    cursor.close();
                    // images larger than 20 MB are rejected
                    if (fileSize > 20971520L) {
                        Toast.makeText(
                            this,
                            R.string.persoenliche_daten_photo_size_error,
                            Toast.LENGTH_LONG
                        ).show();
                        return;
                    }
                }

                // The request code decides the target: the profile picture file and view, or the
                // banner file and view. A decode failure is only logged.
                if (requestCode == Commons.REQUEST_GALERIE_BENUTZER) {
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), file);
                        BitmapUtil.scaleAndSave(this, bitmap, "benutzer.jpg", orientation);
                        BitmapUtil.showImage(binding.imageViewProfilePicture, "benutzer.jpg");
                        binding.profileCameraIcon.setVisibility(View.INVISIBLE);
                    } catch (IOException e) {
                        Timber.e(e, e.getMessage());
                    }
                } else {
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), file);
                        BitmapUtil.scaleAndSave(this, bitmap, "meine_azubi_welt_hintergrund.jpg", orientation);
                        BitmapUtil.showImage(binding.imageViewBanner, "meine_azubi_welt_hintergrund.jpg");
                    } catch (IOException e) {
                        Timber.e(e, e.getMessage());
                    }
                }
            }
        } else {
            citySelectionActive = false;
            schuleCitySelectionActive = false;
        }

    }

    /**
     * Every pause, including one caused by opening a picker, replaces all stored profiles with the
     * model's profile, so storage holds just this one.
     */
    @Override
    protected void onPause() {
        super.onPause();
        profilManager.deleteAll();
        profilManager.save(model.getProfil());
    }

    /**
     * Builds a plain intent for this screen with no extras.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, MeinProfilActivity.class);
    }

    /**
     * Starts the camera or the gallery once the requested permission has been granted.
     *
     * @param permissions  The requested permissions.
     * @param grantResults The grant results for the corresponding permissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first permission and its first result are checked. When granted, CAMERA starts
        // image capture, and any other permission starts the gallery, both for the user or
        // background request code.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (permissions[0].toString().equals(Manifest.permission.CAMERA)) {
                if (requestCode == Camera.REQUEST_BILD_BENUTZER) {
                    Commons.startImageCaptureIntent(this, Camera.REQUEST_BILD_BENUTZER);
                } else if (requestCode == Camera.REQUEST_BILD_HINTERGRUND) {
                    Commons.startImageCaptureIntent(this, Camera.REQUEST_BILD_HINTERGRUND);
                }
            } else {
                if (requestCode == Camera.REQUEST_BILD_BENUTZER) {
                    Commons.startGalleryIntent(this, Camera.REQUEST_BILD_BENUTZER);
                } else if (requestCode == Camera.REQUEST_BILD_HINTERGRUND) {
                    Commons.startGalleryIntent(this, Camera.REQUEST_BILD_HINTERGRUND);
                }
            }
        }
    }

    /**
     * Marks a field invalid with a red background tint and swaps in the red cursor drawable.
     * Errors from the reflective call are ignored, so the tint alone may change.
     */
    private void changeEditTextInvalid(EditText editText) {
        ViewCompat.setBackgroundTintList(
            editText,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    getApplicationContext(),
                    R.color.ba_red
                )
            )
        );

        // cursor colour can only be changed through the hidden TextView field
        try {
            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            f.set(editText, R.drawable.cursor_color_red);
        } catch (Exception ignored) {
        }
    }

    /**
     * Restores a field to valid: azure blue tint and the blue cursor drawable from
     * DrawableManager, again ignoring reflection errors.
     */
    private void changeEditTextValid(EditText editText) {
        ViewCompat.setBackgroundTintList(
            editText,
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    getApplicationContext(),
                    R.color.azure_blue
                )
            )
        );

        try {
            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            f.set(editText, DrawableManager.getInstance().getCursorCoolorBlue());
        } catch (Exception ignored) {
        }
    }
}
