/*
 * Declares one no-argument callback, onCancelProgress, that implementers must provide.
 */
package com.beldanix.xg.network_file.subsciber;

public interface ProgressCancelListener {

    void onCancelProgress();

}
