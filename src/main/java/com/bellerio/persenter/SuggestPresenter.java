package com.bellerio.persenter;

/**
 * Submits a suggestion, and pages through the user's own suggestions.
 */
public interface SuggestPresenter {
    /*
    //提交意见
    @param suggestionContent
    @param imgId */
    void tjSuggest(String suggestionContent, String imgId);

    /*我的意见
    @param page */
    void mySuggest(int page);
}
