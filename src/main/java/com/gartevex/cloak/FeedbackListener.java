/*
 * Declares callbacks for app review prompts: opening the store, a snackbar with a completion
 * callback, and a rating dialog whose string and float result arrives through Kotlin function
 * types.
 */
package com.gartevex.cloak;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public interface FeedbackListener {
    void showAppStore();

    void showReviewInStoreSnackBar(@NotNull Function0<Unit> onComplete);

    void showRateAppDialog(@NotNull Function0<Unit> onDismiss,
                           @NotNull Function2<? super String, ? super Float, Unit> onDialogResult,
                           @NotNull Function0<Unit> onNoClick);
}
