package com.beldanix.xg.interfaces;

public interface OnCalendarSelectListener {
    /**
     * @param dates 选中的日期范围 "yyyy-MM-dd,yyyy-MM-dd"
     */
    void onSelectDates(String dates);
}
