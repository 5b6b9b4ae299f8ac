/*
 * Asks RemoteConfig on every read, so membership follows the latest activated config.
 */
package studio.mp3.srstudio.utils.growth

import studio.mp3.srstudio.utils.remoteconfig.RemoteConfig

class Test4ProviderImpl(private val remoteConfig: RemoteConfig) : Test4Provider {

	override val isInAltGroup: Boolean
		get() = remoteConfig.isInAltGroup(TEST_ID)


	companion object {
		const val TEST_ID = 4
	}

}
