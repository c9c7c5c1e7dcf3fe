/*
 * Contract to load follows and attentions and to delete them by id strings.
 */
package com.bellerio.persenter;

public interface MyFollowPresent {
    void getMyFollow();
    void getAttention();
    void deleteMyFollow(String goodsLongIds);
    void deleteAttention(String goodsLongIds);
}
