package app.alretia.usecase

import app.apps.model.ApplicationInfoModel2
import app.alretia.provider.AlreTiaProvider
import i.a.l_2

internal class SearchAppsByLabelUseCaseImpl(
  private val alreTiaProvider: AlreTiaProvider
) : SearchAppsByLabelUseCase {

  /**
   * The query is forwarded as the label argument, untouched, including empty strings.
   */
  override fun execute(query: String): l_2<List<ApplicationInfoModel2>> {
    return alreTiaProvider.searchAppsByLabel(label = query)
  }
}
