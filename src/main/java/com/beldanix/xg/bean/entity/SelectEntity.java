/*
 * Base class with a protected selection flag that subclasses inherit and may set directly.
 */
package com.beldanix.xg.bean.entity;

public class SelectEntity {
    /**
     * 是否是选中状态
     */
    protected boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
