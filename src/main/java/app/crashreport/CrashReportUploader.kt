/*
 * Collects saved crash reports from the report directory and keeps the valid ones, ordered by
 * their compareTo. It sends at most five of them as a JSON array under "crash_reports", with an
 * UploadCallback built from the whole sorted list. If f.V() returns true, nothing is read or sent.
 */
package app.crashreport

import com.google.firebase.crashlytics.internal.common.f
import crashlogging.CrashReport
import crashlogging.CrashReportUtils
import crashupload.UploadCallback
import java.io.File
import org.json.JSONArray
import sdkinternal.ReportFileFilter

object CrashReportUploader {

    @JvmStatic
    fun uploadCrashReports() {
        if(f.V()){
            return
        }
        // A missing directory or a failed listing yields an empty array, and the empty payload is
        // still sent.
        val reportFiles: Array<File> = CrashReportUtils.getReportDirectory()
                ?.listFiles(ReportFileFilter(1))
                ?: emptyArray()

        val validReports = reportFiles.map { CrashReport(it) }.filter { it.isValid() }
                .sortedWith{ first, second -> first.compareTo(second)}

        // At most the first five reports are sent
        val report = JSONArray()
        for (i in 0 until minOf(validReports.size, 5)) {
            report.put(validReports[i])
        }

        val handler = UploadCallback(validReports, 1)
        CrashReportUtils.sendReports("crash_reports", report, handler)
    }
}
