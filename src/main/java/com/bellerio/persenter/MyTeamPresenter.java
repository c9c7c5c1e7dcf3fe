/*
 * Contract with a single argument-free call that loads team information.
 */
package com.bellerio.persenter;

public interface MyTeamPresenter {
    void myTeamInfo();
}
