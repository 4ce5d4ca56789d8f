/*
 * Adapts a plain title to the tab layout's CustomTabEntity interface; both icon getters return 0
 * instead of a resource id.
 */
package com.beldanix.xg.bean.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 标签栏条目，只有标题，没有图标
 */
public class TabEntity implements CustomTabEntity {

    /**
     * 标题
     */
    private String title;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
