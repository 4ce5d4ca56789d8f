/*
 * Gives callers an Android Dialog through a single getter method.
 */
package com.beldanix.xg.network_file.subsciber;

import android.app.Dialog;

public interface IProgressDialog {

    Dialog getDialog();

}
