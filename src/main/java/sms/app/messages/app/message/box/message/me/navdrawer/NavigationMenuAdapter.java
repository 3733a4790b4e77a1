/*
 * Feeds a navigation drawer list from a list of NavigationItemModel, building a plain title row
 * for items of type 1 and a full menu row for every other type. Menu rows get an icon, a header
 * divider, free and pro badges, and either a message count or an arrow, all worked out again on
 * each bind. The adapter keeps three pieces of state that binding reads: the highlighted position
 * and the two message counts. selectItem and the two count setters change that state and then ask
 * the RecyclerView to rebind, so a change is never drawn without a notify call. Each menu row's
 * click listener is built from the row position, the constant 3 and this adapter.
 */
package sms.app.messages.app.message.box.message.me.navdrawer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.backend.MiscUtils;
import sms.app.messages.app.message.box.message.me.feedbackui.FeedbackTypeClickListener;
import sms.app.messages.app.message.box.message.me.extensions.ViewColorExtensions;
import sms.app.messages.app.message.box.message.me.core.PremiumChecker;
import sms.app.messages.app.message.box.message.me.databinding.NavDrawerMenuBinding;
import sms.app.messages.app.message.box.message.me.databinding.NavDrawerOtherTitleBinding;
import sms.app.messages.app.message.box.message.ads.inlist.AdsUtilsKt;
import sms.app.messages.app.message.box.message.me.recycler.RecyclerAdapter;
import sms.app.messages.app.message.box.message.me.recycler.RecyclerViewHolder;
import sms.app.messages.app.message.box.message.me.views.ChildViewFinder;
import sms.app.messages.app.message.box.message.me.presenter.home.model.NavigationItemModel;

/**
 * Rows are recycled, so each bind sets every visual property in both branches; otherwise a reused
 * row would keep the badges, highlight or count of the item it showed before.
 */
public final class NavigationMenuAdapter extends RecyclerAdapter {
    /**
     * Item type 1 maps to VIEW_TYPE_TITLE and every other type maps to VIEW_TYPE_MENU, so types 0
     * and 2 share one layout.
     */
    private static final int VIEW_TYPE_MENU = 0;
    private static final int VIEW_TYPE_TITLE = 1;
    private final ArrayList<NavigationItemModel> items;
    /**
     * Counts shown only on menu rows whose isArrowType is 0. archiveMessageSize is used when
     * isMessageType is 1 and messageSize otherwise, and a count is drawn only when it is above
     * zero.
     */
    private int messageSize;
    private int archiveMessageSize;
    /**
     * Starts at 0, so the first row is highlighted until selectItem moves the highlight.
     */
    private int selectedItemPosition;
    /**
     * Called with (isMessage, position) on every selectItem call, including positions that do not
     * move the highlight.
     */
    private final Function2<Boolean, Integer, Unit> onItemClick;
    private final Context context;

    /**
     * The list object is held as given, not copied, so later changes to it reach the RecyclerView
     * only through a notify call.
     */
    public NavigationMenuAdapter(Context context, ArrayList<NavigationItemModel> items, int messageSize, int archiveMessageSize, Function2<Boolean, Integer, Unit> onItemClick) {
        super();
        this.context = context;
        this.items = items;
        this.messageSize = messageSize;
        this.archiveMessageSize = archiveMessageSize;
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, an item of type 1 returns 1 (title layout), while items of type 0 or 2
        // return 0 (menu layout).
        NavigationItemModel item = items.get(position);
        return item.getType() == 1 ? VIEW_TYPE_TITLE : VIEW_TYPE_MENU;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        RecyclerViewHolder holder;
        switch (viewType) {
            case VIEW_TYPE_MENU: {
                // The menu layout must have eight named children, and they are looked up in a
                // fixed order so that a broken layout fails at creation rather than during
                // binding.
                View view = MiscUtils.inflateView(parent, R.layout.nav_drawer_menu, parent, false);
                // The first required child view that is missing is reported by its resource name
                int missingId = R.id.divider_end;
                // missingId is moved forward before each lookup, so when the nested checks fall
                // through, it still holds the ID of the first lookup that returned null.
                View dividerEnd = ChildViewFinder.findById(view, R.id.divider_end);
                if (dividerEnd != null) {
                    missingId = R.id.divider_start;
                    View dividerStart = ChildViewFinder.findById(view, R.id.divider_start);
                    if (dividerStart != null) {
                        missingId = R.id.iv_nav_menu_arrow;
                        AppCompatImageView arrowIcon = (AppCompatImageView) ChildViewFinder.findById(view, R.id.iv_nav_menu_arrow);
                        if (arrowIcon != null) {
                            missingId = R.id.iv_nav_menu_icon;
                            AppCompatImageView menuIcon = (AppCompatImageView) ChildViewFinder.findById(view, R.id.iv_nav_menu_icon);
                            if (menuIcon != null) {
                                missingId = R.id.iv_nav_menu_item_free;
                                AppCompatImageView freeIcon = (AppCompatImageView) ChildViewFinder.findById(view, R.id.iv_nav_menu_item_free);
                                if (freeIcon != null) {
                                    missingId = R.id.iv_nav_menu_item_pro;
                                    AppCompatImageView proIcon = (AppCompatImageView) ChildViewFinder.findById(view, R.id.iv_nav_menu_item_pro);
                                    if (proIcon != null) {
                                        // This cast assumes the layout's root is a
                                        // ConstraintLayout and throws ClassCastException if it is
                                        // not.
                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                        missingId = R.id.tv_nav_menu_messages_count;
                                        MessagesTextView countText = (MessagesTextView) ChildViewFinder.findById(view, R.id.tv_nav_menu_messages_count);
                                        if (countText != null) {
                                            missingId = R.id.tv_nav_menu_title;
                                            MessagesTextView titleText = (MessagesTextView) ChildViewFinder.findById(view, R.id.tv_nav_menu_title);
                                            if (titleText != null) {
                                                // The break leaves the switch with a holder set,
                                                // skipping the throw below, which is reached only on
                                                // a failed lookup.
                                                holder = new NavigationMenuViewHolder(new NavDrawerMenuBinding(rootLayout, dividerEnd, dividerStart,
                                                        arrowIcon, menuIcon, freeIcon, proIcon, countText, titleText));
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the numeric ID into its package:type/name form, so the
                // message names the missing view.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case VIEW_TYPE_TITLE: {
                View view = MiscUtils.inflateView(parent, R.layout.nav_drawer_other_title, parent, false);
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                MessagesTextView titleText = (MessagesTextView) ChildViewFinder.findById(view, R.id.tv_nav_other_menu_title);
                if (titleText == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_nav_other_menu_title)));
                }
                // The root layout is passed for two of the binding's view arguments.
                holder = new NavigationTitleViewHolder(new NavDrawerOtherTitleBinding(rootLayout, rootLayout, titleText));
                break;
            }
            default:
                // sneakyThrow never returns. The leading throw only satisfies the compiler, and
                // what actually reaches the caller is the checked Exception.
                throw sneakyThrow(new Exception("Not Supported layout"));
        }
        return holder;

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        NavigationItemModel item = items.get(position);
        if (item.getType() == 1) {
            //. Title View
            NavDrawerOtherTitleBinding viewBinding = ((NavigationTitleViewHolder) holder).getBinding();
            // Title rows always show the more_option string, so the item's own title is ignored
            // for this view type.
            viewBinding.textView.setText(viewBinding.textView.getContext().getString(R.string.more_option));
            // A new PremiumChecker is created on each bind. Only the typeface family is replaced,
            // because the current style (bold or italic) is read back and kept.
            Typeface typeface = new PremiumChecker(context).getTypeface();
            viewBinding.textView.setTypeface(typeface, viewBinding.textView.getTypeface().getStyle());
            ViewColorExtensions.setBackgroundColorRes(viewBinding.contentLayout, R.color.app_background);
            ViewColorExtensions.setTextColorRes(viewBinding.textView, R.color.drawer_title);

        } else {

            Typeface typeface = new PremiumChecker(context).getTypeface();
            NavDrawerMenuBinding viewBinding = ((NavigationMenuViewHolder) holder).getBinding();

            // The divider is VISIBLE only for type 0. Other menu types get INVISIBLE, which hides
            // the line but keeps its space, so row heights stay the same.
            if (item.getType() == 0) {
                // Visibility is compared before it is set throughout this method, so calls are
                // skipped when nothing changes.
                if (viewBinding.headerDivider.getVisibility() != View.VISIBLE) {
                    viewBinding.headerDivider.setVisibility(View.VISIBLE);
                }
            } else {
                if (viewBinding.headerDivider.getVisibility() != View.INVISIBLE) {
                    viewBinding.headerDivider.setVisibility(View.INVISIBLE);
                }
            }

            // The selected row gets the btn_copy_bg tint and text colour, bold text and the
            // drawer_select_back background. All other rows are reset to black on app_background.
            if (selectedItemPosition == position) {
                viewBinding.iconTwo.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.btn_copy_bg)));
                ViewColorExtensions.setTextColorRes(viewBinding.subtitleText, R.color.btn_copy_bg);
                viewBinding.subtitleText.setTypeface(null, Typeface.BOLD);
                ViewColorExtensions.setBackgroundColorRes(viewBinding.getRootView(), R.color.drawer_select_back);
            } else {
                viewBinding.iconTwo.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black_color)));
                ViewColorExtensions.setTextColorRes(viewBinding.subtitleText, R.color.black_color);
                viewBinding.subtitleText.setTypeface(null, Typeface.NORMAL);
                ViewColorExtensions.setBackgroundColorRes(viewBinding.getRootView(), R.color.app_background);
            }
            viewBinding.subtitleText.setText(item.getTitle());
            // This replaces the null typeface set just above with the premium checker's typeface,
            // keeping BOLD for the selected row and NORMAL for the rest.
            viewBinding.subtitleText.setTypeface(typeface, selectedItemPosition == position ? Typeface.BOLD : Typeface.NORMAL);
            viewBinding.iconTwo.setImageResource(item.getMenuIcon());

            //. Free Icon
            if (item.isVip() == 2) {
                if (viewBinding.iconFree.getVisibility() != View.VISIBLE) {
                    viewBinding.iconFree.setVisibility(View.VISIBLE);
                }
            } else {
                if (viewBinding.iconFree.getVisibility() != View.GONE) {
                    viewBinding.iconFree.setVisibility(View.GONE);
                }
            }

            //. Pro Icon
            if (item.isVip() == 1) {
                // An isVip value of 1 shows the pro badge in two cases: showToProUser is on and
                // the user is premium, or ads are enabled and the user is not premium. For
                // example, ads enabled with a non-premium user gives VISIBLE, while a premium user
                // with showToProUser off gives GONE.
                if (AdsUtilsKt.showToProUser() && new PremiumChecker(context).isPremium()) {
                    if (viewBinding.iconFour.getVisibility() != View.VISIBLE) {
                        viewBinding.iconFour.setVisibility(View.VISIBLE);
                    }
                } else if (AdsUtilsKt.ads_is_enabled() && !new PremiumChecker(context).isPremium()) {
                    if (viewBinding.iconFour.getVisibility() != View.VISIBLE) {
                        viewBinding.iconFour.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (viewBinding.iconFour.getVisibility() != View.GONE) {
                        viewBinding.iconFour.setVisibility(View.GONE);
                    }
                }

            } else {
                if (viewBinding.iconFour.getVisibility() != View.GONE) {
                    viewBinding.iconFour.setVisibility(View.GONE);
                }
            }

            // This runs for every menu row, even when the badge was just set to GONE.
            AdsUtilsKt.loadAdImage(context, viewBinding.iconFour);

            //. Message Count / Arrow
            switch (item.isArrowType()) {
                case 0: {
                    // For example, with isMessageType 1 and archiveMessageSize 5, the count reads
                    // "5" and the arrow is hidden; with archiveMessageSize 0, both are GONE.
                    if (item.isMessageType() == 1) {
                        if (archiveMessageSize > 0) {

                            if (viewBinding.titleText.getVisibility() != View.VISIBLE) {
                                viewBinding.titleText.setVisibility(View.VISIBLE);
                            }
                            if (viewBinding.iconOne.getVisibility() != View.GONE) {
                                viewBinding.iconOne.setVisibility(View.GONE);
                            }
                            viewBinding.titleText.setText(String.valueOf(archiveMessageSize));


                        } else {

                            if (viewBinding.titleText.getVisibility() != View.GONE) {
                                viewBinding.titleText.setVisibility(View.GONE);
                            }
                            if (viewBinding.iconOne.getVisibility() != View.GONE) {
                                viewBinding.iconOne.setVisibility(View.GONE);
                            }
                        }
                    } else {

                        // Every non-archive row with isArrowType 0 shows the same messageSize
                        // value, so two such rows would show the same number.
                        if (messageSize > 0) {

                            if (viewBinding.titleText.getVisibility() != View.VISIBLE) {
                                viewBinding.titleText.setVisibility(View.VISIBLE);
                            }
                            if (viewBinding.iconOne.getVisibility() != View.GONE) {
                                viewBinding.iconOne.setVisibility(View.GONE);
                            }
                            viewBinding.titleText.setText(String.valueOf(messageSize));


                        } else {

                            if (viewBinding.titleText.getVisibility() != View.GONE) {
                                viewBinding.titleText.setVisibility(View.GONE);
                            }
                            if (viewBinding.iconOne.getVisibility() != View.GONE) {
                                viewBinding.iconOne.setVisibility(View.GONE);
                            }
                        }

                    }
                    break;
                }
                case 1: {

                    if (viewBinding.titleText.getVisibility() != View.GONE) {
                        viewBinding.titleText.setVisibility(View.GONE);
                    }
                    if (viewBinding.iconOne.getVisibility() != View.VISIBLE) {
                        viewBinding.iconOne.setVisibility(View.VISIBLE);
                    }

                    break;
                }
                case 2: {

                    if (viewBinding.titleText.getVisibility() != View.GONE) {
                        viewBinding.titleText.setVisibility(View.GONE);
                    }
                    if (viewBinding.iconOne.getVisibility() != View.GONE) {
                        viewBinding.iconOne.setVisibility(View.GONE);
                    }
                    break;
                }
                default: {
                    if (viewBinding.titleText.getVisibility() != View.GONE) {
                        viewBinding.titleText.setVisibility(View.GONE);
                    }
                    if (viewBinding.iconOne.getVisibility() != View.VISIBLE) {
                        viewBinding.iconOne.setVisibility(View.VISIBLE);
                    }
                    break;
                }
            }


            // A new listener is built on each bind, holding the position this row had at bind
            // time.
            viewBinding.getRootView().setOnClickListener(new FeedbackTypeClickListener(position, 3, this));
            // The count's round background, colour and typeface are set on every bind, even when
            // the count is GONE.
            viewBinding.titleText.setBackground(ContextCompat.getDrawable(viewBinding.titleText.getContext(), R.drawable.nav_menu_item_bg_round));
            ViewColorExtensions.setTextColorRes(viewBinding.titleText, R.color.text_theme_color);
            viewBinding.titleText.setTypeface(typeface, viewBinding.titleText.getTypeface().getStyle());
            ViewColorExtensions.setBackgroundColorRes(viewBinding.headerDivider, R.color.drawer_divider_back);
            // The arrow tint is always black and does not follow the selection highlight used for
            // the menu icon.
            viewBinding.iconOne.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black_color)));
        }

    }

    /**
     * The callback fires first, for any position. Only positions 0 or 1 move the highlight. For
     * example, with 0 selected, selectItem(1, x) rebinds rows 0 and 1, while selectItem(5, x) only
     * invokes the callback.
     */
    public void selectItem(int position, boolean isMessage) {

        onItemClick.invoke(isMessage, position);
        if (position == 0 || position == 1) {
            // The old position is saved before it is overwritten so that both the old row and the
            // new row are rebound. Choosing the already selected row notifies the same row twice.
            int previousPosition = selectedItemPosition;
            selectedItemPosition = position;
            notifyItemChanged(previousPosition);
            notifyItemChanged(selectedItemPosition);
        }
    }

    public void setArchiveMessageSize(int archiveMessageSize) {
        this.archiveMessageSize = archiveMessageSize;
        // Rebinds every row, even though only rows showing a count use this value.
        notifyDataSetChanged();
    }

    public void setMessageSize(int messageSize) {
        this.messageSize = messageSize;
        notifyDataSetChanged();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
