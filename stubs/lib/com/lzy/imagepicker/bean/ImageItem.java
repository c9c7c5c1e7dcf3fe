package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * Stand-in for ImagePicker (com.lzy.imagepicker): one image on the device, as the picker returns it.
 */
public class ImageItem implements Serializable {
    /** Absolute file path of the image. */
    public String path;
}
