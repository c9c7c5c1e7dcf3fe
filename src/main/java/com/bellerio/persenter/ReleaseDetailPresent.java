package com.bellerio.persenter;

/**
 * Presenter contract for loading one release detail by id.
 */
public interface ReleaseDetailPresent {
    void getReleaseDetail(int id);
}
