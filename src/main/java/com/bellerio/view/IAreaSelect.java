package com.bellerio.view;

/**
 * Marker for the area select screen; it declares no callbacks.
 */
public interface IAreaSelect {
}
