/*
 * Supplies the app's list of third-party software credits as a reactive source, built from
 * localized string resources rather than fixed text. The class implements SoftwareLicensesProvider
 * by exposing one property whose getter wraps the list construction in Maybe.defer, so no resource
 * lookup happens until a subscriber attaches. Each subscription reads every string again through
 * the injected Resources and emits a freshly built list in a single success signal. The only state
 * held is that Resources reference, which must stay usable for as long as subscriptions to the
 * returned Maybe can occur.
 */
package com.gartevex.cloak.app.data.repository

import android.content.res.Resources
import com.gartevex.cloak.R
import io.reactivex.Maybe
import license.model.SoftwareLicense
import license.source.SoftwareLicensesProvider

/**
 * Holds only the Resources handed in at construction and keeps no cached list, so every value it
 * emits reflects whatever configuration (for example the current locale) those Resources resolve
 * against at subscription time. Callers that need the list to track a configuration change must
 * pass Resources that reflect it, or subscribe again once it takes effect.
 */
class LocalLicensesInputLocator(
        private val resources: Resources
) : SoftwareLicensesProvider {
    /**
     * Because this is a custom getter, every read of the property returns a new Maybe, and because
     * of Maybe.defer, each subscription to any of them runs the block below again from scratch.
     * The result is lazy and cold: nothing touches Resources until subscribe is called, and two
     * subscribers trigger two full sets of lookups and two distinct list instances. The block
     * always ends in Maybe.just, so the Maybe completes with a value and never completes empty. If
     * any getString call throws, for instance Resources.NotFoundException for an id missing from
     * the current configuration, Maybe.defer delivers that exception to the subscriber as onError
     * and no partial list is emitted.
     */
    override val softwareLicenses: Maybe<List<SoftwareLicense>> get() = Maybe.defer {
        val softwareLicenses = mutableListOf(
                SoftwareLicense(
                        resources.getString(R.string.licenses_label_android_job_name),
                        resources.getString(R.string.licenses_label_android_job_copyright),
                        listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                        resources.getString(R.string.licenses_label_android_job_website)
                ),
                SoftwareLicense(
                        resources.getString(R.string.licenses_label_junit_name),
                        resources.getString(R.string.licenses_label_junit_copyright),
                        listOf(resources.getString(R.string.licenses_label_epl_license)),
                        resources.getString(R.string.licenses_label_junit_website)
                ),
                SoftwareLicense(
                        resources.getString(R.string.licenses_label_junit_jupiter_name),
                        resources.getString(R.string.licenses_label_junit_jupiter_copyright),
                        listOf(resources.getString(R.string.licenses_label_epl_2_license)),
                        resources.getString(R.string.licenses_label_junit_jupiter_website)
                ),
                SoftwareLicense(
                        resources.getString(R.string.licenses_label_timber_name),
                        resources.getString(R.string.licenses_label_timber_copyright),
                        listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                        resources.getString(R.string.licenses_label_timber_website)
                ),
                SoftwareLicense(
                        resources.getString(R.string.licenses_label_okhttp_name),
                        resources.getString(R.string.licenses_label_okhttp_copyright),
                        listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                        resources.getString(R.string.licenses_label_okhtpp_website)
                ),
                SoftwareLicense(
                        resources.getString(R.string.licenses_label_apache_commons_name),
                        resources.getString(R.string.licenses_label_apache_commons_copyright),
                        listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                        resources.getString(R.string.licenses_label_apache_commons_website)
                ),
                SoftwareLicense(
                        resources.getString(R.string.licenses_label_rxjava_name),
                        resources.getString(R.string.licenses_label_rxjava_copyright),
                        listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                        resources.getString(R.string.licenses_label_rxjava_website)
                ),
                SoftwareLicense(
                        resources.getString(R.string.licenses_label_rxandroid_name),
                        resources.getString(R.string.licenses_label_rxandroid_copyright),
                        listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                        resources.getString(R.string.licenses_label_rxandroid_website)
                ),
                SoftwareLicense(
                        resources.getString(R.string.licenses_label_dagger_name),
                        resources.getString(R.string.licenses_label_dagger_copyright),
                        listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                        resources.getString(R.string.licenses_label_dagger_website)
                ),
                SoftwareLicense(
                        resources.getString(R.string.licenses_label_rxbinding_name),
                        resources.getString(R.string.licenses_label_rxbinding_copyright),
                        listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                        resources.getString(R.string.licenses_label_rxbinding_website)
                ),
                SoftwareLicense(
                        resources.getString(R.string.licenses_label_jackson_jaxrs_providers_name),
                        resources.getString(R.string.licenses_label_jackson_jaxrs_providers_copyright),
                        listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                        resources.getString(R.string.licenses_label_jackson_jaxrs_providers_website)
                ),
                SoftwareLicense(
                        resources.getString(R.string.licenses_label_slf4j_name),
                        resources.getString(R.string.licenses_label_slf4j_copyright),
                        listOf(resources.getString(R.string.licenses_label_mit_license)),
                        resources.getString(R.string.licenses_label_slf4j_website)
                ),
                SoftwareLicense(
                        resources.getString(R.string.licenses_label_logback_name),
                        resources.getString(R.string.licenses_label_logback_copyright),
                        listOf(
                                resources.getString(R.string.licenses_label_epl_license),
                                resources.getString(R.string.licenses_label_lgpl_2_1_license)
                        ),
                        resources.getString(R.string.licenses_label_logback_website)
                ),
                SoftwareLicense(
                        resources.getString(R.string.licenses_label_autovalue_name),
                        resources.getString(R.string.licenses_label_autovalue_copyright),
                        listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                        resources.getString(R.string.licenses_label_autovalue_website)
                ),
                SoftwareLicense(
                        resources.getString(R.string.licenses_label_leakcanary_name),
                        resources.getString(R.string.licenses_label_leakcanary_copyright),
                        listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                        resources.getString(R.string.licenses_label_leakcanary_website)
                ),
                SoftwareLicense(
                        resources.getString(R.string.licenses_label_firebase_name),
                        resources.getString(R.string.licenses_label_firebase_copyright),
                        listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                        resources.getString(R.string.licenses_label_firebase_website)
                ),
                SoftwareLicense(
                        resources.getString(R.string.licenses_label_rx_preferences_name),
                        resources.getString(R.string.licenses_label_rx_preferences_copyright),
                        listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                        resources.getString(R.string.licenses_label_rx_preferences_website)
                ),
                SoftwareLicense(
                        resources.getString(R.string.licenses_label_material_components_name),
                        resources.getString(R.string.licenses_label_material_components_copyright),
                        listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                        resources.getString(R.string.licenses_label_material_components_website)
                ),
                SoftwareLicense(
                        resources.getString(R.string.licenses_label_retrofit_name),
                        resources.getString(R.string.licenses_label_retrofit_copyright),
                        listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                        resources.getString(R.string.licenses_label_retrofit_website)
                ),
                SoftwareLicense(
                        resources.getString(R.string.licenses_label_icepick_name),
                        resources.getString(R.string.licenses_label_icepick_copyright),
                        listOf(resources.getString(R.string.licenses_label_epl_license)),
                        resources.getString(R.string.licenses_label_icepick_website)
                ),
                SoftwareLicense(
                        resources.getString(R.string.licenses_label_rx_pro_guard_rules_name),
                        resources.getString(R.string.licenses_label_rx_pro_guard_rules_copyright),
                        listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                        resources.getString(R.string.licenses_label_rx_pro_guard_rules_website)
                ),
                SoftwareLicense(
                        resources.getString(R.string.licenses_label_reactive_network_name),
                        resources.getString(R.string.licenses_label_reactive_network_copyright),
                        listOf(resources.getString(R.string.licenses_label_apache_2_license)),
                        resources.getString(R.string.licenses_label_reactive_network_website)
                ),
                SoftwareLicense(
                        resources.getString(R.string.licenses_label_harmcrest_name),
                        resources.getString(R.string.licenses_label_harmcrest_copyright),
                        listOf(resources.getString(R.string.licenses_label_bsd_license)),
                        resources.getString(R.string.licenses_label_harmcrest_website)
                )
        )
        // Wraps the completed list as the sole success value of the Maybe that defer returns for
        // this subscription. The list is built fully before this line runs, so a subscriber either
        // gets all 23 entries at once or, if a lookup above threw, an error instead. It is never
        // handed a partially built list.
        Maybe.just(softwareLicenses)
    }
}
