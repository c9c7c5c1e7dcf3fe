package com.bellerio.info;

/**
 * Reply of the plain write actions (user.removebankcard, user.vuesaveusership, user.editship,
 * user.removeship, user.setdefship, locked.addmapping, locked.addlockbalance,
 * agent.getagentapplyfor, hangsell.buyarbitrament); only status and msg are read.
 */
public class CommonInfo {

    private boolean status;
    private String msg;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
