package app.alretia.usecase

import app.apps.model.ApplicationInfoModel as ApplicationInfoModel2
import app.alretia.provider.AlreTiaProvider
import io.reactivex.Maybe

internal class SearchAppsByLabelUseCaseImpl(
  private val alreTiaProvider: AlreTiaProvider
) : SearchAppsByLabelUseCase {

  /**
   * The query is forwarded as the label argument, untouched, including empty strings.
   */
  override fun execute(query: String): Maybe<List<ApplicationInfoModel2>> {
    return alreTiaProvider.searchAppsByLabel(label = query)
  }
}
