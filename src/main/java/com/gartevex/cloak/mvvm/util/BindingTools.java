package com.gartevex.cloak.mvvm.util;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.gartevex.cloak.R;
import com.gartevex.cloak.mvvm.model.ApplicationInfoModel;
import com.gartevex.cloak.util.BindableString;

import timber.log.Timber;

/**
 * The purpose of this class is to be a container helpers methods that are used in conjunction with
 * data binding and to set properties that are the values of the ViewModel.
 */
public class BindingTools
{

    /**
     * Milliseconds, used only by the alpha animation. The background tint uses its own 600 ms.
     */
    private static final int ANIMATION_DURATION = 1000;

    /**
     * This method is designed to change the background color of a {@link ColorDrawable} on a
     * {@link View}.
     *
     * @param view     {@link View} to get the background of
     * @param colorRes color resource to change the {@link ColorDrawable} to
     */
    @BindingAdapter("android:backgroundTint")
    public static void bindBackRes(final View view, final int colorRes)
    {
        // colorRes is a resource id, not a color value. It is resolved through the view's context.
        final Context context = view.getContext();
        int finalColor = ContextCompat.getColor(context, colorRes);
        // The background must be a ColorDrawable or absent; any other drawable type makes this
        // cast throw.
        ColorDrawable d = (ColorDrawable)view.getBackground();
        int startingColor;
        if(d != null)
            startingColor = ((ColorDrawable)view.getBackground()).getColor();
        else
            startingColor = ContextCompat.getColor(context, colorRes);
        // ArgbEvaluator interpolates each channel, so halfway from red to blue is purple rather
        // than the midpoint of the two ints.
        ObjectAnimator colorAnimation = ObjectAnimator.ofObject(view, "backgroundColor",
                new ArgbEvaluator(), startingColor, finalColor);
        colorAnimation.setDuration(600L);
        colorAnimation.start();
    }

    @BindingAdapter({"bindString"})
    public static void bindEditText(EditText editText, final BindableString bindableString) {
        // Holds the BindableString now bound and its watcher, stored under its own id so other
        // tags are untouched.
        Pair<BindableString, TextWatcher> tag = (Pair<BindableString, TextWatcher>) editText.getTag(R.id.bound_observable);
        // A new watcher is made only when a different object is bound. Rebinding the same object
        // reuses it, so watchers never pile up.
        if (tag == null || tag.first != bindableString) {
            if (tag != null) {
                // The old watcher must go, or edits keep writing into the previously bound string.
                editText.removeTextChangedListener(tag.second);
            }

            TextWatcher newWatcher = new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every edit pushes the whole text to the model and notifies observers, which
                    // runs this adapter again.
                    bindableString.set(s.toString());
                    bindableString.notifyChange();
                }
            };

            editText.setTag(R.id.bound_observable, new Pair<BindableString, TextWatcher>(bindableString, newWatcher));
            editText.addTextChangedListener(newWatcher);
        }

        String newValue = bindableString.get();
        // Without this check, setText would fire onTextChanged, write back, notify and loop. It
        // would also reset the cursor on every keystroke.
        if (!editText.getText().toString().equals(newValue)) {
            editText.setText(newValue);
        }
    }

    /**
     * Starts or stops the blinking animation on the view.
     *
     * @param progressBar {@link View}
     * @param animate {@link Boolean}
     */
    @BindingAdapter("android:animation")
    public static void setAnimation(View progressBar, boolean animate)
    {
        if (animate) {
            // Repeated true bindings keep the running blink instead of restarting it.
            if (progressBar.getAnimation() == null) {
                progressBar.setAnimation(AnimationUtils.loadAnimation(
                        progressBar.getContext(), R.anim.anim_blink_connecting
                ));
                progressBar.getAnimation().start();
            }
        } else {
            if( progressBar.getAnimation() != null) {
                progressBar.getAnimation().cancel();
                progressBar.setAnimation(null);
            }
            // When stopped, the view is left at 80% opacity wherever the blink ended.
            progressBar.setAlpha(.8f);

        }
    }

    /**
     * Animates the alpha of the view to the given value.
     *
     * @param view  {@link View} to animate
     * @param alpha target alpha
     */
    public static void setAnimation(View view, float alpha)
    {
        view.animate().alpha(alpha).setDuration(ANIMATION_DURATION).start();
    }

    /**
     * See {@link View#setVisibility(int)}
     *
     * @param view    {@link View} to set the visibility of
     * @param animate {@link Boolean}  on to set to {@link View#VISIBLE}
     */
    @BindingAdapter("android:visibility")
    public static void setVisibility(View view, boolean animate)
    {
        // false gives INVISIBLE, not GONE, so the view keeps its layout space.
        view.setVisibility(animate ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * A custom {@link BindingAdapter} that allows setting an OnClickListener on
     * a {@link View}.
     *
     * @param view     {@link View} to set the listener on
     * @param listener {@link View.OnClickListener} to set
     */
    @BindingAdapter("android:onClick")
    public static void setOnClick(View view, View.OnClickListener listener)
    {
        // setOnClickListener also makes the view clickable.
        view.setOnClickListener(listener);
    }

    /**
     * A custom {@link BindingAdapter} that allows setting an
     * OnCheckedChangeListener on a {@link CompoundButton}.
     *
     * @param buttonView {@link CompoundButton} to set the listener on
     * @param listener {@link CompoundButton.OnCheckedChangeListener} to set
     */
    @BindingAdapter("app:onCheckedChange")
    public static void setOnCheckedChangeListener(CompoundButton buttonView,
                                                  CompoundButton.OnCheckedChangeListener listener)
    {
        // The listener also fires on calls to setChecked from code, not just on user taps.
        buttonView.setOnCheckedChangeListener(listener);
    }

    /**
     * Set's the resource that the ImageView represents
     *
     * @param imageRender {@link ImageView} to set the resource on
     */
    @BindingAdapter("app:srcCompat")
    public static void bindSrcCompat(ImageView imageRender, int drawableRes)
    {
        //Set the image resource
        imageRender.setImageResource(drawableRes);

        //If it's an animation drawable start it.
        if(imageRender.getDrawable() instanceof AnimationDrawable)
        {
            // An AnimationDrawable does not run by itself after setImageResource, so it is started
            // here.
            AnimationDrawable sandwichAnim = (AnimationDrawable) imageRender.getDrawable();
            if(null != sandwichAnim) {
                sandwichAnim.start();
            }
        }
    }

    /**
     * Sets the text to the display resource and will also null the error to close
     * error message display for the layout.
     *
     * @param textInputLayout {@link TextInputLayout} used by data binding
     */
    public static void setErrorMessage(TextInputLayout textInputLayout, int errorResourceId)
    {
        // 0 means no error and hides it. Any other value must be a valid string resource id.
        if(errorResourceId == 0)
        {
            textInputLayout.setErrorEnabled(false);
        }
        else
        {
            textInputLayout.setErrorEnabled(true);
            textInputLayout.setError(textInputLayout.getContext().getString(errorResourceId));
        }
    }

    /**
     * Sets the text to the display resource and will also null the error to close
     * error message display for the layout.
     *
     * @param textInputLayout {@link TextInputLayout} used by data binding
     */
    public static void setErrorMessage(TextInputLayout textInputLayout, String errorMessage)
    {
        // Both null and "" hide the error; whitespace-only text is still shown.
        if(!"".equals(errorMessage) && errorMessage != null)
        {
            textInputLayout.setErrorEnabled(true);
            textInputLayout.setError(errorMessage);
        }
        else
        {
            textInputLayout.setErrorEnabled(false);
        }
    }

    /**
     * Sets the icon of the app described by the model, falling back to the
     * default icon.
     *
     * @param iconView {@link ImageView} used by data binding
     */
    public static void loadImage(ImageView iconView, ApplicationInfoModel model)
    {
        // An id of 0 or less, 0 being the model's default, skips the package lookup and shows the
        // launcher icon.
        if(model.getApplicationId() > 0)
        {
            try
            {
                // The two-argument getDrawable exists from Lollipop on. A null theme leaves the
                // icon unthemed by this app.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                {
                    // The icon id belongs to the other app, so it must be resolved against that
                    // app's Resources, not this one's.
                    iconView.setImageDrawable(
                            iconView.getContext().getApplicationContext().getPackageManager().
                                    getResourcesForApplication(model.getApplicationPackage()).
                                    getDrawable(model.getApplicationId(), null));
                }
                else
                {
                    iconView.setImageDrawable(
                            iconView.getContext().getApplicationContext().getPackageManager().
                                    getResourcesForApplication(model.getApplicationPackage()).
                                    getDrawable(model.getApplicationId()));
                }
            }
            catch (PackageManager.NameNotFoundException e)
            {
                // A package that is no longer installed falls back to the default icon.
                Timber.d(e, "Can't find application info");

                //default icon
                iconView.setImageResource(R.mipmap.ic_launcher_round);

            }
        }
        else
        {
            iconView.setImageResource(R.mipmap.ic_launcher_round);
        }
    }

    /**
     * LoadUrl doesn't use data binding but using it this way allows for the loading
     * of loadUrl inside of the binding.
     *
     * @param webView {@link WebView} to load url with
     */
    public static void loadUrl(WebView webView, int urlResource)
    {
        // urlResource is a string resource holding the URL. An id that does not resolve throws
        // Resources.NotFoundException.
        webView.loadUrl(webView.getContext().getString(urlResource));
    }

}
