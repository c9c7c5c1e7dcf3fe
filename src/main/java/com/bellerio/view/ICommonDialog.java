package com.bellerio.view;

/**
 * Marker handed to CommonlDialog; it declares no callbacks (callers use getSureView and getCancelView).
 */
public interface ICommonDialog {
}
