/*
 * Builds an AppSplitToggler for injection by handing an AlreTiaProvider to
 * InteractorModule2.provideAppSelectedInteractor. The constructor or create only stores the module
 * and a provider. get pulls one AlreTiaProvider and passes both to the static provideAdapter,
 * which rejects a null result.
 */
package app.di.factory;

import app.alretia.provider.AlreTiaProvider;
import app.alretia.usecase.AppSplitToggler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AppSplitToggler through InteractorModule2; nothing is cached, so every get() resolves a
 * AlreTiaProvider and calls the module anew.
 */
public final class AdapterFactory implements Factory<AppSplitToggler> {
  /**
   * The module that actually builds the toggler; it is held for the factory's whole life.
   */
  private final InteractorModule2 module;

  /**
   * Resolved lazily, once per get call, and never at construction.
   */
  private final Provider<AlreTiaProvider> alreTiaProvider;

  public AdapterFactory(InteractorModule2 module,
      Provider<AlreTiaProvider> alreTiaProvider) {
    this.module = module;
    this.alreTiaProvider = alreTiaProvider;
  }

  /**
   * Static equivalent of the constructor, with no extra checks.
   */
  public static AdapterFactory create(InteractorModule2 module,
      Provider<AlreTiaProvider> alreTiaProvider) {
    return new AdapterFactory(module, alreTiaProvider);
  }

  /**
   * Throws NullPointerException with this message if the module returns null, so callers never
   * receive a null toggler.
   */
  public static AppSplitToggler provideAdapter(InteractorModule2 instance,
      AlreTiaProvider alreTiaProvider) {
    return Preconditions.checkNotNull(instance.provideAppSelectedInteractor(alreTiaProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public AppSplitToggler get() {
    return provideAdapter(module, alreTiaProvider.get());
  }
}
