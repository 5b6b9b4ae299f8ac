/*
 * Contract for sending one email built from recipient, subject and body text.
 */
package studio.mp3.srstudio.utils.email

interface EmailSender {

    fun send(to: String, subject: String, body: String)

}
