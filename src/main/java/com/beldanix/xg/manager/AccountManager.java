package com.beldanix.xg.manager;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

/**
 * Reads the signed-in user that LoginActivity stores in MMKV. Logout (PersonalFragment) writes ""
 * to every key instead of removing it, so an empty value means "not set".
 */
public class AccountManager {
    private static AccountManager sInstance;

    private AccountManager() {
    }

    public static synchronized AccountManager getInstance() {
        if (sInstance == null) {
            sInstance = new AccountManager();
        }
        return sInstance;
    }

    /**
     * 已登录：保存的 token 或用户 id 不为空
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(getString("key_mmkv_user_token"))
                || !TextUtils.isEmpty(getString("key_mmkv_user_id"));
    }

    public String getUserCode() {
        return getString("key_mmkv_user_code");
    }

    /**
     * 所属单位编码（登录返回的第一个组织的 code）
     */
    public String getUserTargetId() {
        return getString("key_mmkv_user_tager_id");
    }

    /**
     * 用户姓名
     */
    public String getUserAccount() {
        return getString("key_mmkv_user_account");
    }

    public String getUserPhone() {
        return getString("key_mmkv_user_phone");
    }

    /**
     * 部门层级，逗号分隔
     */
    public String getOrghierarchy() {
        return getString("key_mmkv_user_orghierarchy");
    }

    /**
     * 系统角色（管理员）：保存的 sysRoles 不为空且包含 "admin"。
     * 管理员可看统计面板并按人名搜索。
     */
    public boolean isSysRoles() {
        String sysRoles = getString("key_mmkv_user_sysroles");
        return !TextUtils.isEmpty(sysRoles) && sysRoles.contains("admin");
    }

    /**
     * The value of the key, "" when it was never written.
     */
    private String getString(String key) {
        String value = MMKV.defaultMMKV().decodeString(key);
        return value == null ? "" : value;
    }
}
