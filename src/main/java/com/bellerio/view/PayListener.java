package com.bellerio.view;

/**
 * The pay password entered in PassWdDialog.
 */
public interface PayListener {
    void sure(String password);
}
