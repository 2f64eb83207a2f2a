package app.alretia.usecase

import app.apps.model.ApplicationInfoModel as ApplicationInfoModel2
import app.alretia.provider.AlreTiaProvider
import io.reactivex.Maybe

internal class SearchAppsByPackageIdUseCaseImpl(
  private val alreTiaProvider: AlreTiaProvider
) : SearchAppsByPackageIdUseCase {

  /**
   * The query is forwarded as the packageId argument, untouched, including empty strings.
   */
  override fun execute(query: String): Maybe<List<ApplicationInfoModel2>> {
    return alreTiaProvider.searchAppsByPackageId(packageId = query)
  }
}
