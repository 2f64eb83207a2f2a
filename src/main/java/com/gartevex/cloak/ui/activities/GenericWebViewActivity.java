/*
 * Shows a web page whose URL, analytics view name and optional title arrive as intent extras.
 * onCreate reads the extras and fails fast when the URL or the view name is missing, then installs
 * two WebView callbacks and starts the first load. A progress dialog stays up until the page
 * reports full progress. A load error sets hasAnError, hides the page and shows an error text with
 * a retry button. Retry clicks, subscribed in onResume and disposed in onStop, run the same load
 * again.
 */
package com.gartevex.cloak.ui.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.gartevex.cloak.CloakActivity;
import com.gartevex.cloak.CloakApplication;
import com.gartevex.cloak.R;
import com.gartevex.cloak.databinding.ActivityPoliciesBinding;
import com.gartevex.cloak.tracking.AnalyticsTracker;
import com.gartevex.cloak.tracking.events.ContentViewEvent;
import com.gartevex.cloak.ui.dialogs.ProgressDialogFragment;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class GenericWebViewActivity extends CloakActivity {
    /**
     * Extra keys that callers put in the intent; URL_KEY and CONTENT_VIEW_NAME_KEY are required,
     * and TITLE_KEY is optional.
     */
    public static final String URL_KEY = "com.gartevex.cloack.GenericWebViewActivity.urlKey";
    public static final String CONTENT_VIEW_NAME_KEY = "com.gartevex.cloack.GenericWebViewActivity.contentViewNameKey";
    public static final String TITLE_KEY = "com.gartevex.cloack.GenericWebViewActivity.titleKey";

    /**
     * WebChromeClient reports progress from 0 to 100, so only a finished load reaches this value.
     */
    private static final int PROGRESS_DONE = 100;

    @Inject AnalyticsTracker analyticsTracker;

    private ActivityPoliciesBinding binding;
    private ProgressDialogFragment progressDialogFragment;
    private Disposable disposable;
    private String title;

    /**
     * Shared by the two WebView callbacks: onReceivedError sets it and the progress callback reads
     * it at 100, so an error keeps the page invisible even after loading finishes. loadPage resets
     * it.
     */
    boolean hasAnError = false;
    private String url = "";
    private String contentViewNameKey = "";

    public class NoArgumentsException extends RuntimeException {
        public NoArgumentsException() {
            super("No arguments provided, URL_KEY and CONTENT_VIEW_NAME_KEY is mandatory");
        }
    }

    private void initArguments() {
        Bundle args = getIntent().getExtras();

        // Only key presence is checked, so a key mapped to null passes.
        if (args == null || !args.containsKey(URL_KEY) || !args.containsKey(CONTENT_VIEW_NAME_KEY)) {
            throw new NoArgumentsException();
        }

        url = args.getString(URL_KEY);
        contentViewNameKey = args.getString(CONTENT_VIEW_NAME_KEY);
        title = args.getString(TITLE_KEY);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadPage() {
        progressDialogFragment.show(getFragmentManager(), ProgressDialogFragment.TAG);
        binding.textNetworkError.setVisibility(View.GONE);
        binding.buttonRetry.setVisibility(View.GONE);
        binding.webView.loadUrl(url);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        hasAnError = false;
    }

    private void setWebViewListeners() {
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Intermediate progress values are ignored, and an IllegalStateException from
                // dismissing is only logged.
                if (newProgress == PROGRESS_DONE) {
                    try {
                        if (progressDialogFragment != null) {
                            progressDialogFragment.dismiss();
                        }
                    } catch (IllegalStateException e) {
                        timber.log.Timber.e(e, "Error updating progress dialog");
                    }

                    if (hasAnError) {
                        binding.webView.setVisibility(View.INVISIBLE);
                    } else {
                        binding.webView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This overload fires for failed subresource requests as well as for the main
                // page, so any failing request marks the whole load as failed.
                hasAnError = true;
                binding.webView.setVisibility(View.INVISIBLE);
                binding.textNetworkError.setVisibility(View.VISIBLE);
                binding.buttonRetry.setVisibility(View.VISIBLE);

                super.onReceivedError(view, request, error);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CloakApplication.getComponent().inject(this);

        initArguments();

        if (getSupportActionBar() != null && title != null) {
            getSupportActionBar().setTitle(title);
        }

        // The binding must exist before setWebViewListeners and loadPage, which both reach the
        // views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_policies);
        progressDialogFragment = ProgressDialogFragment.newInstance();
        setWebViewListeners();
        loadPage();
        // The view name from the intent, not the class name, labels this screen in analytics, so
        // one activity can report as different screens.
        analyticsTracker.trackEvent(new ContentViewEvent(contentViewNameKey));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // Each resume subscribes anew. throttleFirst passes a click and drops others for one
        // second; for example, taps at 0 ms, 300 ms and 1200 ms start two reloads.
        super.onResume();
        // Retry button clicks reload the page
        disposable = com.jakewharton.rxbinding3.view.RxView.clicks(binding.buttonRetry)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(click -> loadPage());
    }

    @Override
    protected void onStop() {
        // Dismisses only a dialog that is showing and then drops the reference; onProgressChanged
        // checks for null before dismissing.
        if (progressDialogFragment != null && progressDialogFragment.isVisible()) {
            progressDialogFragment.dismiss();
            progressDialogFragment = null;
        }
        if (disposable != null) {
            disposable.dispose();
        }
        super.onStop();
    }
}
