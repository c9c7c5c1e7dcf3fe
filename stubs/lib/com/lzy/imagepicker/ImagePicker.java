package com.lzy.imagepicker;

/**
 * Stand-in for ImagePicker (com.lzy.imagepicker): the shared picker settings read by
 * ui.ImageGridActivity, and the result code and extra names it answers with.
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
    private boolean multiMode = true;
    private int selectLimit = 9;

    public static synchronized ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    /** false: the first tapped image is returned at once. */
    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    /** Most images one multi-mode pick returns. */
    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }
}
