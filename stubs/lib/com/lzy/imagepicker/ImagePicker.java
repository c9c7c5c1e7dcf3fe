package com.lzy.imagepicker;

/**
 * Stand-in for ImagePicker (com.lzy.imagepicker): the shared picker settings, and the result code
 * and extra names ui.ImageGridActivity answers with. Every caller sets single mode with a limit of
 * 1, which is all ui.ImageGridActivity does, so the settings are not kept.
 */
public class ImagePicker {
    /** Result code of ImageGridActivity when images were picked. */
    public static final int RESULT_CODE_ITEMS = 1004;
    /** Result code of a preview screen (not part of this stand-in). */
    public static final int RESULT_CODE_BACK = 1005;
    /** Extra holding the picked images, an ArrayList of bean.ImageItem. */
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    /** Extra a preview screen answers with (not part of this stand-in). */
    public static final String EXTRA_IMAGE_ITEMS = "extra_image_items";

    private static ImagePicker instance;

    public static synchronized ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    public void setMultiMode(boolean multiMode) {
    }

    public void setSelectLimit(int selectLimit) {
    }
}
