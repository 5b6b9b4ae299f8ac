/*
 * Builds the Test4Interstitial binding for Koin from the records counter, the Test4 provider and
 * both analytics channels.
 */
package studio.mp3.srstudio.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import studio.mp3.srstudio.records_counter.RecordsCounter
import studio.mp3.srstudio.utils.advertise.Test4Interstitial
import studio.mp3.srstudio.utils.advertise.Test4InterstitialImpl
import studio.mp3.srstudio.utils.analytics.AmplitudeUtils
import studio.mp3.srstudio.utils.analytics.Mp3StudioFirebaseAnalytics
import studio.mp3.srstudio.utils.growth.Test4Provider

internal object Test4InterstitialFactory : (Scope, DefinitionParameters) -> Test4Interstitial {

	override fun invoke(scope: Scope, parameters: DefinitionParameters): Test4Interstitial {
		// The arguments are positional, so their order must match Test4InterstitialImpl's
		// constructor exactly; two of them are analytics types and could not be swapped silently
		// only if their types differ.
		return Test4InterstitialImpl(
			scope.get<RecordsCounter>(),
			scope.get<Test4Provider>(),
			scope.get<AmplitudeUtils>(),
			scope.get<Mp3StudioFirebaseAnalytics>()
		)
	}
}
