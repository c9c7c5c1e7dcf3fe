package com.bigkoo.pickerview.view;

/**
 * Stand-in for Android-PickerView (com.bigkoo.pickerview): only the type, which the app declares
 * a field of but never builds or shows.
 */
public class TimePickerView {
}
