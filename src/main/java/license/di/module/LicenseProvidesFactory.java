/*
 * Fetches the Navigator from ActivityModule2 and throws NullPointerException with a message if the
 * module returns null.
 */
package license.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import license.presentation.navigation.Navigator;

public final class LicenseProvidesFactory {
    public static Navigator provideLicenses(ActivityModule2 instance) {
        return Preconditions.checkNotNull(instance.provideNavigator(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
