/*
 * Runs one background job chosen by kind: an HTTP GET ping built from a map of query parameters, a
 * call that gets an id string, or loading the app list for a MainActivity. The load reads each
 * entry of the activity's installedApps through PackageManager and writes per-app values into
 * activity fields one after another. It then bundles those values into an AppListModel, which goes
 * into sizeList for system apps or fileList for user apps. Requested permissions go into one
 * TreeSet per group, and the UI thread gets a progress update after each app and one more task
 * after the last.
 */
package app.tasks

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import app.apk.AppListModel
import com.google.android.gms.internal.ads.tr
import com.ixbeza.apkextractor.activities.MainActivity
import comparators.LineSortComparator
import sorting.AppListComparator
import app.ui.PageCountUpdater
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections
import java.util.TreeSet

class TaskThread : Thread {
    /**
     * Selects the job in run(): KIND_PING, 1, or any other value, which runs the app-list load.
     */
    val kind: Int
    /**
     * Expected type depends on kind: a Map for the ping, a String for kind 1, a MainActivity
     * otherwise; a mismatch throws ClassCastException at the cast in run().
     */
    val payload: Any?

    constructor(kind: Int, payload: Any?) : super() {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Shortcut for the app-list load, with the activity as payload.
     */
    constructor(activity: MainActivity) : super() {
        kind = KIND_LOAD_APPS
        payload = activity
    }

    override fun run() {
        when (kind) {
            KIND_PING -> {
                val bmi = payload as Map<*, *>
                val reportUrl = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps")
                val builder = reportUrl.buildUpon()
                // Keys and values are cast to String here, outside the try, so a map holding other
                // types throws before any request is made.
                for (param in bmi.keys) {
                    builder.appendQueryParameter(param as String?, bmi[param] as String?)
                }
                val pingUrl = builder.build().toString()
                try {
                    val url = URL(pingUrl)
                    val urlConnection = url.openConnection() as HttpURLConnection
                    try {
                        // Reading responseCode sends the request; only 200 through 299 count as
                        // success, so 204 passes silently while 404 is logged.
                        val status = urlConnection.responseCode
                        if (status < 200 || status >= 300) {
                            val pingStatus: String = "Received non-success response code " + status + " from pinging URL: " + pingUrl
                            Log.w("HttpUrlPinger", pingStatus)
                        }
                    } finally {
                        // Releases the connection whether the status check passes or throws.
                        urlConnection.disconnect()
                    }
                } catch (e: IndexOutOfBoundsException) {
                    Log.w("HttpUrlPinger", "Error while parsing ping URL: " + pingUrl + ". " + e.message, e)
                } catch (e: IOException) {
                    Log.w("HttpUrlPinger", "Error while pinging URL: " + pingUrl + ". " + e.message, e)
                } catch (e: RuntimeException) {
                    // Failures inside the try are only logged, so they don't end the thread with
                    // an uncaught exception.
                    Log.w("HttpUrlPinger", "Error while pinging URL: " + pingUrl + ". " + e.message, e)
                }
            }

            1 -> {
                val pingId = payload as String?
                tr(null).c(pingId)
            }

            else -> {
                val activity = payload as MainActivity
                activity.selectedFiles.clear()

                super.run()

                // Fresh sets replace earlier ones so permissions from a previous load don't carry
                // over; entries the comparator treats as equal are stored once.
                activity.sortedSizes = TreeSet(LineSortComparator(4))
                activity.sortedNames = TreeSet(LineSortComparator(5))
                val pm = activity.packageManager
                // With an empty installedApps list nothing is added and no completion task is
                // posted.
                if (activity.installedApps.size > 0) {
                    var idx = 0
                    for (packageInfo in activity.installedApps as List<ApplicationInfo>) {
                        // idx counts from 1, so after the third app the progress updater gets 3.
                        idx++
                        // 1 for user-installed apps, 0 for system apps
                        activity.inst = if ((packageInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0) 1 else 0

                        // Collects permissions, each preceded by a newline: two permissions A and
                        // B give "\nA\nB".
                        val xx = StringBuilder()
                        activity.statusText = packageInfo.packageName
                        try {
                            if (Build.VERSION.SDK_INT >= 28) {
                                // API 28 and up offers the long version code; older releases use
                                // the int versionCode.
                                activity.versionText = pm.getPackageInfo(activity.statusText!!, 0).longVersionCode.toString()
                            } else {
                                activity.versionText = pm.getPackageInfo(activity.statusText!!, 0).versionCode.toString()
                            }
                            activity.extraText = pm.getPackageInfo(activity.statusText!!, 0).versionName

                            // A second lookup with GET_PERMISSIONS is needed because lookups with
                            // flag 0 leave requestedPermissions empty.
                            val permStr = pm.getPackageInfo(activity.statusText!!, PackageManager.GET_PERMISSIONS)
                            val permissions = permStr.requestedPermissions
                            if (permissions != null) {
                                for (permission in permissions) {
                                    xx.append("\n$permission")
                                }
                            } else {
                                activity.tagText = null
                            }
                        } catch (e: PackageManager.NameNotFoundException) {
                            // No version is left over from the previous app.
                            activity.versionText = null
                            activity.extraText = null
                            e.printStackTrace()
                        }

                        // Set after the try, so an app with no permissions or a failed lookup ends
                        // with an empty string.
                        activity.tagText = xx.toString()

                        activity.icon = packageInfo.loadIcon(activity.packageManager)
                        val label = packageInfo.loadLabel(activity.packageManager).toString()

                        // minSdkVersion exists only from API 24; below that keyText keeps the
                        // value it held before.
                        if (Build.VERSION.SDK_INT >= 24) {
                            activity.keyText = packageInfo.minSdkVersion.toString()
                        }

                        activity.valueText = packageInfo.targetSdkVersion.toString()

                        activity.nameText = packageInfo.uid.toString()
                        // length() gives the APK size in bytes, or 0 if the file is missing.
                        activity.cacheDir = File(packageInfo.publicSourceDir)
                        activity.timestamp = activity.cacheDir.length()

                        // Human-readable APK size; anything up to 1 MB (a missing file's 0 too) reads in KB
                        if (activity.timestamp <= (1024 * 1024)) {
                            activity.titleText = (activity.timestamp / 1024).toString() + " KB"
                        } else if (activity.timestamp > (1024 * 1024) && activity.timestamp <= (1024 * 1024 * 1024)) {
                            // Integer division truncates: 5,500,000 bytes gives 5 MB.
                            activity.titleText = (activity.timestamp / (1024 * 1024)).toString() + " MB"
                        } else {
                            // Same truncation: 3,000,000,000 bytes gives 2 GB.
                            activity.titleText = (activity.timestamp / (1024 * 1024 * 1024)).toString() + " GB"
                        }

                        // Copies the per-app fields just written into the activity, since the next
                        // pass overwrites them.
                        val app = AppListModel(
                            activity.icon, label, activity.statusText,
                            activity.cacheDir, activity.titleText, activity.inst, activity.versionText,
                            activity.valueText, activity.keyText, activity.nameText,
                            activity.tagText, activity.extraText, activity.timestamp
                        )
                        val tempSizes = activity.sizeList
                        val tempNames = activity.fileList

                        // System apps (inst 0) go to sizeList and sortedSizes, user apps to
                        // fileList and sortedNames.
                        if (activity.inst == 0) {
                            tempSizes.add(app)

                            for (lineStr in activity.tagText!!.split("\n").toTypedArray()) {
                                // Skips the empty first piece that the leading newline leaves
                                // after split.
                                if (lineStr.trim { it <= ' ' } == "") {
                                    continue
                                }
                                activity.sortedSizes.add(lineStr)
                            }
                        } else {
                            tempNames.add(app)

                            for (lineStr in activity.tagText!!.split("\n").toTypedArray()) {
                                if (lineStr.trim { it <= ' ' } == "") {
                                    continue
                                }
                                activity.sortedNames.add(lineStr)
                            }
                        }
                        // Both lists are re-sorted after every app, so each progress update sees
                        // them in the comparator's order.
                        val comparator = AppListComparator(AppListComparator.BY_NAME)
                        Collections.sort(tempSizes, comparator)
                        Collections.sort(tempNames, comparator)

                        // Posted to the UI thread because this loop runs on the background thread.
                        activity.runOnUiThread(PageCountUpdater(activity, idx))
                        // True only on the last pass, so the follow-up task is posted once after
                        // all apps are processed.
                        if (idx  ==  activity.installedApps.size) {
                            activity.runOnUiThread(MainThreadTask(28, activity))
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Public so callers can build a ping job; kind 1 has no named constant.
         */
        const val KIND_PING = 0
        private const val KIND_LOAD_APPS = 2
    }
}
