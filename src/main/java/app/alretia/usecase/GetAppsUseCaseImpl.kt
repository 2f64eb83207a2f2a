/*
 * Returns installed system and user apps together by asking the provider for the combined
 * category; errors come straight from the provider.
 */
package app.alretia.usecase

import app.apps.model.AppCategory
import app.apps.model.ApplicationInfoModel as ApplicationInfoModel2
import app.alretia.provider.AlreTiaProvider
import io.reactivex.Single

internal class GetAppsUseCaseImpl(
  private val alreTiaProvider: AlreTiaProvider
) : GetAppsUseCase {

  override fun execute(): Single<List<ApplicationInfoModel2>> {
    return alreTiaProvider.getInstalledApps(AppCategory.SYSTEM_AND_USER)
  }
}
