/*
 * Opens a package's store listing, first through the market scheme and then through the web page
 * if no app handles that scheme; any other failure shows an error dialog.
 */
@file:JvmName("ForcedUpdateActivityKt")

package de.selveria.azubiwelt.ui.update

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AlertDialog

import de.selveria.azubiwelt.R

import timber.log.Timber

fun Context.openPlayStore(
  packageNameString: String? =
    packageManager.getPackageInfo(packageName, 0)?.packageName
) {
  // A null package name makes the whole call do nothing.
  packageNameString ?: return

  try {
    val uri = Uri.parse("market://details?id=${packageNameString}")
    val goToMarketIntent = Intent(Intent.ACTION_VIEW, uri)
    // NO_HISTORY drops the store screen from the back stack once it is left, while MULTIPLE_TASK
    // with NEW_DOCUMENT opens it in a separate task.
    goToMarketIntent.addFlags(
      Intent.FLAG_ACTIVITY_NO_HISTORY or
          Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
          Intent.FLAG_ACTIVITY_NEW_DOCUMENT
    )

    try {
      startActivity(goToMarketIntent)
    } catch (e: ActivityNotFoundException) {
      // No store app available, fall back to the web page
      Timber.e(e)
      startActivity(
        Intent(
          Intent.ACTION_VIEW,
          Uri.parse(
            "http://play.google.com/store/apps/details?id=" +
                packageNameString
          )
        )
      )
    }
  }
  catch (e: Exception) {
    // This also catches failures of the web fallback and shows a dialog with only a title.
    Timber.e(e)
    AlertDialog.Builder(this)
      .setTitle(R.string.error_default)
      .create()
      .show()
  }
}
