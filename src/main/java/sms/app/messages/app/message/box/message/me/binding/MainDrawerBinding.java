/*
 * Ties a drawer screen's parts together: its root, a navigation view and three nested bindings,
 * all passed to the constructor.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import androidx.viewbinding.ViewBinding;

public final class MainDrawerBinding implements ViewBinding {
    public final DrawerLayout drawerLayout;

    public final  MainScreenBinding headerInclude;

    public final MainScreenBinding content;

    public final RecyclerContainerBinding contentInclude;

    public final ButtonBinding2 menuInclude;

    private final DrawerLayout rootView;

    public final NavigationView navigationView;

    /**
     * drawer becomes rootView and drawImp becomes drawerLayout. They are separate parameters, so
     * they can be different layouts. mainBinda is stored as both headerInclude and content.
     */
    public MainDrawerBinding(DrawerLayout drawer,
             DrawerLayout drawImp,
             MainScreenBinding mainBinda,
             ButtonBinding2 butBin,
             RecyclerContainerBinding recyclerBindi,
             NavigationView navi) {
        rootView = drawer;
        drawerLayout = drawImp;
        headerInclude = mainBinda;
        content = mainBinda;
        menuInclude = butBin;
        contentInclude = recyclerBindi;
        navigationView = navi;
    }

    public DrawerLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
