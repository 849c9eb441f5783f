/*
 * Asks Play's app update service for this activity's update status and maps it to an AppUpdate.
 * Any Exception while fetching or reading the info is logged and turned into AppUpdate.None, so
 * callers only branch on the result.
 */
package de.selveria.app.common

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability

private const val TAG = "App Update"
/**
 * Priorities at or above this mark an update as forced, e.g. priority 3 gives Forced and 2 gives
 * Optional.
 */
const val UPDATE_PRIORITY_THRESHOLD = 3

suspend fun AppCompatActivity.checkForcedUpdate(): AppUpdate {
    val appUpdateManager = AppUpdateManagerFactory.create(this)
    val appUpdateInfo: AppUpdateInfo = try {
        appUpdateManager.appUpdateInfo.await()
    } catch (e: Exception) {
        Log.w(TAG, "Failed to retrieve App Update Status")
        return AppUpdate.None
    }

    try {
        Log.i(
            TAG, """App update info:
            | availableVersionCode ${appUpdateInfo.availableVersionCode()}
            | updateAvailability ${appUpdateInfo.updateAvailability()} 
            | updatePriority ${appUpdateInfo.updatePriority()}
        """.trimMargin()
        )
        // Only UPDATE_AVAILABLE counts; every other availability state yields None.
        return if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            if (appUpdateInfo.updatePriority() >= UPDATE_PRIORITY_THRESHOLD)
                AppUpdate.Available.Forced
            else
                AppUpdate.Available.Optional
        } else
            AppUpdate.None
    } catch (e: Exception) {
        // Nop
    }
    // Reached only when logging or reading the info threw inside the second try.
    Log.w(TAG, "Failed to retrieve App Update Status")
    return AppUpdate.None

}
