package com.bellerio.persenter;

/**
 * Presenter contract for loading one page of release details.
 */
public interface ReleaseDetailPresent {
    void getReleaseDetail(int page);
}
