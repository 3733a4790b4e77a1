/*
 * Holds a list screen's views around a LinearLayout root; built only through the constructor.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListContainerBinding implements ViewBinding {
    /**
     * container and admobBanner are the one FrameLayout fram. footerInclude and toolbar are one
     * ToolbarBinding, so they are not separate header and footer bars.
     */
    public final FrameLayout container;

    public final FrameLayout admobBanner;

    public final ToolbarBinding footerInclude;


    public final ToolbarBinding toolbar;

    public final View footerDivider;

    public final RecyclerView recyclerView;

    private final LinearLayout rootView;

    public ListContainerBinding( LinearLayout Lin,
             FrameLayout fram,
             RecyclerView recyclev,
             ToolbarBinding ToBin,
             View view) {
        rootView = Lin;
        container = fram;
        this.admobBanner = fram;
        recyclerView = recyclev;
        footerInclude = ToBin;
        this.toolbar = ToBin;
        footerDivider = view;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
