/*
 * Drives a RecyclerView list of languages mixed with section headers, tracking one selected
 * language code. The constructor works out the starting selection from the stored
 * "localeCountryCode" preference, falling back to the device language and then to "en". Binding
 * draws a checked circle and a bold subtitle on the row whose code matches the selection.
 * onBindViewHolder$lambda$0 holds the selection step: it updates the code, may persist it, reports
 * it through the callback and redraws every row. langList is what is displayed and can be replaced
 * by setLangList, while langFilterList keeps the list given at construction.
 */
package sms.app.messages.app.message.box.message.me.language2;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Language;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.LinearMessageBinding;
import sms.app.messages.app.message.box.message.me.binding.LinearTextItemBinding;
import sms.app.messages.app.message.box.message.me.backend.MiscUtils;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.dataprocessing.FunctionAdapter;
import sms.app.messages.app.message.box.message.me.filter.ConversationFilter;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;
import sms.app.messages.app.message.box.message.me.sim.ClickHandler;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity;

public final class CountryAdapter extends BaseAdapter implements Filterable {
    private final AppLanguageActivity activity;
    private final PreferenceStore appPreference;
    /**
     * Starts as the same instance as langList, so the two differ only after setLangList installs
     * another list.
     */
    private final ArrayList<Language> langFilterList;
    private final String comeFrom;
    /**
     * Receives the selected position and the newly selected language code after each selection.
     */
    private Function2<? super Integer, ? super String, Unit> selectedLanguageCallback;
    /**
     * Country code of the selected language; the row whose getCountryCode equals it is drawn as
     * checked.
     */
    private String lastSelectedLang;
    private ArrayList<Language> langList;

    public CountryAdapter(AppLanguageActivity appLanguageActivity, PreferenceStore preferenceStore, ArrayList arrayList, String str, FunctionAdapter functionAdapter) {
        super();
        Intrinsics.checkNotNullParameter(appLanguageActivity, "activity");
        Intrinsics.checkNotNullParameter(arrayList, "langFilterList");
        Intrinsics.checkNotNullParameter(str, "comeFrom");
        this.activity = appLanguageActivity;
        this.appPreference = preferenceStore;
        this.langFilterList = arrayList;
        this.comeFrom = str;
        this.selectedLanguageCallback = functionAdapter;
        new ArrayList();
        this.lastSelectedLang = "en";
        this.langList = arrayList;
        // Reads through a new PreferenceStore on the activity rather than the appPreference field;
        // a null result falls back to the device language.
        String stringExtra = new PreferenceStore(appLanguageActivity).readString("localeCountryCode");
        if (stringExtra==null){
            stringExtra = Locale.getDefault().getLanguage();
            Intrinsics.checkNotNullExpressionValue(stringExtra, "getLanguage(...)");
        }
        this.lastSelectedLang = stringExtra;
        // An empty stored value is treated like a missing one, so "" is replaced by the device
        // language, for example "de".
        if (stringExtra.length() == 0) {
            String language = Locale.getDefault().getLanguage();
            Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
            this.lastSelectedLang = language;
        }
        // Fall back to English when the selected language is not in the list
        Iterator iterator = arrayList.iterator();
        // The iterator stays non-null only when the loop breaks on a match; running out of items
        // sets it to null, which the check below relies on. For example, a stored "xx" that no row
        // carries ends with a null iterator, and the selection becomes "en".
        while (true) {
            if (!iterator.hasNext()) {
                iterator = null;
                break;
            }
            if (Intrinsics.areEqual(((Language) iterator.next()).getCountryCode(), this.lastSelectedLang)) {
                break;
            }
        }
        if (iterator == null) {
            this.lastSelectedLang = "en";
        }
        this.activity.updateEmptyView(this.langList);
    }

    /**
     * Static accessor for the list passed to the constructor, which stays readable even after
     * langList has been replaced.
     */
    public static final ArrayList getLangFilterList(CountryAdapter countryAdapter) {
        return countryAdapter.langFilterList;
    }

    public static final AppLanguageActivity getActivity(CountryAdapter countryAdapter) {
        return countryAdapter.activity;
    }

    @Override
    public final int getItemCount() {
        return this.langList.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        // The holder's class, not the view type, picks the branch: header holders only get their
        // title text, while item holders get selection state, fonts, texts and a click listener.
        Object obj = this.langList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        Language language = (Language) obj;
        if (baseViewHolder instanceof CountryHeaderHolder) {
            ((CountryHeaderHolder) baseViewHolder).getBinding().label.setText(language.getCountryTitle());
        } else if (baseViewHolder instanceof CountryItemHolder) {
            LinearMessageBinding countryItemBinding = ((CountryItemHolder) baseViewHolder).getBinding();
            // Style is set here first because the font lines below reuse the current typeface's
            // style, so a bold selected row stays bold after the app font is applied.
            if (Intrinsics.areEqual(this.lastSelectedLang, language.getCountryCode())) {
                StringBuilder sb = new StringBuilder();
                sb.append("onBindViewHolder.mLastSelectedCode:");
                sb.append(this.lastSelectedLang);
                Intrinsics.checkNotNullParameter(sb.toString(), "msg");
                countryItemBinding.icon.setImageResource(R.drawable.circle_checked);
                countryItemBinding.subtitle.setTypeface((Typeface) null, Typeface.BOLD);
            } else {
                countryItemBinding.icon.setImageResource(R.drawable.circle_unchecked);
                countryItemBinding.subtitle.setTypeface((Typeface) null, Typeface.NORMAL);
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append("onBindViewHolder.country_name:");
            sb2.append(language.getCountryTitle());
            Intrinsics.checkNotNullParameter(sb2.toString(), "msg");
            // getTypeface can return null, in which case NORMAL is used instead of its style.
            countryItemBinding.subtitle.setTypeface(AppAnalytics.loadAppFont(this.activity, this.appPreference), countryItemBinding.subtitle.getTypeface()!=null?countryItemBinding.subtitle.getTypeface().getStyle(): Typeface.NORMAL);
            MessagesTextView messagesTextView2 = countryItemBinding.title;
            messagesTextView2.setTypeface(AppAnalytics.loadAppFont(this.activity, this.appPreference), countryItemBinding.title.getTypeface()!=null?countryItemBinding.title.getTypeface().getStyle(): Typeface.NORMAL);
            messagesTextView2.setText(language.getCountryName());
            countryItemBinding.subtitle.setText(language.getCountryTitle());
            // A new listener is attached on every bind with the adapter, the bound language, this
            // position and the constant 1, so a recycled row never keeps an old language.
            countryItemBinding.container.setOnClickListener(new ClickHandler(this, language, i, 1));
        }
    }

    /**
     * Only a comeFrom of "from_setting" writes the code to the "localeCountryCode" preference
     * straight away; any other value changes only the in-memory selection.
     */
    public static void onBindViewHolder$lambda$0(CountryAdapter countryAdapter, Language language, int i) {
        Intrinsics.checkNotNullParameter(countryAdapter, "this$0");
        Intrinsics.checkNotNullParameter(language, "$language");
        StringBuilder sb = new StringBuilder();
        sb.append("onBindViewHolder.comeFrom:");
        sb.append(countryAdapter.comeFrom);
        Intrinsics.checkNotNullParameter(sb.toString(), "msg");

        if (Intrinsics.areEqual(countryAdapter.comeFrom, "from_setting")) {
            String countryCode = language.getCountryCode();
            // A language with a null country code fails here, before lastSelectedLang is changed.
            Intrinsics.checkNotNull(countryCode);
            countryAdapter.lastSelectedLang = countryCode;
            new PreferenceStore(countryAdapter.activity).writeString("localeCountryCode", language.getCountryCode());
        } else {
            String countryCode2 = language.getCountryCode();
            Intrinsics.checkNotNull(countryCode2);
            countryAdapter.lastSelectedLang = countryCode2;
        }

        // The callback runs after lastSelectedLang is updated, so it receives the new code, for
        // example position 4 with "fr".
        countryAdapter.selectedLanguageCallback.invoke(Integer.valueOf(i), countryAdapter.lastSelectedLang);
        // The whole list is refreshed because both the previously checked row and the newly
        // checked one must be rebound.
        countryAdapter.notifyDataSetChanged();
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        try {
            Intrinsics.checkNotNullParameter(recyclerView, "parent");
            // View type 0 builds a header and 1 builds a language row; any other type throws, so
            // Language.getViewType must return only these two values.
            if (i==0) {
                View inflateView2 = MiscUtils.inflateView(recyclerView, R.layout.item_country_header, recyclerView, false);
                int i2 = R.id.header_title;
                LinearLayout linearLayout = (LinearLayout) inflateView2;
                MessagesTextView textView2 = (MessagesTextView) ViewFinder.findView(inflateView2, R.id.header_title);
                if (textView2 != null) {
                    LinearTextItemBinding binding = new LinearTextItemBinding(linearLayout, textView2);
                    return new CountryHeaderHolder(binding);
                } else {
                    // The message names the missing view's resource, and the NullPointerException
                    // passes through the catch unchanged.
                    String concat = "Missing required view with ID: ".concat(inflateView2.getResources().getResourceName(i2));
                    throw new NullPointerException(concat);
                }
            } else if (i==1) {
                View inflateView = MiscUtils.inflateView(recyclerView, R.layout.item_country_selection, recyclerView, false);
                // i3 is set to each ID just before that view is looked up, so a failed lookup
                // names the first missing view, for example country_name_title when only that one
                // is absent.
                int i3 = R.id.country_name;
                MessagesTextView textView = (MessagesTextView) ViewFinder.findView(inflateView, R.id.country_name);
                if (textView != null) {
                    i3 = R.id.country_name_title;
                    MessagesTextView textView2 = (MessagesTextView) ViewFinder.findView(inflateView, R.id.country_name_title);
                    if (textView2 != null) {
                        i3 = R.id.country_select;
                        // country_select is only checked for presence and is not passed to the
                        // binding, which receives the root layout twice instead.
                        if (((RelativeLayout) ViewFinder.findView(inflateView, R.id.country_select)) != null) {
                            LinearLayout linearLayout2 = (LinearLayout) inflateView;
                            i3 = R.id.language_select;
                            AppCompatImageView imageView = (AppCompatImageView) ViewFinder.findView(inflateView, R.id.language_select);
                            if (imageView != null) {
                                LinearMessageBinding binding2 = new LinearMessageBinding(linearLayout2, textView, textView2, linearLayout2, imageView);
                                return new CountryItemHolder(binding2);
                            }
                        }
                    }
                }
                String concat2 = "Missing required view with ID: ".concat(inflateView.getResources().getResourceName(i3));
                throw new NullPointerException(concat2);
            } else {
                // Exception is a checked type, so it is thrown inside the try and rethrown by
                // sneakyThrow without a throws clause.
                throw new Exception("Invalid item type");
            }
        } catch (Throwable throwable) {
            // Any Throwable caught here, checked or not, propagates unchanged; sneakyThrow never
            // returns, and the throw keyword only satisfies the compiler's rule that the method
            // must return or throw.
            throw sneakyThrow(throwable);
        }
    }

    public final void setLangList(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.langList = arrayList;
    }

    public final ArrayList getLangList() {
        return this.langList;
    }

    @Override
    public final int getItemViewType(int i) {
        // Returns each entry's stored type, which onCreateViewHolder accepts only as 0 or 1.
        return ((Language) this.langList.get(i)).getViewType();
    }

    @Override
    public final Filter getFilter() {
        // A new filter is built on every call, given the constant 2 and this adapter.
        return new ConversationFilter(2, this);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and generics are erased, so the cast
        // performs no check and the original throwable is thrown without wrapping.
        throw (T) thrown;
    }
}
