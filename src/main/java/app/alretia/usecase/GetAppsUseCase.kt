package app.alretia.usecase

import app.apps.model.ApplicationInfoModel2
import i.a.w

/**
 * Lists every installed app, system and user apps in one list.
 */
interface GetAppsUseCase {
  fun execute(): w<List<ApplicationInfoModel2>>
}
