/*
 * Empty interface with no members.
 */
package com.mivilio.seller.presenter.myInterface;

public interface KcService {
}
