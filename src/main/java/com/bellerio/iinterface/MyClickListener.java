/*
 * Callback for a click that passes a content string and an int.
 */
package com.bellerio.iinterface;

public interface MyClickListener {

    void onClick(String content, int i);
}
