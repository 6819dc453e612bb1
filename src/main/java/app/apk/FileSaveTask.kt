/*
 * Copies a file into the app-specific external files directory on a background thread and reports
 * the result on the UI thread. run shows a progress dialog through runOnUiThread and copies the
 * file. On success it calls listener.saveFinished(true). On an I/O error it dismisses the dialog
 * and shows a failure snackbar. progressDialog is the state shared between showing and dismissing
 * the dialog. showResultSnackbar builds its snackbar by hand and registers it directly with
 * SnackbarManager. context has to be an Activity, and a MainActivity on the error path.
 */
package app.apk

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.gms.internal.ads.vk1
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.ixbeza.apkextractor.R
import com.ixbeza.apkextractor.activities.MainActivity

import app.snackbar.AccessibleSnackbar
import app.snackbar.SnackbarManager
import app.snackbar.SnackbarRecord

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class FileSaveTask(
    val context: Context?,
    val file: File?,
    val newFileName: String,
    val dirPath: String?,
    val textColor: Int,
    val anchorView: View?,
    val listener: FileSaveListener?
) : Thread() {
    /**
     * Set by showProgress(true) and dismissed by showProgress(false); calling showProgress(false)
     * first makes its !! throw.
     */
    var progressDialog: AlertDialog? = null

    /**
     * Must run on the UI thread, as run ensures through runOnUiThread. The dialog cannot be
     * cancelled by the user, so it stays open until showProgress(false).
     */
    fun showProgress(show: Boolean) {
        if (show) {
            progressDialog = AlertDialog.Builder(context).create()
            progressDialog?.setCancelable(false)
            // context must be non-null here, and the inflated dialog_progress view has its
            // tv_progress text tinted with textColor.
            val inflater = this.context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val customView = inflater.inflate(R.layout.dialog_progress, null, false)
            val progressTextView = customView.findViewById<TextView>(R.id.tv_progress)
            progressTextView.setTextColor(this.textColor)
            if (progressDialog != null) {
                progressDialog!!.setView(customView)
                progressDialog!!.show()
            }
        } else progressDialog!!.dismiss()
    }

    /**
     * Wraps the custom snackbar_layout in a snackbar and queues it with SnackbarManager. save
     * chooses between the success text, which includes the file path, and the failure text.
     */
    fun showResultSnackbar(save: Boolean) {
        val anchorView = anchorView
        anchorView!!.let {
            // Walk up the view tree looking for a parent that can host the snackbar
            var parent: View? = it
            var target: ViewGroup? = null
            // A CoordinatorLayout or the content FrameLayout ends the walk at once. Any other
            // FrameLayout is kept as a fallback, and a higher one replaces it. Example: if the
            // view sits in FrameLayout A inside a LinearLayout and no other FrameLayout or
            // coordinator lies above, target is A. If nothing qualifies, the exception below is
            // thrown.
            do {
                if (parent is CoordinatorLayout) {
                    target = parent
                    break
                }
                if (parent is FrameLayout) {
                    if (parent.id == android.R.id.content) {
                        target = parent
                        break
                    } else {
                        target = parent
                    }
                }
                parent = parent!!.parent as? View
            } while (parent != null)

            // Handle the situation where no suitable parent was found
            val parentX = target
                ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
            val inflater = LayoutInflater.from(parentX.context)
            val array = parentX.context.obtainStyledAttributes(AccessibleSnackbar.snackbarAttrs)
            // -1 marks an attribute the theme does not resolve. The material layout is used only
            // when both attributes resolve; otherwise the design layout is used.
            val maxWidthResId = array.getResourceId(0, -1)
            val maxInlineActionWidthResId = array.getResourceId(1, -1)
            array.recycle()
            val layoutId =
                if (maxWidthResId != -1 && maxInlineActionWidthResId != -1) R.layout.mtrl_layout_snackbar_include else R.layout.design_layout_snackbar_include
            val contentLayout = inflater.inflate(
                layoutId,
                parentX,
                false
            ) as SnackbarContentLayout
            val mSnackbar = AccessibleSnackbar(parentX, contentLayout, contentLayout)
            // The first child of the snackbar view is its content layout. Its message is cleared
            // because the custom view carries the text.
            val text = mSnackbar.snackbarView.getChildAt(0) as SnackbarContentLayout
            text.messageView.text = ""
            mSnackbar.duration = Snackbar.LENGTH_INDEFINITE
            val inflater1 = (context as Activity?)!!.layoutInflater
            val custom = inflater1.inflate(R.layout.snackbar_layout, null)
            // The transparent background lets the custom layout supply its own look.
            mSnackbar.snackbarView.setBackgroundColor(Color.TRANSPARENT)
            val snackbarLayout = mSnackbar.snackbarView as Snackbar.SnackbarLayout
            val tv = custom.findViewById<TextView>(R.id.tv_snack)
            val openBtn = custom.findViewById<Button>(R.id.btn_open)
            val closeBtn = custom.findViewById<Button>(R.id.btn_close)
            if (save) {
                tv.text =
                    (context!! as Activity).resources.getString(R.string.apksaved) + " " + "✔" + "\n" + dirPath + newFileName
            } else {
                tv.text =
                    (context!! as Activity).resources.getString(R.string.unabletoext) + " " + "✘"
                openBtn.visibility = View.GONE
            }
            tv.maxLines = 10
            // This hides the open button whatever save is, so only the close button remains.
            openBtn.visibility = View.GONE
            closeBtn.setTextColor(this.textColor)
            closeBtn.setBackgroundColor(Color.TRANSPARENT)
            closeBtn.text = (context as Activity).resources.getString(R.string.close)
            closeBtn.setOnClickListener {
                mSnackbar.dismiss()
            }
            // Index 0 places the custom view before the default content inside the snackbar
            // layout.
            snackbarLayout.addView(custom, 0)
            val manager = SnackbarManager.getInstance()
            val snackbarDuration = mSnackbar.duration
            var showDuration = Snackbar.LENGTH_INDEFINITE
            // Only a finite duration is passed on, through vk1.b on API 29 and above;
            // LENGTH_INDEFINITE is kept unchanged.
            if (snackbarDuration != Snackbar.LENGTH_INDEFINITE) {
                showDuration = if (Build.VERSION.SDK_INT >= 29) {
                    vk1.b(mSnackbar.accessibilityManager, snackbarDuration)
                } else {
                    snackbarDuration
                }
            }
            val callback = mSnackbar.managerCallback
            // Hand the snackbar over to the manager, which shows it or queues it as the next one
            synchronized(manager.lock) {
                // If this snackbar is already the current one, only its duration is updated, and
                // its pending handler messages are replaced by a new timeout.
                if (manager.isCurrent(callback)) {
                    val current = manager.currentRecord
                    current.duration = showDuration
                    manager.handler.removeCallbacksAndMessages(current)
                    manager.scheduleTimeout(manager.currentRecord)
                } else {
                    val next = manager.nextRecord
                    // An existing next record for the same callback is updated instead of
                    // replaced, so showing again does not queue a second record.
                    if (next != null && callback != null && next.callbackRef.get() === callback) {
                        manager.nextRecord.duration = showDuration
                    } else {
                        manager.nextRecord = SnackbarRecord(showDuration, callback)
                    }
                    val current = manager.currentRecord
                    // With no current record, or when dismissRecord returns false for it, the
                    // current record is cleared and the next one is shown at once; otherwise
                    // showNext is not called here.
                    if (current == null || !manager.dismissRecord(current, 4)) {
                        manager.currentRecord = null
                        manager.showNext()
                    }
                }
            }
        }
    }

    override fun run() {
        val fileName = newFileName
        val context = context
        // Thread.run with no Runnable target does nothing, so the copy below is this thread's
        // whole work.
        super.run()
        try {
            (context as Activity).runOnUiThread(Runnable { showProgress(true) })
            val newfileDir = context.getExternalFilesDir(
                null
            )
            Log.i("ApkSave", "new fil dir : " + newfileDir!!.path)
            // The copy always goes into the app-specific external files directory under
            // newFileName, whatever dirPath holds.
            val destFilePath = newfileDir.path + File.separator + fileName
            val destFile = File(destFilePath)
            Log.i("ApkSave", "KKKKKKK :" + destFile.path)
            Log.i("ApkSave", "KKKKKKK :$fileName")
            // use closes both streams on every path, an error included.
            FileInputStream(file).use { inputStream ->
                FileOutputStream(destFile.path).use { outputStream ->
                    var bytesRead: Int
                    // Bytes are copied in chunks of up to 9192; the loop ends when read returns -1
                    // at end of file.
                    val buffer = ByteArray(9192)
                    while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                }
            }
            (context as Activity).runOnUiThread(Runnable {
                // On success only the listener is called; the progress dialog is not dismissed in
                // this block.
                listener?.saveFinished(true)
            })
        } catch (e: FileNotFoundException) {
            (context as MainActivity).runOnUiThread(Runnable {
                showProgress(false)
                showResultSnackbar(false)
            })
            e.printStackTrace()
        } catch (e: IOException) {
            (context as MainActivity).runOnUiThread(Runnable {
                // Any other read or write error gets the same dismissal and failure snackbar.
                showProgress(false)
                showResultSnackbar(false)
            })
            e.printStackTrace()
        }
    }

}
