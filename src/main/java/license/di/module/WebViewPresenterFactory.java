/*
 * Gets the custom web view presenter from PresentationModule, throwing NullPointerException with a
 * message when the module returns null.
 */
package license.di.module;

import com.vallazo.licenses.presentation.feature.customWebview.CustomWebViewPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebViewPresenterFactory {
  public static CustomWebViewPresenter provideWebViewPresenter(PresentationModule instance) {
    return Preconditions.checkNotNull(instance.provideCustomWebViewContract(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
