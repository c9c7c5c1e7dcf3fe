package com.bellerio.view;

/**
 * Applying to become an agent.
 */
public interface JoinAgentView {
    void showLoading();
    void dismissLoading();
}
