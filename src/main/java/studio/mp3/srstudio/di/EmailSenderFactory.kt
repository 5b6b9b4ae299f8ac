/*
 * Supplies Koin with an EmailSender backed by EmailSenderImpl.
 */
package studio.mp3.srstudio.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import studio.mp3.srstudio.utils.email.EmailSender
import studio.mp3.srstudio.utils.email.EmailSenderImpl

internal object EmailSenderFactory : (Scope, DefinitionParameters) -> EmailSender {

	override fun invoke(scope: Scope, parameters: DefinitionParameters): EmailSender {
		// The Application comes from the Koin scope, so Koin must have been started with an
		// Android context.
		return EmailSenderImpl(scope.androidApplication())
	}
}
