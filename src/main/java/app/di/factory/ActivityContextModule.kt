/*
 * Carries one activity into the per-activity component and exposes no provider methods.
 */
package app.di.factory

import androidx.appcompat.app.AppCompatActivity

class ActivityContextModule(private val activity: AppCompatActivity)
