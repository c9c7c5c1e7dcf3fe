package com.bellerio.info;

/**
 * Placeholder type of an unused field on the suggestion screen; holds nothing.
 */
public class textdata {
}
