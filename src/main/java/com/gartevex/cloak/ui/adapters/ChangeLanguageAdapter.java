/*
 * Lists the app's languages from two parallel resource arrays, with a header row at position 0,
 * and switches the app locale when a different language is tapped. Rows are SingleItemViewHolders
 * that report taps back through onClick. The adapter offsets each position by one to skip the
 * header, marks the row whose code matches the stored selection, and launches the status screen
 * after changing the locale.
 */
package com.gartevex.cloak.ui.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gartevex.cloak.CloakApplication;
import com.gartevex.cloak.R;
import com.gartevex.cloak.databinding.ItemLanguageBinding;
import com.gartevex.cloak.mvvm.model.LanguageModel;
import com.gartevex.cloak.util.CloakDataUtil;
import com.gartevex.cloak.util.CloakPreferences;
import com.gartevex.cloak.util.IntentCreator;
import com.gartevex.cloak.util.LocaleHelper;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ChangeLanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SingleItemClickListener {

    private static final int TITLE_VIEW_TYPE = 0;
    private static final int LANGUAGE_VIEW_TYPE = 1;
    /**
     * Code of the current language, read once at construction and compared against each row's
     * code.
     */
    private String codeLanguageSelected;
    private Context context;
    /**
     * Display names; index i pairs with languageCodeArray[i], so both arrays must have the same
     * length and order.
     */
    private String[] languageArray;
    private String[] languageCodeArray;
    private CompositeDisposable disposables;

    @Inject
    CloakPreferences cloakPreferences;
    @Inject
    IntentCreator intentCreator;

    public ChangeLanguageAdapter(Context context, CompositeDisposable disposables) {
        // Injection runs first because cloakPreferences is read at the end of this constructor.
        CloakApplication.getComponent().inject(this);
        this.context = context;
        this.disposables = disposables;
        Resources resources = context.getResources();
        languageArray = resources.getStringArray(R.array.languages_array);
        languageCodeArray = resources.getStringArray(R.array.language_array_values);
        codeLanguageSelected = CloakDataUtil.getLanguageSelected(cloakPreferences);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TITLE_VIEW_TYPE:
                View v = inflater.inflate(R.layout.item_header_language, parent, false);
                return new ViewHolderHeaderText(v);
            case LANGUAGE_VIEW_TYPE:
                ItemLanguageBinding binding = ItemLanguageBinding.inflate(inflater, parent, false);
                return new SingleItemViewHolder(binding, this);
            default:
                // getItemViewType only yields the two types above, so this branch is not reached.
                return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Compares the position with the header type's value 0, so only the first row is the
        // title.
        if (position == TITLE_VIEW_TYPE) {
            return TITLE_VIEW_TYPE;
        } else {
            return LANGUAGE_VIEW_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header; with three languages the count is 4.
        return languageArray.length + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == LANGUAGE_VIEW_TYPE) {
            LanguageModel languageModel = new LanguageModel();
            // Language rows start at position 1, so position 1 maps to array index 0.
            languageModel.setLanguage(languageArray[position - 1]);
            languageModel.setCode(languageCodeArray[position - 1]);

            if (languageCodeArray[position - 1].equals(codeLanguageSelected)) {
                languageModel.setSelected(true);
            } else {
                languageModel.setSelected(false);
            }
            SingleItemViewHolder viewHolder = (SingleItemViewHolder) holder;
            // Registers the holder's click subscriptions with the caller's composite so they are
            // disposed along with it.
            disposables.add(viewHolder.getSubscriptions());
            viewHolder.bind(languageModel);
        }
    }

    @Override
    public void onClick(int position) {
        // The position is the holder's adapter position, offset by one as in binding; tapping the
        // already selected language does nothing.
        if (!languageCodeArray[position - 1].equals(codeLanguageSelected)) {
            setLocale(languageCodeArray[position - 1]);
            // setLocale runs before the status activity is started, so the locale is already
            // changed when that activity is created.
            context.startActivity(intentCreator.newStatusActivityIntent(context, true));
        }
    }

    private void setLocale(String lang) {
        LocaleHelper.setLocale(context, lang);
    }
}
