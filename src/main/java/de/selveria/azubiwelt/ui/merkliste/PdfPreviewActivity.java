/*
 * Shows a PDF, whose path arrives as an intent extra, as swipeable pages and lets the user share
 * the file. After a one-second delay the file is checked and then re-checked every 500 ms until it
 * exists. It is then opened read-only with PdfRenderer, and a ViewPager gets one page per PDF
 * page. Pages are rendered on demand at twice their size and kept in pagesCushion, so returning to
 * a page reuses its bitmap. Sharing stays disabled until the renderer has opened, and onDestroy
 * releases the open page, the renderer and the file descriptor.
 */
package de.selveria.azubiwelt.ui.merkliste;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.error.ErrorModel;
import de.selveria.azubiwelt.databinding.ActivityPdfPreviewBinding;
import de.selveria.azubiwelt.ui.AbstractMeineAzubiweltActivity;
import de.selveria.azubiwelt.ui.common.view.TouchImageView;
import de.selveria.azubiwelt.ui.letztensuchen.IconModel;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

public class PdfPreviewActivity extends AbstractMeineAzubiweltActivity {

	public static String TO_VIEW_PDF_FILE = "TO_VIEW_PDF_FILE";
	private static final String PDF_DATA_TYPE = "application/pdf";

	protected ActivityPdfPreviewBinding binding;
	/**
	 * Stays empty until the intent supplies a path. The share button ignores taps while it is
	 * empty.
	 */
	protected String pdfFile = "";

	private ErrorModel infoTextModel;



	@Override
	protected void onCreateInternal() {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_preview);
		super.setupToolbar();

		// The info text starts hidden and is shown only with one of the error messages below.
		infoTextModel = new ErrorModel("");
		binding.setErrModel(infoTextModel);
		infoTextModel.hide();

		// Share starts disabled; openPdfFile enables it only after the renderer has opened.
		shareIconModel = new IconModel();
		(shareIconModel).setIsEnable(false);
		binding.setShareIconModel(shareIconModel);
		binding.menuShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!TextUtils.isEmpty(pdfFile) && (shareIconModel.getIsEnable().get())) {
					File file = new File(pdfFile);
					sendExported(file, PDF_DATA_TYPE);
				}
			}
		});

		if (getIntent().hasExtra(TO_VIEW_PDF_FILE)) {
			pdfFile = getIntent().getStringExtra(TO_VIEW_PDF_FILE);

			// PdfRenderer exists only from API 21 (Lollipop), so older devices get their own
			// message instead of a preview.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				try {
					binding.progressbar.setVisibility(View.VISIBLE);
					// Opening waits 1000 ms. After that, openRenderer also waits for the file if
					// it is not there yet.
					Handler h = new Handler();
					h.postDelayed(new Runnable() {
						public void run() {
							File file = new File(pdfFile);
							openRenderer(file, 0);
						}
					}, 1000);
				} catch(Exception ex) {
					Timber.e(ex);
					binding.progressbar.setVisibility(View.INVISIBLE);
					infoTextModel.show(getString(R.string.merklist_export_preview_error));
				}
			} else {
				infoTextModel.show(getString(R.string.merklist_export_preview_error_android44));
			}
		} else {
			Timber.i("PDF file should not be null.");
			infoTextModel.show(getString(R.string.merklist_export_preview_error));
		}
    }



	public static Intent getIntent(Context source, String pdfFile) {
        Intent intent = new Intent(source, PdfPreviewActivity.class);
		intent.putExtra(TO_VIEW_PDF_FILE, pdfFile);
		return intent;
	}




	/**
	 * Gives the ViewPager one zoomable image view per PDF page.
	 */
	class TouchImageAdapter extends PagerAdapter {
		int count = 0;

		public TouchImageAdapter(int count) {
			super();
			this.count = count;
		}

		@Override
		public int getCount() {
			return count;
		}

		@Override
		public View instantiateItem(ViewGroup container, final int position) {

			TouchImageView img = new TouchImageView(container.getContext());

			// getPage may return a cached bitmap. destroyItem only removes the view, so the bitmap
			// stays in pagesCushion.
			img.setImageBitmap(getPage(position));
			container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			return img;

		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the view itself as the key, so the identity check is enough.
			return view == object;
		}

	}


	private PdfRenderer.Page mCurrentPage;
	private PdfRenderer mPdfRenderer;
	private ParcelFileDescriptor mFileDescriptor;
	protected Bitmap[] pagesCushion;
	private IconModel shareIconModel;

	/**
	 * Trace: the first call (times 0) comes after 1000 ms, and each miss schedules another check
	 * 500 ms later with times + 1. Checks run at 1000, 1500, 2000, 2500, 3000 and 3500 ms (times 0
	 * to 5). After the miss at times 5, the error is shown at 4000 ms.
	 */
	private void openRenderer(File file, int times) {

		boolean ok = file.exists();
		if( ok) {
			openPdfFile(file);
		} else {
			final int retry_max_times = 5;
			Handler h = new Handler();
			h.postDelayed(new Runnable() {
				public void run() {
					if(times < retry_max_times) {
						openRenderer(file, times+1);
					} else {
						String reason = "PDF file can not be accessed after trying "+ retry_max_times+" times";
						Timber.i(reason);
						infoTextModel.show(getString(R.string.merklist_export_preview_error));
					}
				}
			}, 500);
		}
	}

	/**
	 * On IOException, whatever was already opened is released through closeRenderer before the
	 * error is shown.
	 */
	private void openPdfFile(File file) {
		binding.progressbar.setVisibility(View.INVISIBLE);
		try {
			mFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
			if (mFileDescriptor != null) {
				mPdfRenderer = new PdfRenderer(mFileDescriptor);

				binding.viewPager.setAdapter(new TouchImageAdapter(mPdfRenderer.getPageCount()));
				binding.circleindicator.setViewPager(binding.viewPager);

				// Enable share
				(shareIconModel).setIsEnable(true);

			}
		} catch (IOException e) {
			Timber.e(e);
			closeRenderer();
			infoTextModel.show(getString(R.string.merklist_export_preview_error));
		}
	}

	/**
	 * Closes in reverse order of opening: page, renderer, descriptor. Each field is nulled, so a
	 * second call, for example in onDestroy after a failed open, does nothing.
	 */
	private void closeRenderer() {
		if (mCurrentPage != null) {
			mCurrentPage.close();
			mCurrentPage = null;
		}
		if (mPdfRenderer != null) {
			mPdfRenderer.close();
			mPdfRenderer = null;
		}
		if (mFileDescriptor != null) {
			try {
				mFileDescriptor.close();
			} catch (IOException e) {
				Timber.e(e);
			}
			mFileDescriptor = null;
		}
	}

	@Override
	protected void onDestroy() {
		closeRenderer();
		super.onDestroy();
	}

	/**
	 * The cache array is created on the first lookup, sized to the page count, and that lookup
	 * reports a miss. It returns null when no renderer is open. There is no bounds check here;
	 * getPage checks the index first.
	 */
	protected Bitmap getpageFromCushion(int i) {
		Bitmap[] bitmapsCushion = this.pagesCushion;
		if (bitmapsCushion == null) {
			if (mPdfRenderer == null)
				return null;

			this.pagesCushion = new Bitmap[mPdfRenderer.getPageCount()];
			return null;
		}

		return bitmapsCushion[i];
	}

	/**
	 * Ignored when no renderer is open or the index is past the last page. Otherwise it allocates
	 * the array if needed and stores the bitmap.
	 */
	protected void setPageToCushion(int i, Bitmap paramBitmap) {

		if (mPdfRenderer == null) {
			return;
		}
		if (i >= mPdfRenderer.getPageCount()) {
			return;
		}

		Bitmap[] bitmapsCusion = this.pagesCushion;
		if (bitmapsCusion == null) {
			this.pagesCushion = new Bitmap[mPdfRenderer.getPageCount()];
			this.pagesCushion[i] = paramBitmap;
		} else {
			bitmapsCusion[i] = paramBitmap;
		}
	}


	/**
	 * Returns null for an index past the last page. Otherwise it returns the cached bitmap or
	 * renders and caches a new one.
	 */
	private Bitmap getPage(int i) {
		Bitmap localBitmap = null;

		if (mPdfRenderer.getPageCount() <= i) {
			return null;
		}

		localBitmap = getpageFromCushion(i);
		if (localBitmap != null) {
			return localBitmap;
		}

		// PdfRenderer allows only one open page at a time, so the previous page is closed first.
		// The new page stays open until the next render or closeRenderer.
		if (null != mCurrentPage) {
			mCurrentPage.close();
		}
		// Use `openPage` to open a specific page in PDF.
		mCurrentPage = mPdfRenderer.openPage(i);

		DisplayMetrics display = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(display);

		// Important: the destination bitmap must be ARGB (not RGB).
		Bitmap bitmap = Bitmap.createBitmap(mCurrentPage.getWidth()*2, mCurrentPage.getHeight()*2, Bitmap.Config.ARGB_8888);
		// The bitmap above is twice the page size in each dimension. For example, a 600 by 800
		// page gives 1200 by 1600 pixels, about 7.7 MB at 4 bytes per pixel, and every rendered
		// page stays cached.
		mCurrentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
		setPageToCushion(i, bitmap);

		return bitmap;
	}



	/**
	 * Shares the file through a FileProvider content URI, using the package name plus
	 * ".fileprovider" as the authority, and grants read access to the receiving app. A toast is
	 * shown when no app can handle the chooser.
	 */
	protected void sendExported(File file, String typ) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType(typ);
		Uri uri = FileProvider.getUriForFile(this, this.getApplicationContext().getPackageName() + ".fileprovider", file);
		intent.putExtra(Intent.EXTRA_STREAM, uri);
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		Intent chooser = Intent.createChooser(intent, getResources().getString(R.string.share_headline));

		try {
			startActivity(chooser);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, getResources().getString(R.string.merklist_export_no_apps_to_open), Toast.LENGTH_SHORT).show();
		}

	}

}
