/*
 * Inflates the home_screen_popup_menu layout and resolves its required child views into public
 * final fields, so callers reach each menu row, icon, label and divider by field instead of by id.
 * The static inflate method is the only way shown to build an instance. It inflates the layout,
 * then looks up each id in a fixed order, either handing every found view to the constructor or
 * throwing with the name of the first id it could not find. The inflated root must be a CardView,
 * which getRoot returns. The binding only holds references and keeps no state beyond them.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

/**
 * Implementing ViewBinding lets code that only knows the ViewBinding interface get the inflated
 * root through getRoot. Every field is final and set once in the constructor, so an instance
 * always points at one inflated tree. Calling inflate again builds a separate tree and a new
 * binding.
 */
public final class PopupMenuBinding implements ViewBinding {
    /**
     * Resolved from the id R.id.add, not from an id spelled like the field, so searching the
     * layout for "addMenu" finds nothing.
     */
    @NonNull
    public final LinearLayout addMenu;
    /**
     * Resolved from R.id.block. It is the second lookup in inflate, right after addMenu.
     */
    @NonNull
    public final LinearLayout blockMenu;
    /**
     * The twelve divider fields map to ids dvd1 through dvd12 with the same number, so divider7 is
     * the view with id dvd7. Fields, constructor parameters and the lookup chain all list them in
     * the order 1, 10, 11, 12, 2 … 9, and the constructor call in inflate relies on that order.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider10;
    @NonNull
    public final View divider11;
    @NonNull
    public final View divider12;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    @NonNull
    public final View divider5;
    @NonNull
    public final View divider6;
    @NonNull
    public final View divider7;
    @NonNull
    public final View divider8;
    @NonNull
    public final View divider9;
    /**
     * Each ic field is an AppCompatImageView whose id matches the field name, except icGame.
     */
    @NonNull
    public final AppCompatImageView icAddToContact;
    @NonNull
    public final AppCompatImageView icAllRead;
    @NonNull
    public final AppCompatImageView icArchive;
    @NonNull
    public final AppCompatImageView icBackup;
    @NonNull
    public final AppCompatImageView icBlock;
    /**
     * Looked up under R.id.ic_game, with an underscore, unlike the other icon ids, which match
     * their field names.
     */
    @NonNull
    public final AppCompatImageView icGame;
    @NonNull
    public final AppCompatImageView icLanguage;
    @NonNull
    public final AppCompatImageView icMarkRead;
    @NonNull
    public final AppCompatImageView icMessage;
    @NonNull
    public final AppCompatImageView icScheduled;
    @NonNull
    public final AppCompatImageView icSetting;
    @NonNull
    public final AppCompatImageView icUnArchive;
    @NonNull
    public final AppCompatImageView icUnread;
    /**
     * Required like every other field. If the layout lacks ivBackupProIcon, inflate throws even
     * though other code might never touch this view.
     */
    @NonNull
    public final AppCompatImageView ivBackupProIcon;
    @NonNull
    public final AppCompatImageView ivScheduleProIcon;
    /**
     * Resolved from R.id.lnr_popUpWindow. It is a LinearLayout distinct from the CardView root
     * held in rootView.
     */
    @NonNull
    public final LinearLayout lnrPopUpWindow;
    /**
     * The menu fields map to snake_case ids, for example menuMarkAllAsRead to
     * R.id.menu_mark_all_as_read. menuSelectAll is the exception and maps to R.id.selectAll.
     */
    @NonNull
    public final LinearLayout menuArchived;
    @NonNull
    public final LinearLayout menuBackup;
    @NonNull
    public final LinearLayout menuGame;
    @NonNull
    public final LinearLayout menuInbox;
    @NonNull
    public final LinearLayout menuLanguages;
    @NonNull
    public final LinearLayout menuMarkAllAsRead;
    @NonNull
    public final LinearLayout menuScheduled;
    /**
     * Looked up under R.id.selectAll. In the constructor it comes after read, not after
     * menuScheduled as the field order here suggests.
     */
    @NonNull
    public final LinearLayout menuSelectAll;
    @NonNull
    public final LinearLayout menuSetting;
    /**
     * Resolved from R.id.read. In the constructor it sits between menuSetting and menuSelectAll,
     * both also LinearLayouts, so a swap there would compile without error.
     */
    @NonNull
    public final LinearLayout read;
    /**
     * Private, unlike every other field. It is the inflated layout root itself, cast to CardView,
     * not a looked-up child, and it is exposed only through getRoot.
     */
    @NonNull
    private final CardView rootView;
    /**
     * Each tv field is a MessagesTextView whose id matches the field name. The layout's
     * tvSelectAll is checked during inflate but gets no field.
     */
    @NonNull
    public final MessagesTextView tvAddMenu;
    @NonNull
    public final MessagesTextView tvArchivedMenu;
    @NonNull
    public final MessagesTextView tvBackupRestoreMenu;
    @NonNull
    public final MessagesTextView tvBlockMenu;
    @NonNull
    public final MessagesTextView tvGameMenu;
    @NonNull
    public final MessagesTextView tvInboxMenu;
    @NonNull
    public final MessagesTextView tvLanguageMenu;
    @NonNull
    public final MessagesTextView tvMarkAllAsRead;
    @NonNull
    public final MessagesTextView tvReadMenu;
    @NonNull
    public final MessagesTextView tvScheduleMenu;
    @NonNull
    public final MessagesTextView tvSettingsMenu;
    @NonNull
    public final MessagesTextView tvUnarchiveMenu;
    @NonNull
    public final MessagesTextView tvUnreadMenu;
    /**
     * Resolved from R.id.unarchive and paired with tvUnarchiveMenu and icUnArchive, which are
     * separate fields with their own ids.
     */
    @NonNull
    public final LinearLayout unarchiveMenu;
    /**
     * Resolved from R.id.unread. It is the last lookup in inflate, so it is only reached once
     * every earlier view has been found.
     */
    @NonNull
    public final LinearLayout unreadMenu;

    public PopupMenuBinding(@NonNull CardView rootView, @NonNull LinearLayout addMenu, @NonNull LinearLayout blockMenu, @NonNull View divider1, @NonNull View divider10, @NonNull View divider11, @NonNull View divider12, @NonNull View divider2, @NonNull View divider3, @NonNull View divider4, @NonNull View divider5, @NonNull View divider6, @NonNull View divider7, @NonNull View divider8, @NonNull View divider9, @NonNull AppCompatImageView icAddToContact, @NonNull AppCompatImageView icAllRead, @NonNull AppCompatImageView icArchive, @NonNull AppCompatImageView icBackup, @NonNull AppCompatImageView icBlock, @NonNull AppCompatImageView icGame, @NonNull AppCompatImageView icLanguage, @NonNull AppCompatImageView icMarkRead, @NonNull AppCompatImageView icMessage, @NonNull AppCompatImageView icScheduled, @NonNull AppCompatImageView icSetting, @NonNull AppCompatImageView icUnArchive, @NonNull AppCompatImageView icUnread, @NonNull AppCompatImageView ivBackupProIcon, @NonNull AppCompatImageView ivScheduleProIcon, @NonNull LinearLayout lnrPopUpWindow, @NonNull LinearLayout menuArchived, @NonNull LinearLayout menuBackup, @NonNull LinearLayout menuGame, @NonNull LinearLayout menuInbox, @NonNull LinearLayout menuLanguages, @NonNull LinearLayout menuMarkAllAsRead, @NonNull LinearLayout menuScheduled, @NonNull LinearLayout menuSetting, @NonNull LinearLayout read, @NonNull LinearLayout menuSelectAll, @NonNull MessagesTextView tvAddMenu, @NonNull MessagesTextView tvArchivedMenu, @NonNull MessagesTextView tvBackupRestoreMenu, @NonNull MessagesTextView tvBlockMenu, @NonNull MessagesTextView tvGameMenu, @NonNull MessagesTextView tvInboxMenu, @NonNull MessagesTextView tvLanguageMenu, @NonNull MessagesTextView tvMarkAllAsRead, @NonNull MessagesTextView tvReadMenu, @NonNull MessagesTextView tvScheduleMenu, @NonNull MessagesTextView tvSettingsMenu, @NonNull MessagesTextView tvUnarchiveMenu, @NonNull MessagesTextView tvUnreadMenu, @NonNull LinearLayout unarchiveMenu, @NonNull LinearLayout unreadMenu) {
        // The root is stored first. It comes only from the constructor's first argument, which
        // inflate fills with the inflated view cast to CardView.
        this.rootView = rootView;
        this.addMenu = addMenu;
        this.blockMenu = blockMenu;
        this.divider1 = divider1;
        this.divider10 = divider10;
        this.divider11 = divider11;
        this.divider12 = divider12;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.divider8 = divider8;
        this.divider9 = divider9;
        this.icAddToContact = icAddToContact;
        this.icAllRead = icAllRead;
        this.icArchive = icArchive;
        this.icBackup = icBackup;
        this.icBlock = icBlock;
        this.icGame = icGame;
        this.icLanguage = icLanguage;
        this.icMarkRead = icMarkRead;
        this.icMessage = icMessage;
        this.icScheduled = icScheduled;
        this.icSetting = icSetting;
        this.icUnArchive = icUnArchive;
        this.icUnread = icUnread;
        this.ivBackupProIcon = ivBackupProIcon;
        this.ivScheduleProIcon = ivScheduleProIcon;
        this.lnrPopUpWindow = lnrPopUpWindow;
        this.menuArchived = menuArchived;
        this.menuBackup = menuBackup;
        this.menuGame = menuGame;
        this.menuInbox = menuInbox;
        this.menuLanguages = menuLanguages;
        this.menuMarkAllAsRead = menuMarkAllAsRead;
        this.menuScheduled = menuScheduled;
        this.menuSetting = menuSetting;
        // read is assigned here before menuSelectAll, in parameter order rather than field
        // declaration order. Each field takes the parameter with its own name, so the assignment
        // order has no effect.
        this.read = read;
        this.menuSelectAll = menuSelectAll;
        this.tvAddMenu = tvAddMenu;
        this.tvArchivedMenu = tvArchivedMenu;
        this.tvBackupRestoreMenu = tvBackupRestoreMenu;
        this.tvBlockMenu = tvBlockMenu;
        this.tvGameMenu = tvGameMenu;
        this.tvInboxMenu = tvInboxMenu;
        this.tvLanguageMenu = tvLanguageMenu;
        this.tvMarkAllAsRead = tvMarkAllAsRead;
        this.tvReadMenu = tvReadMenu;
        this.tvScheduleMenu = tvScheduleMenu;
        this.tvSettingsMenu = tvSettingsMenu;
        this.tvUnarchiveMenu = tvUnarchiveMenu;
        this.tvUnreadMenu = tvUnreadMenu;
        this.unarchiveMenu = unarchiveMenu;
        this.unreadMenu = unreadMenu;
    }

    /**
     * Builds the binding by inflating the layout and resolving every required id in a nested chain
     * of lookups. Every lookup first stores its id in i, then returns early into the next level
     * only when the view is non-null. The method therefore either returns a fully populated
     * binding or falls out of the nesting to the throw at the end, and it never returns null. The
     * caller owns the returned tree and must place the root somewhere itself, since nothing is
     * attached here.
     */
    @NonNull
    public static PopupMenuBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with a null parent and attachToRoot false. The returned view is the layout's
        // root and is not added to any parent. With no parent, the root's layout_ attributes
        // produce no LayoutParams until the caller attaches it.
        View view = layoutInflater.inflate(R.layout.home_screen_popup_menu, null, false);
        // Left unassigned on purpose. Each divider is assigned inside the && condition below, and
        // Java's definite-assignment rules accept their use in the body only because && guarantees
        // every assignment ran when the condition is true.
        View divider1;
        View divider10;
        View divider11;
        View divider12;
        View divider2;
        View divider3;
        View divider4;
        View divider5;
        View divider6;
        View divider7;
        View divider8;
        View divider9;
        // i holds the id of the view being looked up, reported if it is missing
        int i = R.id.add;
        // The cast runs before the null test. A found view of a different class throws
        // ClassCastException instead of the missing-view error, while a null result passes the
        // cast and is caught by the if.
        LinearLayout addMenu = (LinearLayout) ViewFinder.findChildViewById(view, R.id.add);
        if (addMenu != null) {
            i = R.id.block;
            // blockMenu is declared inside this block, so the divider chain in the next line can
            // only start after addMenu has been found.
            LinearLayout blockMenu = (LinearLayout) ViewFinder.findChildViewById(view, R.id.block);
            // Each clause first sets i to the id it is about to look up, then tests the result.
            // For example, if dvd5 is absent, i becomes R.id.dvd5, the lookup yields null, the &&
            // stops before dvd6, and control skips to the throw with i still holding R.id.dvd5.
            // Reordering these clauses changes which id is reported when several are missing.
            if (blockMenu != null && (divider1 = ViewFinder.findChildViewById(view, (i = R.id.dvd1))) != null && (divider10 = ViewFinder.findChildViewById(view, (i = R.id.dvd10))) != null && (divider11 = ViewFinder.findChildViewById(view, (i = R.id.dvd11))) != null && (divider12 = ViewFinder.findChildViewById(view, (i = R.id.dvd12))) != null && (divider2 = ViewFinder.findChildViewById(view, (i = R.id.dvd2))) != null && (divider3 = ViewFinder.findChildViewById(view, (i = R.id.dvd3))) != null && (divider4 = ViewFinder.findChildViewById(view, (i = R.id.dvd4))) != null && (divider5 = ViewFinder.findChildViewById(view, (i = R.id.dvd5))) != null && (divider6 = ViewFinder.findChildViewById(view, (i = R.id.dvd6))) != null && (divider7 = ViewFinder.findChildViewById(view, (i = R.id.dvd7))) != null && (divider8 = ViewFinder.findChildViewById(view, (i = R.id.dvd8))) != null && (divider9 = ViewFinder.findChildViewById(view, (i = R.id.dvd9))) != null) {
                // From here the remaining views use one nested if each, in the same pattern:
                // assign i, look up, cast, and only enter the body when the result is non-null.
                i = R.id.icAddToContact;
                AppCompatImageView icAddToContact = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.icAddToContact);
                if (icAddToContact != null) {
                    i = R.id.icAllRead;
                    AppCompatImageView icAllRead = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.icAllRead);
                    if (icAllRead != null) {
                        i = R.id.icArchive;
                        AppCompatImageView icArchive = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.icArchive);
                        if (icArchive != null) {
                            i = R.id.icBackup;
                            AppCompatImageView icBackup = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.icBackup);
                            if (icBackup != null) {
                                i = R.id.icBlock;
                                AppCompatImageView icBlock = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.icBlock);
                                if (icBlock != null) {
                                    // The id's spelling, ic_game, differs from the field name
                                    // icGame, so renaming either side needs care.
                                    i = R.id.ic_game;
                                    AppCompatImageView icGame = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.ic_game);
                                    if (icGame != null) {
                                        i = R.id.icLanguage;
                                        AppCompatImageView icLanguage = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.icLanguage);
                                        if (icLanguage != null) {
                                            i = R.id.icMarkRead;
                                            AppCompatImageView icMarkRead = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.icMarkRead);
                                            if (icMarkRead != null) {
                                                i = R.id.icMessage;
                                                AppCompatImageView icMessage = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.icMessage);
                                                if (icMessage != null) {
                                                    i = R.id.icScheduled;
                                                    AppCompatImageView icScheduled = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.icScheduled);
                                                    if (icScheduled != null) {
                                                        i = R.id.icSetting;
                                                        AppCompatImageView icSetting = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.icSetting);
                                                        if (icSetting != null) {
                                                            i = R.id.icUnArchive;
                                                            AppCompatImageView icUnArchive = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.icUnArchive);
                                                            if (icUnArchive != null) {
                                                                i = R.id.icUnread;
                                                                AppCompatImageView icUnread = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.icUnread);
                                                                if (icUnread != null) {
                                                                    i = R.id.ivBackupProIcon;
                                                                    AppCompatImageView ivBackupProIcon = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.ivBackupProIcon);
                                                                    if (ivBackupProIcon != null) {
                                                                        i = R.id.ivScheduleProIcon;
                                                                        AppCompatImageView ivScheduleProIcon = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.ivScheduleProIcon);
                                                                        if (ivScheduleProIcon != null) {
                                                                            // The id R.id.lnr_popUpWindow mixes an underscore
                                                                            // with camel case. A lookup under any other spelling
                                                                            // would return null and trigger the throw.
                                                                            i = R.id.lnr_popUpWindow;
                                                                            LinearLayout lnrPopUpWindow = (LinearLayout) ViewFinder.findChildViewById(view, R.id.lnr_popUpWindow);
                                                                            if (lnrPopUpWindow != null) {
                                                                                i = R.id.menu_archived;
                                                                                LinearLayout menuArchived = (LinearLayout) ViewFinder.findChildViewById(view, R.id.menu_archived);
                                                                                if (menuArchived != null) {
                                                                                    i = R.id.menu_backup;
                                                                                    LinearLayout menuBackup = (LinearLayout) ViewFinder.findChildViewById(view, R.id.menu_backup);
                                                                                    if (menuBackup != null) {
                                                                                        i = R.id.menu_game;
                                                                                        LinearLayout menuGame = (LinearLayout) ViewFinder.findChildViewById(view, R.id.menu_game);
                                                                                        if (menuGame != null) {
                                                                                            i = R.id.menu_inbox;
                                                                                            LinearLayout menuInbox = (LinearLayout) ViewFinder.findChildViewById(view, R.id.menu_inbox);
                                                                                            if (menuInbox != null) {
                                                                                                i = R.id.menu_languages;
                                                                                                LinearLayout menuLanguages = (LinearLayout) ViewFinder.findChildViewById(view, R.id.menu_languages);
                                                                                                if (menuLanguages != null) {
                                                                                                    i = R.id.menu_mark_all_as_read;
                                                                                                    LinearLayout menuMarkAllAsRead = (LinearLayout) ViewFinder.findChildViewById(view, R.id.menu_mark_all_as_read);
                                                                                                    if (menuMarkAllAsRead != null) {
                                                                                                        i = R.id.menu_scheduled;
                                                                                                        LinearLayout menuScheduled = (LinearLayout) ViewFinder.findChildViewById(view, R.id.menu_scheduled);
                                                                                                        if (menuScheduled != null) {
                                                                                                            i = R.id.menu_setting;
                                                                                                            LinearLayout menuSetting = (LinearLayout) ViewFinder.findChildViewById(view, R.id.menu_setting);
                                                                                                            if (menuSetting != null) {
                                                                                                                i = R.id.read;
                                                                                                                LinearLayout read = (LinearLayout) ViewFinder.findChildViewById(view, R.id.read);
                                                                                                                if (read != null) {
                                                                                                                    // The id is R.id.selectAll, yet the view is stored
                                                                                                                    // in menuSelectAll, so an id search and a field
                                                                                                                    // search disagree.
                                                                                                                    i = R.id.selectAll;
                                                                                                                    LinearLayout menuSelectAll = (LinearLayout) ViewFinder.findChildViewById(view, R.id.selectAll);
                                                                                                                    if (menuSelectAll != null) {
                                                                                                                        i = R.id.tvAddMenu;
                                                                                                                        MessagesTextView tvAddMenu = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.tvAddMenu);
                                                                                                                        if (tvAddMenu != null) {
                                                                                                                            i = R.id.tvArchivedMenu;
                                                                                                                            MessagesTextView tvArchivedMenu = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.tvArchivedMenu);
                                                                                                                            if (tvArchivedMenu != null) {
                                                                                                                                i = R.id.tvBackupRestoreMenu;
                                                                                                                                MessagesTextView tvBackupRestoreMenu = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.tvBackupRestoreMenu);
                                                                                                                                if (tvBackupRestoreMenu != null) {
                                                                                                                                    i = R.id.tvBlockMenu;
                                                                                                                                    MessagesTextView tvBlockMenu = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.tvBlockMenu);
                                                                                                                                    if (tvBlockMenu != null) {
                                                                                                                                        i = R.id.tvGameMenu;
                                                                                                                                        MessagesTextView tvGameMenu = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.tvGameMenu);
                                                                                                                                        if (tvGameMenu != null) {
                                                                                                                                            i = R.id.tvInboxMenu;
                                                                                                                                            MessagesTextView tvInboxMenu = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.tvInboxMenu);
                                                                                                                                            if (tvInboxMenu != null) {
                                                                                                                                                i = R.id.tvLanguageMenu;
                                                                                                                                                MessagesTextView tvLanguageMenu = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.tvLanguageMenu);
                                                                                                                                                if (tvLanguageMenu != null) {
                                                                                                                                                    i = R.id.tvMarkAllAsRead;
                                                                                                                                                    MessagesTextView tvMarkAllAsRead = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.tvMarkAllAsRead);
                                                                                                                                                    if (tvMarkAllAsRead != null) {
                                                                                                                                                        i = R.id.tvReadMenu;
                                                                                                                                                        MessagesTextView tvReadMenu = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.tvReadMenu);
                                                                                                                                                        if (tvReadMenu != null) {
                                                                                                                                                            i = R.id.tvScheduleMenu;
                                                                                                                                                            MessagesTextView tvScheduleMenu = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.tvScheduleMenu);
                                                                                                                                                            if (tvScheduleMenu != null) {
                                                                                                                                                                // i is set before the check so that, if tvSelectAll
                                                                                                                                                                // is absent, the thrown message names it even though
                                                                                                                                                                // no variable receives the view.
                                                                                                                                                                i = R.id.tvSelectAll;
                                                                                                                                                                // tvSelectAll must exist but is not kept as a field
                                                                                                                                                                if ((MessagesTextView) ViewFinder.findChildViewById(view, R.id.tvSelectAll) != null) {
                                                                                                                                                                    i = R.id.tvSettingsMenu;
                                                                                                                                                                    MessagesTextView tvSettingsMenu = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.tvSettingsMenu);
                                                                                                                                                                    if (tvSettingsMenu != null) {
                                                                                                                                                                        i = R.id.tvUnarchiveMenu;
                                                                                                                                                                        MessagesTextView tvUnarchiveMenu = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.tvUnarchiveMenu);
                                                                                                                                                                        if (tvUnarchiveMenu != null) {
                                                                                                                                                                            i = R.id.tvUnreadMenu;
                                                                                                                                                                            MessagesTextView tvUnreadMenu = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.tvUnreadMenu);
                                                                                                                                                                            if (tvUnreadMenu != null) {
                                                                                                                                                                                i = R.id.unarchive;
                                                                                                                                                                                LinearLayout unarchiveMenu = (LinearLayout) ViewFinder.findChildViewById(view, R.id.unarchive);
                                                                                                                                                                                if (unarchiveMenu != null) {
                                                                                                                                                                                    i = R.id.unread;
                                                                                                                                                                                    LinearLayout unreadMenu = (LinearLayout) ViewFinder.findChildViewById(view, R.id.unread);
                                                                                                                                                                                    if (unreadMenu != null) {
                                                                                                                                                                                        // Reached only when every lookup found a view. The
                                                                                                                                                                                        // root is cast to CardView only here, so a layout
                                                                                                                                                                                        // whose root is not a CardView still runs every
                                                                                                                                                                                        // lookup before failing with ClassCastException. The
                                                                                                                                                                                        // argument order must match the constructor exactly.
                                                                                                                                                                                        // Note that read comes before menuSelectAll here,
                                                                                                                                                                                        // mirroring its parameters.
                                                                                                                                                                                        return new PopupMenuBinding((CardView) view, addMenu, blockMenu, divider1, divider10, divider11, divider12, divider2, divider3, divider4, divider5, divider6, divider7, divider8, divider9, icAddToContact, icAllRead, icArchive, icBackup, icBlock, icGame, icLanguage, icMarkRead, icMessage, icScheduled, icSetting, icUnArchive, icUnread, ivBackupProIcon, ivScheduleProIcon, lnrPopUpWindow, menuArchived, menuBackup, menuGame, menuInbox, menuLanguages, menuMarkAllAsRead, menuScheduled, menuSetting, read, menuSelectAll, tvAddMenu, tvArchivedMenu, tvBackupRestoreMenu, tvBlockMenu, tvGameMenu, tvInboxMenu, tvLanguageMenu, tvMarkAllAsRead, tvReadMenu, tvScheduleMenu, tvSettingsMenu, tvUnarchiveMenu, tvUnreadMenu, unarchiveMenu, unreadMenu);
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. i then holds the id of that first missing
        // view, because each step assigned i before looking up. getResourceName turns it into the
        // package:type/entry form. For example, a missing read row gives a name ending in id/read.
        String resourceName = view.getResources().getResourceName(i);
        // Failing here means a layout that does not match the fields stops at inflate time with
        // the offending id in the message, instead of surfacing later as a null field access.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the same CardView stored by the constructor on every call, with no new inflation.
     * For a binding built by inflate, it is the inflated layout root that the caller must attach.
     */
    @NonNull
    @Override
    public CardView getRoot() {
        return this.rootView;
    }
}
