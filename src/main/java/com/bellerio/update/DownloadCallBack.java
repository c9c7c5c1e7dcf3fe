package com.bellerio.update;

/**
 * Progress of a file download.
 */
public interface DownloadCallBack {

    /**
     * @param progress percent downloaded
     */
    void onProgress(int progress);

    void onCompleted();

    void onError(String msg);
}
