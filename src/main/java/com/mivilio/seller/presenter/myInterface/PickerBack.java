/*
 * Receives picker results: option indexes, a titled key-value or id choice, a chosen time, or
 * cancellation by key.
 */
package com.mivilio.seller.presenter.myInterface;

public interface PickerBack {
    void optionsBack(int op1, int op2, int op3);
    void optionsBack(String title, int key, int value);
    /*单选模式获取id*/
    void optionsBack(String title, int id);
    void optionsTimeBack(long time);
    void optionsTimeBack(long time, int key);
    void optionCancel(int key);
}
