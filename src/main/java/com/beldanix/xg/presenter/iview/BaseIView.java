/*
 * Empty marker interface with no methods, so implementing it adds no obligations.
 */
package com.beldanix.xg.presenter.iview;

public interface BaseIView {
}
