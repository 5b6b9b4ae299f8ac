/*
 * Opens an email compose screen filled in with recipient, subject and body. It goes straight to a
 * Gmail activity when one matches, and otherwise through a system chooser.
 */
package studio.mp3.srstudio.utils.email

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo

import studio.mp3.srstudio.R

class EmailSenderImpl (val context: Context) : EmailSender {

    override fun send(to: String, subject: String, body: String) {
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "plain/text"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        emailIntent.putExtra(Intent.EXTRA_TEXT, body)

        val pm = context.packageManager
        // Lists every activity that can handle the send intent, and an empty list leads to the
        // chooser branch.
        val matches = pm.queryIntentActivities(emailIntent, 0)
        var best: ResolveInfo? = null
        // Prefer the first Gmail activity if one is installed
        for (info in matches)
            if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail")) {
                best = info
                break
            }
        if (best != null)
            // Naming the class makes the intent explicit, so the chooser is skipped.
            emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name)
        if (best != null) {
            // The new-task flag is needed because the context may not be an Activity.
            context.startActivity(emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } else {
            context.startActivity(Intent.createChooser(emailIntent,
                    context.getString(R.string.send_email_chooser_text)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

    }


}
