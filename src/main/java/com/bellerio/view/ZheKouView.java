/*
 * Declares one callback, getZheKou, which passes its implementer a String.
 */
package com.bellerio.view;

public interface ZheKouView {
    void getZheKou(String info);
}
