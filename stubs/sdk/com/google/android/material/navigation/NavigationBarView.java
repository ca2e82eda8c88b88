// Stand-in for com.google.android.material.navigation.NavigationBarView (material 1.4 and newer; the
// build uses material 1.2.1, the newest whose resources aapt v1 compiles). navigation-ui 2.7.5 names it
// in overloads of NavigationUI.setupWithNavController, so javac needs the type to choose the
// NavigationView overload that MainActivity calls. The app calls none of its members.
package com.google.android.material.navigation;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class NavigationBarView extends FrameLayout {

    public NavigationBarView(Context context) {
        super(context);
    }
}
