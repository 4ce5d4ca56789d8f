// Stand-in for AHBottomNavigation (com.aurelhubert.ahbottomnavigation): one tab of the bar, a title and an icon.
package com.aurelhubert.ahbottomnavigation;

public class AHBottomNavigationItem {

    final String title;
    final int drawableRes;

    public AHBottomNavigationItem(String title, int drawableRes) {
        this.title = title;
        this.drawableRes = drawableRes;
    }
}
