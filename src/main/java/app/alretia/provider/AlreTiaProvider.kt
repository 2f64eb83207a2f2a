package app.alretia.provider

import app.apps.model.AppCategory
import app.apps.model.ApplicationInfoModel2
import i.a.b_2
import i.a.l_2
import i.a.w

interface AlreTiaProvider {
  fun searchAppsByLabel(label: String): l_2<List<ApplicationInfoModel2>>
  fun searchApps(query: String): l_2<List<ApplicationInfoModel2>>
  /**
   * Callers in this module pass SYSTEM, USER or SYSTEM_AND_USER as the category.
   */
  fun getInstalledApps(appCategory: AppCategory): w<List<ApplicationInfoModel2>>
  fun setAppSplitTunneled(packageId: String, isTunneled: Boolean): b_2
}
