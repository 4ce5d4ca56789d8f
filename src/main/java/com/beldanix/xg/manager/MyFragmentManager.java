package com.beldanix.xg.manager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.beldanix.xg.R;

/**
 * Switches the tab fragments of LauncherActivity inside R.id.fl_content. Each fragment is created
 * once and then only hidden and shown, so it keeps its state and gets onHiddenChanged.
 */
public class MyFragmentManager {
    private final FragmentActivity mActivity;

    public MyFragmentManager(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * Shows the fragment of the given class (adding it the first time, tagged with its class
     * name) and hides every other fragment in the container.
     */
    public void onSwitchFragment(Class<? extends Fragment> fragmentClass) {
        FragmentManager fm = mActivity.getSupportFragmentManager();
        String tag = fragmentClass.getName();
        Fragment target = fm.findFragmentByTag(tag);
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment fragment : fm.getFragments()) {
            if (fragment != target && fragment.getId() == R.id.fl_content && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        if (target == null) {
            target = fm.getFragmentFactory().instantiate(mActivity.getClassLoader(), tag);
            transaction.add(R.id.fl_content, target, tag);
        } else if (target.isHidden()) {
            transaction.show(target);
        }
        // Run now, so a quick second switch already finds the fragment added by the first.
        transaction.commitNowAllowingStateLoss();
    }
}
