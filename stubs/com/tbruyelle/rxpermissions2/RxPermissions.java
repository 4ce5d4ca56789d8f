// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): answers from the permissions the app holds, asking nobody.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {

    private final FragmentActivity mActivity;
    private final Fragment mFragment;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
        mFragment = null;
    }

    public RxPermissions(Fragment fragment) {
        mActivity = null;
        mFragment = fragment;
    }

    /**
     * Emits once: true only when every permission is granted.
     */
    public Observable<Boolean> request(String... permissions) {
        Context context = mActivity != null ? mActivity : mFragment.getContext();
        if (context == null) {
            return Observable.just(false);
        }
        for (String permission : permissions) {
            // The library asks the user for any permission not held; here one not held gives false
            // at once.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return Observable.just(false);
            }
        }
        return Observable.just(true);
    }
}
