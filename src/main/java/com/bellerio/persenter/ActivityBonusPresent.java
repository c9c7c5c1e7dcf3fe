package com.bellerio.persenter;

/**
 * Lucky-number calls. getBonusRecord has a second form that takes a state.
 */
public interface ActivityBonusPresent {

    void getBonus();//获取幸运号

    void getBonusRecord();//获取中奖记录

    void getBonusRecord(int state);//获取中奖记录分页

}
